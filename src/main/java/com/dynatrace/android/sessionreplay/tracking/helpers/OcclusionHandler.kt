package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.clear
import com.dynatrace.android.sessionreplay.tracking.utils.getIdentityHashCode
import com.dynatrace.android.sessionreplay.tracking.utils.isComposeView
import com.dynatrace.android.sessionreplay.tracking.utils.isVisible

/**
 * Class responsible for calculating the visible geometric sections of a [View], taking into account occlusion from other [View]s in the hierarchy
 *
 * Views are found via [View.findViewById] with the Id [android.R.id.content]. The views are saved as [DividedRectangles], according to their hierarchy. The rules are as follows:
 * #### Insertion
 * The section of an inserted [View] (section1) is calculated using [ [getVisibleRect](OcclusionHandler.getVisibleRect)], and the sections of all already-inserted [View]s ([section2, section3, ...]) are subtracted from it.
 * What is left of section1 therefore represents the visible section of the inserted view.
 * @property [viewRectsById] Associates a unique identifier of a [View] to the corresponding [DividedRectangles] in this hierarchy
 */
internal class OcclusionHandler {
    /**
     * Keyed by identity hash, so an overridden hashCode cannot affect lookup. The map is rebuilt
     * on every updateViews.
     */
    private val viewRectsById = mutableMapOf<Int, DividedRectangles>()

    /**
     * Starts at the view itself and returns the nearest tracked view. Returns null at the root,
     * whose parent is not a View.
     */
    private fun findTrackedAncestor(view: View): View? {
        return if (view.getIdentityHashCode() in viewRectsById) {
            view
        } else {
            val viewParent = view.parent
            if (viewParent is View) {
                findTrackedAncestor(viewParent)
            } else {
                null
            }
        }
    }

    /**
     * Unlike getVisibleFrames, this returns the ancestor's stored sections without clipping them
     * to this view's frame, and returns the frame alongside.
     */
    fun getViewFrames(view: View): Pair<DividedRectangles, Rect> {
        val viewFrame = Rect()
        return if (view.getGlobalVisibleRect(viewFrame)) {
            val trackedAncestor = findTrackedAncestor(view)
            return if (trackedAncestor != null) {
                Pair(
                    viewRectsById[trackedAncestor.getIdentityHashCode()] ?: DividedRectangles(viewFrame),
                    viewFrame
                )
            } else {
                Pair(
                    DividedRectangles(viewFrame),
                    viewFrame
                )
            }
        } else {
            // The view is not visible on screen, so only its frame is returned, with no occlusion
            // applied.
            Pair(DividedRectangles(mutableSetOf(viewFrame)), viewFrame)
        }
    }

    /**
     * If the [View] has been found in a previous [updateViews], then return its visible geometric sections, else return just its own area.
     * If the section is partially obstructed in the hierarchy (other [View]s are on top of it), only the non-obstructed geometric sections (some of which might be non-rectangular) of the current [View] are returned, i.e. its true visible area.
     */
    fun getVisibleFrames(view: View): DividedRectangles {
        val viewFrame = Rect()
        val isGlobalVisible = view.getGlobalVisibleRect(viewFrame)
        val isComposeView = view.isComposeView()
        // Compose views skip occlusion and always get their own frame.
        return if (isGlobalVisible && !isComposeView) {
            val trackedAncestor = findTrackedAncestor(view)
            if (trackedAncestor != null) {
                // Clips the ancestor's visible sections to this view. When no entry exists it
                // falls back to the full frame.
                viewRectsById[trackedAncestor.getIdentityHashCode()]
                    ?.intersection(viewFrame)
                    ?: DividedRectangles(mutableSetOf(viewFrame))
            } else {
                DividedRectangles(viewFrame)
            }
        } else {
            if (isComposeView) {
                DTLogger.db("OcclusionHandler.getVisibleFrames: ComposeView detected area $viewFrame")
            }
            DividedRectangles(mutableSetOf(viewFrame))
        }
    }

    // iterate only over the subviews of the content's first child
    fun updateViews(view: View) {
        // reset the map
        viewRectsById.clear()

        // Only the direct children of the content's first child are tracked. Deeper views resolve
        // through findTrackedAncestor.
        val content = view.findViewById<View>(android.R.id.content)
        if (content is ViewGroup && content.childCount != 0) {
            val subView = content.getChildAt(0)
            // Iterates from the last child to the first. In default drawing order later children
            // are drawn on top, so each view has every view above it subtracted.
            if (subView is ViewGroup) {
                (subView.childCount - 1 downTo 0).forEach { index ->
                    val currentView = subView.getChildAt(index)
                    val currentViewRect = getVisibleRect(currentView)
                    val currentRectangles =
                        DividedRectangles(mutableSetOf(currentViewRect)).let { rects ->
                            // subtract rects for all elements already inserted
                            // and finally add our rect , so that the current rectangle now contains only the non-intersected regions
                            if (viewRectsById.values.isNotEmpty()) {
                                viewRectsById.entries.fold(rects) { acc, previous ->
                                    acc.difference(previous.value)
                                }
                            } else {
                                rects
                            }
                        }
                    // Stored after subtraction, so the entry holds only the part that no sibling
                    // above covers.
                    viewRectsById[currentView.getIdentityHashCode()] = currentRectangles
                }
            }
        }
    }

    companion object {
        /**
         * Return the area of this [View], adjusted to remove areas with other, "invisible" [View]s
         *
         * Invisible [Views] should not be obstructing other [Views] from being captured.
         *
         * If [View] is a [View} with a transparent background, the calculated area is the union (bounding-box of the areas) of all visible children, i.e. those that satisfy [View.isVisible()]
         *
         * @param [view] A [View] object. This object also includes [ViewGroup]
         */
        fun getVisibleRect(
            view: View,
        ): Rect {
            // Hidden views return an empty Rect and occlude nothing.
            return if (view.isVisible()) {
                Rect().also {
                    // A ViewGroup without a background is see-through, so it occludes only through
                    // its visible children. Rect.union ignores empty child rects, so a group with
                    // no visible children stays empty.
                    if (view.background == null && view is ViewGroup) {
                        (view.childCount - 1 downTo 0).forEach { index ->
                            val child = view.getChildAt(index)
                            it.union(getVisibleRect(child))
                        }
                    } else if (!view.getGlobalVisibleRect(it)) {
                        // The view is not on screen at all, so the rect is emptied and occludes
                        // nothing.
                        it.clear()
                    }
                }
            } else {
                Rect()
            }
        }
    }
}

package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Rect

import com.dynatrace.android.sessionreplay.tracking.extensions.difference
import com.dynatrace.android.sessionreplay.tracking.extensions.intersectWith
import com.dynatrace.android.sessionreplay.tracking.model.ViewFrame

/**
 * Data class responsible for representing a View Hierarchy designated by the set [rectangles].
 *
 * Usually this class is constructed to represent the geometric area of a [View], and a hierarchy of [View]s is represented by the [difference] operations over a set containing the above area.
 *
 * @param rectangles The set of [Rect]s representing this hierarchy
 */
internal data class DividedRectangles(
    val rectangles: Set<Rect> = mutableSetOf(),
) {
    /**
     * A single-rectangle section, the usual start before differences are applied.
     */
    internal constructor(rect: Rect) : this(mutableSetOf(rect))

    /**
     * The difference between this section and specified [with] section.
     *
     * This is used to represent the difference between views, that is in the visible bounds of this section, what is not visible in [with].
     *
     * Note that this function only works with (or produces) lists of "axially aligned rectangles".
     * also as a side-note, this is not used for subtracting one section from another, but is only used to calculate the visible sections of a given view (section1) if it is partially obstructed by section2.
     * @param with The other section to remove
     */
    fun difference(with: DividedRectangles): DividedRectangles {
        // Every rectangle is differenced against the whole comparison set and the pieces are
        // merged. Identical Rects collapse by value equality.
        val comparison = with.rectangles
        val result =
            rectangles.fold(mutableSetOf<Rect>()) { acc, setRect ->
                acc.also { accumulator ->
                    accumulator.addAll(
                        setRect.difference(comparison),
                    )
                }
            }
        return DividedRectangles(result)
    }

    /**
     * Rectangles that do not overlap rect are dropped, so the result may hold an empty set.
     */
    fun intersection(rect: Rect): DividedRectangles {
        val intersectedRects =
            rectangles.fold(mutableSetOf<Rect>()) { acc, current ->
                current.intersectWith(rect)?.also {
                    acc.add(it)
                }
                acc
            }
        return DividedRectangles(intersectedRects)
    }

    /**
     * Indicates if the section effectively covers any area
     */
    val viewFrames: List<ViewFrame>
        get() = rectangles.map { ViewFrame(it) }

    fun isEmpty() = rectangles.all { it.left >= it.right || it.top >= it.bottom }
}

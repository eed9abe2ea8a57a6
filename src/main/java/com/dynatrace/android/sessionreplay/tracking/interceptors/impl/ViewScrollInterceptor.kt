/*
 * Reports the scroll movement of registered views to a callback, batching rapid changes.
 * interceptView stores each view's current scroll position and adds one shared listener to the
 * view's tree observer. On every tree scroll event that listener compares each tracked view's
 * position with its saved one and adds the difference to that view's running dx/dy. It then
 * schedules a debounced call that passes the sums to the callback and resets them to zero.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.graphics.Point
import android.view.View
import android.view.ViewTreeObserver
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer
import java.util.WeakHashMap

internal class ViewScrollInterceptor(
    private val scrollListener: Function3<View, Int, Int, Unit>
) : ViewInterceptor<View> {

    /**
     * Weak keys let tracked views be garbage collected without explicit removal; the map is also
     * the registry the listener scans.
     */
    private val scrollStates: WeakHashMap<View, ScrollState> = WeakHashMap()
    private val scrollChangeListener = ScrollChangeListener()

    override fun interceptView(view: View) {
        if (!scrollStates.containsKey(view)) {
            with(view.viewTreeObserver) {
                // Remove then add to ensure only one listener is attached to each view tree.
                removeOnScrollChangedListener(scrollChangeListener)
                addOnScrollChangedListener(scrollChangeListener)
            }
        }
        // Intercepting an already tracked view replaces its state, so the baseline becomes the
        // current position and any unreported delta is dropped.
        scrollStates[view] = ScrollState(
            lastPosition = Point(view.scrollX, view.scrollY),
            listener = scrollListener
        )
    }

    private inner class ScrollChangeListener : ViewTreeObserver.OnScrollChangedListener {

        private val debouncer = Debouncer()

        override fun onScrollChanged() {
            // Every tracked view is checked, not only those in the tree that fired, because the
            // same listener instance serves all trees.
            scrollStates.entries.forEach { (view, state) ->
                val currentPosX = view.scrollX
                val currentPosY = view.scrollY

                state ?: return@forEach

                with(state.lastPosition) {
                    // Example: saved (0,100), current (0,160) gives dy += 60 and a new baseline of
                    // (0,160); an unchanged view is skipped and schedules nothing.
                    if (currentPosX == x && currentPosY == y) return@forEach

                    // we will simply add the delta and wait for the debounced call to invoke the delegate listener
                    state.dx += currentPosX - x
                    state.dy += currentPosY - y

                    // update the last saved state with the current one once
                    x = currentPosX
                    y = currentPosY
                }

                // One debouncer is shared by all views; the lambda reads dx/dy when it runs, so it
                // reports whatever has accumulated by then and then clears it.
                debouncer.debounce(SCROLL_DEBOUNCE_DELTA) {
                    state.listener(view, state.dx, state.dy)
                    state.dx = 0
                    state.dy = 0
                }
            }
        }
    }

    private data class ScrollState(
        val lastPosition: Point,
        val listener: Function3<View, Int, Int, Unit>
    ) {
        var dx: Int = 0
        var dy: Int = 0
    }

    companion object {
        private const val SCROLL_DEBOUNCE_DELTA = 100L
    }
}

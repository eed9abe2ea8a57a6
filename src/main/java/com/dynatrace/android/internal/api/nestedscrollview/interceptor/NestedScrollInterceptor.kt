/*
 * Wraps a NestedScrollView scroll listener so that position changes are summed into pending
 * deltas. A debouncer then reports the pending deltas through trackingHandler and clears them, and
 * each call is still forwarded unchanged to the app's own listener.
 */
package com.dynatrace.android.internal.api.nestedscrollview.interceptor

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.core.widget.NestedScrollView.OnScrollChangeListener
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer

internal class NestedScrollInterceptor(private val trackingHandler: (View, Int, Int) -> Unit) {

    internal inner class NestedScrollViewScrollListener(
        private val originalListener: OnScrollChangeListener?,
    ) : OnScrollChangeListener {

        private val debouncer = Debouncer()
        internal var totalDeltaX = 0
        internal var totalDeltaY = 0

        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // The deltas keep adding up across calls until the debounced block resets them; for
            // example, moves from 0 to 30 and then from 30 to 50 leave totalDeltaY at 50.
            totalDeltaX += scrollX - oldScrollX
            totalDeltaY += scrollY - oldScrollY
            debouncer.debounce(100L) {
                trackingHandler(v, totalDeltaX, totalDeltaY)
                totalDeltaX = 0
                totalDeltaY = 0
            }
            // The app's listener is called on every change, whether or not a report is made.
            originalListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    fun intercept(listener: OnScrollChangeListener?): OnScrollChangeListener {
        // An existing wrapper is returned as it is, so wrapping it again never counts the same
        // scroll twice.
        return if (listener is NestedScrollViewScrollListener) {
            listener
        } else {
            DTLogger.tracking("Intercepting NestedScrollView scroll with listener: $listener")
            NestedScrollViewScrollListener(listener)
        }
    }
}

/*
 * Acts as a global layout listener that waits until a view has a positive measured size. It then
 * removes itself and reports the RecyclerView once, unless the RecyclerView's own width or height
 * is still zero.
 */
package com.dynatrace.android.internal.api.recyclerview.interceptor

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

internal class AfterMeasuredListener(
    private val view: View,
    private val recyclerView: RecyclerView,
    private val trackingHandler: (View) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (recyclerView.width <= 0 || recyclerView.height <= 0) return
            trackingHandler(recyclerView)
        }
    }
}

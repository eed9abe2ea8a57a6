/*
 * Sends NestedScrollView scroll listeners through one shared NestedScrollInterceptor. That
 * interceptor's handler passes each summed scroll delta, with the view wrapped in UIView, to the
 * session replay tracking API.
 */
package com.dynatrace.android.internal.api.nestedscrollview.callback

import androidx.core.widget.NestedScrollView
import com.dynatrace.android.internal.api.nestedscrollview.interceptor.NestedScrollInterceptor
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIView

internal object NestedScrollViewCallback {

    private val scrollInterceptor = NestedScrollInterceptor { view, deltaX, deltaY ->
        TrackingManager.trackingApi.trackScroll(UIView(view), deltaX, deltaY)
    }

    /**
     * Returns a wrapper around the given listener. If the listener is already such a wrapper, it
     * is returned unchanged.
     */
    @JvmStatic
    fun wrapOnScrollChangeListener(
        listener: NestedScrollView.OnScrollChangeListener?,
    ): NestedScrollView.OnScrollChangeListener = scrollInterceptor.intercept(listener)
}

package com.dynatrace.android.internal.api.recyclerview.callback

import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.internal.api.recyclerview.interceptor.RecyclerViewReloadInterceptor
import com.dynatrace.android.internal.api.recyclerview.interceptor.RecyclerViewScrollInterceptor
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer

internal object RecyclerViewCallback {

    /**
     * One debouncer serves the reload reports of every RecyclerView, so they are debounced
     * together rather than per view.
     */
    private val debouncer = Debouncer()

    private val scrollInterceptor = RecyclerViewScrollInterceptor { view, deltaX, deltaY ->
        TrackingManager.instance.trackingApi.trackScroll(UIView(view), deltaX, deltaY)
    }

    private val reloadInterceptor = RecyclerViewReloadInterceptor { view ->
        debouncer.debounce(100L) {
            TrackingManager.instance.trackingApi.trackTableReload(UIView(view))
        }
    }

    @JvmStatic
    fun addOnScrollListener(recyclerView: RecyclerView) {
        DTLogger.instance.tracking("Intercepting RecyclerView scroll: $recyclerView")
        // The interceptor replaces any listener it added earlier for this view, so repeated calls
        // keep one tracking listener.
        scrollInterceptor.intercept(recyclerView)
    }

    @JvmStatic
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // A null adapter registers nothing, and nothing is unregistered from the previous adapter
        // here.
        adapter?.let {
            DTLogger.instance.tracking("Intercepting RecyclerView reload: $recyclerView")
            reloadInterceptor.intercept(recyclerView, adapter)
        }
    }
}

/*
 * Provides entry points that hook RecyclerView scrolling and adapter data changes into session
 * replay tracking. Each report from the scroll interceptor becomes a trackScroll call. Each reload
 * report first goes through that view's own debouncer and then becomes a trackTableReload call.
 */
package com.dynatrace.android.internal.api.recyclerview.callback

import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.internal.api.recyclerview.interceptor.RecyclerViewReloadInterceptor
import com.dynatrace.android.internal.api.recyclerview.interceptor.RecyclerViewScrollInterceptor
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer
import java.util.WeakHashMap

internal object RecyclerViewCallback {

    /**
     * Each RecyclerView gets its own debouncer for its reload reports, so they are debounced
     * per view rather than together.
     */
    private val debouncers = WeakHashMap<Any, Debouncer>()

    private val scrollInterceptor = RecyclerViewScrollInterceptor { view, deltaX, deltaY ->
        TrackingManager.trackingApi.trackScroll(UIView(view), deltaX, deltaY)
    }

    private val reloadInterceptor = RecyclerViewReloadInterceptor { view ->
        debouncers.getOrPut(view) { Debouncer() }.debounce(100L) {
            TrackingManager.trackingApi.trackTableReload(UIView(view))
        }
    }

    @JvmStatic
    fun addOnScrollListener(recyclerView: RecyclerView) {
        DTLogger.tracking("Intercepting RecyclerView scroll: $recyclerView")
        // Calling this again for the same view replaces the view's earlier tracking listener
        // instead of adding a second one.
        scrollInterceptor.intercept(recyclerView)
    }

    @JvmStatic
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // A null adapter leads to no registration at all.
        adapter?.let {
            DTLogger.tracking("Intercepting RecyclerView reload: $recyclerView")
            reloadInterceptor.intercept(recyclerView, adapter)
        }
    }
}

/*
 * Watches a RecyclerView adapter for data changes and turns each change into a deferred reload
 * report. An adapter data observer calls a closure, and the closure attaches an
 * AfterMeasuredListener to the adapter's cached RecyclerView. That listener calls trackingHandler
 * after the next layout in which the view has a non-zero size. The cache links each adapter to the
 * first RecyclerView it was intercepted for.
 */
package com.dynatrace.android.internal.api.recyclerview.interceptor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache
import java.lang.ref.WeakReference

internal class RecyclerViewReloadInterceptor(private val trackingHandler: (View) -> Unit) {

    internal inner class RecyclerViewTableReloadDataSetObserver(
        private val trackingHandler: () -> Unit,
    ) : RecyclerView.AdapterDataObserver() {
        /**
         * All five overridden callbacks respond the same way, so any kind of change, whether to
         * the whole data set or to a range, schedules a report.
         */
        override fun onChanged() {
            super.onChanged()
            trackingHandler()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            trackingHandler()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            trackingHandler()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            trackingHandler()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            trackingHandler()
        }
    }

    private val adapterViewCache = InterceptionCache<RecyclerView.Adapter<*>, RecyclerView>()

    fun intercept(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        // Each adapter is observed at most once. If the same adapter is later set on another view,
        // its reports still go to the first cached view.
        if (adapterViewCache.containsKey(adapter)) return
        adapterViewCache[adapter] = recyclerView
        // The closure reaches the adapter only through this weak reference, so after the adapter
        // has been collected the handler does nothing.
        val adapterRef = WeakReference(adapter)

        val tableReloadDataChangedHandler = tableReloadDataChangedHandler(adapterRef, adapterViewCache, trackingHandler)
        adapter.registerAdapterDataObserver(RecyclerViewTableReloadDataSetObserver(tableReloadDataChangedHandler))
        // Items that already exist are treated as an initial reload, because no observer callback
        // would fire for them.
        if (adapter.itemCount > 0) {
            DTLogger.tracking("RecyclerView track: more than 0")
            tableReloadDataChangedHandler.invoke()
        }
    }

    // Reports the reload once the adapter's RecyclerView has been laid out with a non-zero size.
    private fun tableReloadDataChangedHandler(
        adapterRef: WeakReference<RecyclerView.Adapter<*>>,
        adapterViewCache: InterceptionCache<RecyclerView.Adapter<*>, RecyclerView>,
        trackingHandler: (View) -> Unit,
    ): () -> Unit = {
        adapterRef.get()?.let { adapter ->
            adapterViewCache[adapter]?.let { recyclerView ->
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                    AfterMeasuredListener(recyclerView, recyclerView, trackingHandler),
                )
            }
        }
    }
}

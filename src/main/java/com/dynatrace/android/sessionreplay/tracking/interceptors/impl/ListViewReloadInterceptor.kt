/*
 * Reports list reloads by registering a data set observer on the adapter that calls the tracking
 * handler with the list view. It also fires once at registration when the adapter already holds
 * items.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.widget.Adapter
import com.dynatrace.android.sessionreplay.tracking.interceptors.ReloadInterceptor
import java.lang.ref.WeakReference

internal class ListViewReloadInterceptor(private val trackingHandler: (view: View) -> Unit) : ReloadInterceptor<View> {
  override fun interceptTableReload(adapter: Adapter, view: View) {
    WeakReference(adapter).let { adapterRef ->
      WeakReference(view).let { viewRef ->
        // Holds only weak references so the observer does not keep the adapter or view alive
        val tableReloadDataChangedHandler: () -> Unit = {
          val referencedView = viewRef.get()
          if (adapterRef.get() != null && referencedView != null) {
            trackingHandler(referencedView)
          }
        }
        tableReloadDataChangedHandler
          .also { handler ->
            adapter.registerDataSetObserver(DynatraceTableReloadDataSetObserver(handler))
            // An adapter with zero items is not reported here; one with items counts as an initial
            // load right away.
            if (adapter.count > 0) {
              handler()
            }
          }
      }
    }
  }
}

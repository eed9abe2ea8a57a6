/*
 * Wraps an AbsListView's scroll listener in a delegate that passes every callback on to the
 * original listener. The delegate reports a scroll to the tracking handler, with x and y both 0,
 * each time scrolling comes to rest. interceptListView records each wrapped view and its original
 * listener in an InterceptionCache.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.widget.AbsListView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.AbsListViewScrollInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

internal class ListViewScrollInterceptor(private val trackingHandler: (view: View, x: Int, y: Int) -> Unit) :
  AbsListViewScrollInterceptor {
  private val interceptionCache =
    InterceptionCache<AbsListView, AbsListView.OnScrollListener?>()

  override fun interceptListView(
    view: AbsListView?,
    originalListener: AbsListView.OnScrollListener?,
    force: Boolean
  ) {
    DTLogger.tracking("Intercepting list view: $view with original listener: $originalListener")
    if (view != null) {
      // A view is wrapped again when a listener is supplied, when force is set, or when it has
      // never been wrapped; a repeat call with a null listener and no force leaves the existing
      // delegate and its earlier listener in place.
      if (originalListener != null || force || !interceptionCache.containsKey(view)) {
        view.setOnScrollListener(
          AbsListViewScrollListenerDelegate(originalListener)
        )
        interceptionCache.set(view, originalListener)
      }
    } else {
      view?.setOnScrollListener(
        AbsListViewScrollListenerDelegate(originalListener)
      )
    }
  }

  internal inner class AbsListViewScrollListenerDelegate(
    private val originalListener: AbsListView.OnScrollListener?
  ) :
    AbsListView.OnScrollListener {
    /**
     * Starts at 0, the idle state, so an idle callback that comes first is not reported.
     */
    private var lastScrollState: Int = 0

    override fun onScroll(
      view: AbsListView,
      firstVisibleItem: Int,
      visibleItemCount: Int,
      totalItemCount: Int
    ) {
      originalListener?.onScroll(
        view,
        firstVisibleItem,
        visibleItemCount,
        totalItemCount
      )
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
      // State 0 is SCROLL_STATE_IDLE, so only the move into idle is tracked: the sequence 1, 2, 0,
      // 0 reports once, at the first 0.
      if (lastScrollState != scrollState && scrollState == 0) {
        trackingHandler(view, 0, 0)
      }
      lastScrollState = scrollState
      originalListener?.onScrollStateChanged(view, scrollState)
    }
  }
}

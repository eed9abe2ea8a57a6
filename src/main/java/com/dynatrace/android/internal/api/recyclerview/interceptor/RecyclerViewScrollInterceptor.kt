/*
 * Sums RecyclerView scroll offsets inside each listener and reports the totals for dx and dy
 * through trackingHandler whenever scrolling settles. listenerCache ensures each view has at most
 * one such listener.
 */
package com.dynatrace.android.internal.api.recyclerview.interceptor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

internal class RecyclerViewScrollInterceptor(private val trackingHandler: (View, Int, Int) -> Unit) {

    internal inner class RecyclerViewScrollListener() : RecyclerView.OnScrollListener() {

        var lastScrollState = 0x0

        var accumulatedDx: Int = 0x0
        var accumulatedDy: Int = 0x0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A report is made only when the state changes into 0, the idle state; for example,
            // onScrolled dy values of 10 and 15 followed by idle produce a report of (0, 25) and
            // reset both sums.
            if (lastScrollState != newState && newState == 0) {
                trackingHandler(recyclerView, accumulatedDx, accumulatedDy)
                accumulatedDx = 0
                accumulatedDy = 0
            }
            lastScrollState = newState
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            accumulatedDx += dx
            accumulatedDy += dy
        }
    }

    private val listenerCache = InterceptionCache<RecyclerView, RecyclerView.OnScrollListener>()

    fun intercept(recyclerView: RecyclerView) {
        // The previously installed wrapper is removed first, so repeated calls leave a single
        // listener, and each new listener starts with sums of zero.
        listenerCache[recyclerView]?.let { listener ->
            recyclerView.removeOnScrollListener(listener)
        }
        val wrappedListener = RecyclerViewScrollListener()
        recyclerView.addOnScrollListener(wrappedListener)
        listenerCache[recyclerView] = wrappedListener
    }
}

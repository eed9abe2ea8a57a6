/*
 * Walks a view hierarchy depth-first from the given root and hands every EditText, ScrollView or
 * HorizontalScrollView, and AbsListView it meets to the matching interceptor from the injected
 * factory. The root is matched the same way as its descendants. Children of every ViewGroup are
 * visited whether or not the group itself matched.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.AbsListViewScrollInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor

internal class ViewGroupInterceptor(private val interceptorFactory: InterceptorFactory) :
    ViewInterceptor<ViewGroup> {

    override fun interceptView(view: ViewGroup) {
        interceptChildren(view)
    }

    /**
     * Takes a nullable view because getChildAt can return null, and null entries are simply
     * skipped.
     */
    private fun interceptChildren(view: View?) {
        view ?: return
        with(interceptorFactory) {
            when (view) {
                is EditText -> {
                    DTLogger.tracking("Intercepting Edit text: $view")
                    getEditTextInterceptor().interceptView(view)
                }
                is HorizontalScrollView, is ScrollView -> {
                    DTLogger.tracking("Intercepting scrolling view: $view")
                    viewScrollViewInterceptor.interceptView(view)
                }
                is AbsListView -> {
                    DTLogger.tracking("Intercepting list view: $view")
                    listViewScrollInterceptor.interceptListView(view)
                }
                else -> {
                }
            }

            // Only ViewGroups are descended into, so an EditText ends the branch, while scroll and
            // list views, being ViewGroups, still have their children intercepted.
            if (view !is ViewGroup) return

            (0 until view.childCount)
                .map { view.getChildAt(it) }
                .forEach(::interceptChildren)
        }
    }
}

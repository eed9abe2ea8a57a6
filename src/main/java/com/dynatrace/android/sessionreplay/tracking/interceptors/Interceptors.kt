package com.dynatrace.android.sessionreplay.tracking.interceptors

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.Adapter

/**
 * Hooks the tracking into a view (listeners, observers) so its changes get reported.
 */
internal interface ViewInterceptor<T> {
    fun interceptView(view: T)
}

/**
 * Reports a list view whose adapter data changes.
 */
internal interface ReloadInterceptor<T> {
    fun interceptTableReload(adapter: Adapter, view: T)
}

/**
 * Reports scrolling of a list view while keeping its own scroll listener working.
 */
internal interface AbsListViewScrollInterceptor {
    fun interceptListView(view: AbsListView?, originalListener: AbsListView.OnScrollListener? = null, force: Boolean = false)
}

/**
 * Reports the pages a web view loads, with or without the app's own client.
 */
internal interface WebLoadInterceptor {
    fun interceptWebView(web: WebView)

    fun interceptWebView(web: WebView, client: WebViewClient)
}

/**
 * Reports a fragment once its view is shown, after its enter animation when it has one.
 */
interface FragmentInterceptor<T> {
    fun interceptFragmentView(fragment: Any, view: T)

    fun interceptOnCreateFragmentAnimation(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context,
    ): Animation?

    fun interceptOnCreateFragmentAnimator(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context,
    ): Animator?
}

/**
 * Reports the soft keyboard opening and closing in a window.
 */
internal interface KeyboardInterceptor {
    fun intercept(rootView: View, decorView: View, window: Window)
}

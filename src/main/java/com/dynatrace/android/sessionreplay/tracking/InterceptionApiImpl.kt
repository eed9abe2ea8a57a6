/*
 * Routes each instrumentation hook to the matching interceptor from the InterceptorFactory and
 * adds no logic of its own. The view, listener and web hooks read interceptor properties from the
 * factory, while the three fragment hooks call getFragmentInterceptor() on every call. The
 * animation and animator hooks return the interceptor's result unchanged, so a null result goes
 * back to the caller, and nullable views and listeners are passed on as given.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.Adapter
import android.widget.CompoundButton
import android.widget.RadioGroup

import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory

internal class InterceptionApiImpl(
    private val interceptorFactory: InterceptorFactory,
) : InterceptionApi {
    /**
     * The compound-button and radio-group hooks both call interceptView with the view and the
     * listener, and either one may be null.
     */
    override fun instrumentCompoundButtonListener(
        compoundButton: CompoundButton?,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?,
    ) {
        interceptorFactory.compoundButtonInterceptor.interceptView(compoundButton, onCheckedChangeListener)
    }

    override fun instrumentFragmentAnimation(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context,
    ): Animation? =
        interceptorFactory.getFragmentInterceptor().interceptOnCreateFragmentAnimation(fragment, transit, enter, nextAnim, context)

    override fun instrumentFragmentAnimator(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context,
    ): Animator? =
        interceptorFactory.getFragmentInterceptor().interceptOnCreateFragmentAnimator(fragment, transit, enter, nextAnim, context)

    override fun instrumentFragmentView(
        fragment: Any,
        view: View,
    ) {
        interceptorFactory.getFragmentInterceptor().interceptFragmentView(fragment, view)
    }

    override fun instrumentRadioGroupListener(
        radioGroup: RadioGroup?,
        onCheckedChangeListener: RadioGroup.OnCheckedChangeListener?,
    ) {
        interceptorFactory.radioGroupInterceptor.interceptView(radioGroup, onCheckedChangeListener)
    }

    override fun instrumentScrollListener(
        listView: AbsListView?,
        listener: AbsListView.OnScrollListener?,
    ) {
        // Always passes true as the third argument to interceptListView.
        interceptorFactory.listViewScrollInterceptor.interceptListView(listView, listener, true)
    }

    override fun instrumentTableReload(
        view: View,
        adapter: Adapter,
    ) {
        // The argument order is swapped here: the interceptor takes the adapter before the view.
        interceptorFactory.tableReloadInterceptor.interceptTableReload(adapter, view)
    }

    /**
     * Overload without a client; the overload below also passes the WebViewClient on to the same
     * interceptor.
     */
    override fun instrumentWebView(webView: WebView) {
        interceptorFactory.webLoadInterceptor.interceptWebView(webView)
    }

    override fun instrumentWebView(
        webView: WebView,
        client: WebViewClient,
    ) {
        interceptorFactory.webLoadInterceptor.interceptWebView(webView, client)
    }
}

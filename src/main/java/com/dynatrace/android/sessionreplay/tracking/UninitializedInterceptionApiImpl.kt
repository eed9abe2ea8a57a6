/*
 * Stands in as the InterceptionApi before tracking is initialized. Most hooks do nothing and the
 * animation hooks return null. The listener hooks still install the app's own listener on the
 * widget, and the client hook passes the client to tryWebViewClient. That way, instrumented call
 * sites keep the app's normal behaviour without recording anything.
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

import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview.tryWebViewClient

internal class UninitializedInterceptionApiImpl : InterceptionApi {

    /**
     * Returning null supplies no replacement animation.
     */
    override fun instrumentFragmentAnimation(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context
    ): Animation? {
        // NOOP
        return null
    }

    override fun instrumentFragmentAnimator(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context
    ): Animator? {
        // NOOP
        return null
    }

    override fun instrumentFragmentView(
        fragment: Any,
        view: View
    ) {
        // NOOP
    }

    /**
     * The instrumented call site depends on this to keep the app's listener working: a null button
     * skips the call, and a null listener is passed on unchanged.
     */
    override fun instrumentCompoundButtonListener(
        compoundButton: CompoundButton?,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?
    ) {
        compoundButton?.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    override fun instrumentRadioGroupListener(
        radioGroup: RadioGroup?,
        onCheckedChangeListener: RadioGroup.OnCheckedChangeListener?
    ) {
        // Same pass-through as the compound button hook.
        radioGroup?.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    override fun instrumentScrollListener(
        listView: AbsListView?,
        listener: AbsListView.OnScrollListener?
    ) {
        // Same pass-through for scroll listeners.
        listView?.setOnScrollListener(listener)
    }

    /**
     * Only the WebView is given, so there is no app client to forward.
     */
    override fun instrumentWebView(webView: WebView) {
        // NOOP
    }

    override fun instrumentWebView(
        webView: WebView,
        client: WebViewClient
    ) {
        // The client is handed to tryWebViewClient rather than dropped, unlike the single-argument
        // overload.
        webView.tryWebViewClient(client)
    }

    override fun instrumentTableReload(view: View, adapter: Adapter) {
        // NOOP
    }
}

/*
 * Static entry points that receive Android UI events (listener setters, fragment view and
 * animation callbacks, drawer open and close, list adapters, web views) and pass them to the
 * shared TrackingManager, either to its interceptionApi or to its trackingApi. Most methods drop
 * the call when the view, context or client they need is null, so TrackingManager only gets
 * non-null objects for those arguments. startReplayProcess is separate: it starts the session
 * replay service only when the agent and session replay full versions match and the current
 * process counts as internal.
 */
package com.dynatrace.android.internal.api

import android.animation.Animator
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.ListAdapter
import android.widget.RadioGroup
import com.dynatrace.android.agent.Version
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayServiceManager
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIView

object InstrumentorApi {

    /**
     * Unlike setAdapter, both arguments are forwarded without a null check; handling null is left
     * to instrumentRadioGroupListener.
     */
    @JvmStatic
    fun setOnCheckedChangedListener(
        radioGroup: RadioGroup?,
        onCheckedChangeListener: RadioGroup.OnCheckedChangeListener?,
    ) {
        TrackingManager.interceptionApi.run {
            instrumentRadioGroupListener(radioGroup, onCheckedChangeListener)
        }
    }

    @JvmStatic
    fun setOnCheckedChangedListener(
        compoundButton: CompoundButton?,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?,
    ) {
        TrackingManager.interceptionApi.run {
            instrumentCompoundButtonListener(compoundButton, onCheckedChangeListener)
        }
    }

    /**
     * The fragment is typed as Any, so any fragment class can be passed in. Nothing is forwarded
     * when the view is null.
     */
    @JvmStatic
    fun fragmentViewCreated(
        fragment: Any,
        view: View?,
        bundle: Bundle?,
    ) {
        view?.let {
            TrackingManager.interceptionApi.instrumentFragmentView(fragment, it)
        }
    }

    @JvmStatic
    fun onCreateFragmentAnimation(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context?,
    ): Animation? {
        // A null context returns null right away, so instrumentFragmentAnimation never gets a null
        // Context.
        if (context == null) return null

        return TrackingManager.interceptionApi.instrumentFragmentAnimation(
            fragment,
            transit,
            enter,
            nextAnim,
            context,
        )
    }

    @JvmStatic
    fun onCreateFragmentAnimator(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context?,
    ): Animator? {
        // This follows the same rule as onCreateFragmentAnimation: with no context, no Animator is
        // built and null is returned.
        if (context == null) return null

        return TrackingManager.interceptionApi.instrumentFragmentAnimator(
            fragment,
            transit,
            enter,
            nextAnim,
            context,
        )
    }

    @JvmStatic
    fun onNavigationDrawerClosed(drawerView: View?) {
        // The drawer view is wrapped in a UIView before it is handed to trackingApi; a null drawer
        // is ignored.
        drawerView?.let {
            TrackingManager.trackingApi.trackNavigationDrawerClosed(UIView(it))
        }
    }

    @JvmStatic
    fun onNavigationDrawerOpened(drawerView: View?) {
        drawerView?.let {
            TrackingManager.trackingApi.trackNavigationDrawerOpened(UIView(it))
        }
    }

    @JvmStatic
    fun setAdapter(
        listView: View?,
        adapter: ListAdapter?,
    ) {
        // Both the list view and the adapter must be present; if either one is null, the call is
        // dropped.
        if (listView != null && adapter != null) {
            TrackingManager.interceptionApi.instrumentTableReload(listView, adapter)
        }
    }

    @JvmStatic
    fun setOnScrollListener(
        listView: AbsListView?,
        onScrollListener: AbsListView.OnScrollListener?,
    ) {
        TrackingManager.interceptionApi.run {
            instrumentScrollListener(listView, onScrollListener)
        }
    }

    @JvmStatic
    fun setWebViewClient(
        webView: WebView?,
        webViewClient: WebViewClient?,
    ) {
        // The call is forwarded only when both the WebView and its client are non-null.
        // trackWebView covers the case where there is no client.
        if (webView != null) {
            webViewClient?.let {
                TrackingManager.interceptionApi.instrumentWebView(webView, webViewClient)
            }
        }
    }

    /**
     * The version strings are compared with plain string equality. On any mismatch the method
     * returns before the service manager is reached.
     */
    @JvmStatic
    fun startReplayProcess(application: Application) {
        // only start if both modules reside in same version
        if (Version.getFullVersion() != SessionReplayVersion.getFullVersion()) {
            Version.getFullVersion()
            SessionReplayVersion.getFullVersion()
            return
        }
        val processAnalyzer = ProcessAnalyzer()
        // A new ProcessAnalyzer is made on each call, and SessionReplayServiceManager.start runs
        // only when isInternalProcess returns true.
        if (processAnalyzer.isInternalProcess()) {
            SessionReplayServiceManager.start(application)
        }
    }

    @JvmStatic
    fun trackWebView(webView: WebView?) {
        if (webView != null) {
            TrackingManager.interceptionApi.instrumentWebView(webView)
        }
    }
}

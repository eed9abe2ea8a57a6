package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Installed as a web view's client: every callback goes to the app's own client (when it set
 * one) as if it were installed directly, and each finished page load is reported.
 */
internal class WebViewClientProxy(
    var webViewClient: WebViewClient?,
    private val trackingHandler: (View, String) -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        webViewClient?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
        trackingHandler(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        webViewClient?.onPageStarted(view, url, favicon) ?: super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        webViewClient?.shouldOverrideUrlLoading(view, request) ?: super.shouldOverrideUrlLoading(view, request)

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        webViewClient?.shouldOverrideUrlLoading(view, url) ?: super.shouldOverrideUrlLoading(view, url)

    override fun onLoadResource(view: WebView, url: String) {
        webViewClient?.onLoadResource(view, url) ?: super.onLoadResource(view, url)
    }

    override fun onPageCommitVisible(view: WebView, url: String) {
        webViewClient?.onPageCommitVisible(view, url) ?: super.onPageCommitVisible(view, url)
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        webViewClient.let { if (it != null) it.shouldInterceptRequest(view, request) else super.shouldInterceptRequest(view, request) }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        webViewClient?.onReceivedError(view, request, error) ?: super.onReceivedError(view, request, error)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        webViewClient?.onReceivedError(view, errorCode, description, failingUrl)
            ?: super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        webViewClient?.onReceivedHttpError(view, request, errorResponse)
            ?: super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        webViewClient?.onReceivedSslError(view, handler, error) ?: super.onReceivedSslError(view, handler, error)
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        webViewClient?.onReceivedHttpAuthRequest(view, handler, host, realm)
            ?: super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
        webViewClient?.onFormResubmission(view, dontResend, resend) ?: super.onFormResubmission(view, dontResend, resend)
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        webViewClient?.doUpdateVisitedHistory(view, url, isReload) ?: super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean =
        webViewClient?.shouldOverrideKeyEvent(view, event) ?: super.shouldOverrideKeyEvent(view, event)

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        webViewClient?.onScaleChanged(view, oldScale, newScale) ?: super.onScaleChanged(view, oldScale, newScale)
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean =
        webViewClient?.onRenderProcessGone(view, detail) ?: super.onRenderProcessGone(view, detail)
}

/*
 * Sets a WebViewClient, runs onSuccess only when that call did not throw, and logs any exception
 * instead of rethrowing it.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import com.dynatrace.android.logging.DTLogger

fun WebView.tryWebViewClient(webViewClient: WebViewClient, onSuccess: () -> Unit = {}) {
    try {
        setWebViewClient(webViewClient)
        onSuccess()
    } catch (e: Exception) {
        DTLogger.error("WebViewClient setWebViewClient error $e")
    }
}

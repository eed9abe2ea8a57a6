/*
 * Installs a proxy WebViewClient, built with the tracking handler, on each intercepted web view.
 * The overload without a client installs a proxy wrapping no client, and only when none is cached
 * yet. The overload with a client either swaps the client inside the cached proxy and sets that
 * proxy again, or creates a new proxy around the client. A proxy is cached only after
 * setWebViewClient succeeded, so a failed attempt is tried afresh on the next call.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dynatrace.android.sessionreplay.tracking.helpers.WebViewClientProxy
import com.dynatrace.android.sessionreplay.tracking.interceptors.WebLoadInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

class WebViewInterceptor(
    private val trackingHandler: (View, String) -> Unit
) : WebLoadInterceptor {

    // One proxy WebViewClient is kept for each web view
    private val viewProxies = InterceptionCache<WebView, WebViewClientProxy>()

    override fun interceptWebView(web: WebView) {
        if (null == viewProxies.get(web)) {
            WebViewClientProxy(null, trackingHandler).let { proxy ->
                web.tryWebViewClient(proxy) {
                    viewProxies.set(web, proxy)
                }
            }
        } else {
            // We already have a proxy, no need to set it again
        }
    }

    override fun interceptWebView(web: WebView, client: WebViewClient) {
        viewProxies.get(web)?.let { proxy ->
            proxy.webViewClient = client
            web.tryWebViewClient(proxy)
        } ?: WebViewClientProxy(client, trackingHandler).let { proxy ->
            web.tryWebViewClient(proxy) {
                viewProxies.set(web, proxy)
            }
        }
    }
}

/*
 * Data-binding adapters that configure an Android WebView from one of two view states, using two
 * setWebviewSettings overloads under the same "webviewSettings" attribute, chosen by the bound
 * state's type. Each overload enables scrolling, stops parent views from taking the WebView's
 * touches, applies setWebSettings and installs a WebViewClient that forwards page lifecycle and
 * error events to the state's callback. The WebviewViewState path loads its source at once. The
 * BackBtnWebviewState path first clears web storage and cookies. It also gives the state a
 * back-button handler that asks the page's own scripts where it is.
 */
package rogers.platform.view.binding.adapters

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.databinding.BindingAdapter

import com.dynatrace.android.internal.api.InstrumentorApi

import rogers.platform.view.adapter.common.webview.BackBtnWebviewState
import rogers.platform.view.adapter.common.webview.loadWebviewSource
import rogers.platform.view.adapter.common.webview.WebviewViewState

object WebviewBindingAdapter {

    /**
     * Substring looked for in each URL passed to doUpdateVisitedHistory; a URL containing it
     * triggers setLiveAgentTitle.
     */
    const val LIVE_AGENT = "specialist=true"

    /**
     * Replaces a null origin with an empty string, so the callback always gets a non-null origin;
     * the permission callback itself may still be null.
     */
    class GeoWebChromeClient(var chromeClientCallback: WebviewViewState.ChromeClientCallback) : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            chromeClientCallback.onGeolocationPermissionsShowPrompt(origin ?: "", callback)
        }
    }

    /**
     * The callback is nullable: most events use ?. and are dropped when it is null, but both
     * shouldOverrideUrlLoading overloads use !! and so require it to be set.
     */
    class FidoWebViewClient(var webview: WebView, var webViewCallback: WebviewViewState.WebViewCallback?) : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A true result from the callback stops the WebView from loading the URL; false lets
            // it load.
            return webViewCallback?.shouldOverrideUrlLoading(request?.url?.toString())!!
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return  webViewCallback?.shouldOverrideUrlLoading(url)!!
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {

            url?.let{
                // Reloads are checked too, so setLiveAgentTitle can run more than once for the
                // same page.
                if(url.contains(LIVE_AGENT)){
                    webViewCallback?.setLiveAgentTitle()
                }
            }

            super.doUpdateVisitedHistory(view, url, isReload)
        }

        /**
         * The WebView is made visible here once a page finishes, and the callback is told
         * afterwards.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            webview.visibility = View.VISIBLE
            webViewCallback?.onPageFinished()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            webViewCallback?.onPageStarted()
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            webViewCallback?.onReceivedError()
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            // Only main-frame HTTP errors are reported, so a failing image or script does not
            // trigger the error callback; BackBtnWebviewClient reports every HTTP error.
            if (request?.isForMainFrame == true) {
                webViewCallback?.onReceivedError()
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            // The callback only observes each URL; its result is ignored, and super's response is
            // returned so the WebView loads the resource normally.
            webViewCallback?.shouldIntercept(url)
            return super.shouldInterceptRequest(view, url)
        }
    }

    class BackBtnWebviewClient(var webview: WebView, var webViewCallback: BackBtnWebviewState.WebClientCallback) : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request or URL returns false, which lets the WebView load it without
            // consulting the callback.
            return request?.url?.let { webViewCallback.shouldOverrideUrlLoading(it) } ?: false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return url?.let { webViewCallback.shouldOverrideUrlLoading(it) } ?: false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            webview.visibility = View.VISIBLE
            webViewCallback.onPageFinished()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            webViewCallback.onReceivedError()
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            webViewCallback.onReceivedError()
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, url)
        }
    }

    @BindingAdapter("webviewSettings")
    @JvmStatic
    fun setWebviewSettings(webview: WebView, webviewViewState: WebviewViewState){
        webview.isVerticalScrollBarEnabled = true
        webview.isHorizontalScrollBarEnabled = true

        webview.loadWebviewSource(webviewViewState.source)

        // With no chromeClientCallback, the chrome client is set to null and geolocation prompts
        // get no handler.
        webview.webChromeClient = webviewViewState.chromeClientCallback?.let{
            GeoWebChromeClient(it)
        }

        webview.isLongClickable = true
        // keep parent views from intercepting the webview's touch events
        webview.setOnTouchListener { _, _ ->
            webview.requestDisallowInterceptTouchEvent(true)
            false
        }
        setWebSettings(webview)
        webview.webViewClient = FidoWebViewClient(webview, webviewViewState.webViewCallback)
    }

    @BindingAdapter("webviewSettings")
    @JvmStatic
    fun setWebviewSettings(webview: WebView, backBtnWebviewState: BackBtnWebviewState){
        webview.isVerticalScrollBarEnabled = true
        webview.isHorizontalScrollBarEnabled = true
        // Clears stored web data for all origins, so earlier state is gone before the source
        // loads.
        WebStorage.getInstance().deleteAllData()
        webview.webChromeClient = WebChromeClient()
        webview.isLongClickable = true
        // keep parent views from intercepting the webview's touch events
        webview.setOnTouchListener { _, _ ->
            webview.requestDisallowInterceptTouchEvent(true)
            false
        }
        setWebSettings(webview)
        webview.webViewClient = BackBtnWebviewClient(webview, backBtnWebviewState.webViewCallback)

        // The removals finish in the background. The source loads once the last one is done, so the
        // first page runs with no cookies and its events reach BackBtnWebviewClient.
        with(CookieManager.getInstance()) {
            removeSessionCookies(null)
            removeAllCookies {
                // Writes the cleared cookie state to storage before the load that depends on it
                // starts.
                flush()
                webview.loadWebviewSource(backBtnWebviewState.source)
            }
        }

        // Shown at once instead of waiting for onPageFinished as the other overload does.
        webview.visibility = View.VISIBLE
        // The state's holder calls backBtnPressed on this object, which is why it is assigned to
        // presenterCallback.
        backBtnWebviewState.presenterCallback = object : BackBtnWebviewState.WebViewCallback{
            override fun backBtnPressed() {
                // The callback gets the expression's JSON-encoded value. If either function
                // returns true, the result is "true". If both return false, it is "false", which
                // goes to the else branch and the page's own window.back().
                webview.evaluateJavascript("javascript:(window.getLocationIsHome()||window.getLocationIsHistory())") { s ->
                    when {
                        s == "true" -> {
                            backBtnWebviewState.webViewCallback.onWebviewBackPressed()
                        }
                        // A "null" result falls back to the WebView's native history.
                        s == "null" -> {
                            if (webview.canGoBack()) {
                                webview.goBack()
                            } else {
                                // we have reached the end of the webview history
                                backBtnWebviewState.webViewCallback.onWebviewBackPressed()
                            }
                        }
                        else -> {
                            // Registers the WebView with the Dynatrace instrumentation API before
                            // the page-driven back navigation runs.
                            InstrumentorApi.trackWebView(webview)
                            webview.loadUrl("javascript:window.back()")
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by both overloads. JavaScript and DOM storage are needed for scripts such as
     * getLocationIsHome. LOAD_NO_CACHE makes every load go to the network and skip the cache.
     */
    fun setWebSettings(webview: WebView) {
        webview.settings.apply {
            setGeolocationEnabled(true)
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            @Suppress("DEPRECATION")
            allowUniversalAccessFromFileURLs = false
        }
    }
}

/*
 * Describes one web view item: its source, style, optional id, required page-event callback and
 * optional geolocation prompt handler.
 */
package rogers.platform.view.adapter.common.webview

import android.view.View
import android.webkit.GeolocationPermissions

import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred

import rogers.platform.view.adapter.AdapterViewState

data class WebviewViewState(
    val source: WebviewSource,
    val style: WebviewViewStyle,
    @IdRes val id: Int = View.NO_ID,
    val webViewCallback: WebViewCallback,
    val chromeClientCallback: ChromeClientCallback? = null
) : AdapterViewState {

    /**
     * Receives the origin asking for location and the callback, which may be null, used to answer
     * it.
     */
    interface ChromeClientCallback {
        fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback?)
    }

    interface WebViewCallback {
        fun setLiveAgentTitle()
        fun onPageStarted()
        fun onPageFinished()
        /**
         * Both this and shouldIntercept accept a null url.
         */
        fun shouldOverrideUrlLoading(url: String?): Boolean
        fun shouldIntercept(url: String?)
        fun onReceivedError()
    }

    /**
     * Defaults to View.NO_ID when no id is given.
     */
    override val viewId: Int
        get() = id

    /**
     * Taken from the style, as in the back-button state.
     */
    override val viewType: Int
        get() = style.adapterViewType

}

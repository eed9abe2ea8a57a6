/*
 * Describes one back-button web view item: what to load, its style, and callbacks for page events
 * and the back button.
 */
package rogers.platform.view.adapter.common.webview

import android.net.Uri
import android.view.View

import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred

import rogers.platform.view.adapter.AdapterViewState

/**
 * presenterCallback is a var so it can be attached after the state is built.
 */
data class BackBtnWebviewState(
    val source: WebviewSource,
    val style: WebviewViewStyle,
    @IdRes val id: Int = View.NO_ID,
    val webViewCallback: WebClientCallback,
    var presenterCallback: WebViewCallback? = null
) : AdapterViewState {

    /**
     * The two shouldOverrideUrlLoading overloads take the target as a Uri or as a String.
     */
    interface WebClientCallback {
        fun onPageFinished()
        fun shouldOverrideUrlLoading(uri: Uri): Boolean
        fun shouldOverrideUrlLoading(url: String): Boolean
        fun onReceivedError()
        fun onWebviewBackPressed()
    }

    interface WebViewCallback {
        fun backBtnPressed()
    }

    override val viewId: Int
        get() = id

    /**
     * The view type comes from the style, so the style picks the holder.
     */
    override val viewType: Int
        get() = style.adapterViewType

}

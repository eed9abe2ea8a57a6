/*
 * Loads a WebviewSource into a WebView, as inline HTML data or as a URL that is registered with
 * the Dynatrace instrumentor first.
 */
package rogers.platform.view.adapter.common.webview

import android.util.Base64
import android.webkit.WebView
import com.dynatrace.android.internal.api.InstrumentorApi
import kotlin.text.Charsets
import rogers.platform.common.extensions.exhaustive

fun WebView.loadWebviewSource(webviewSource: WebviewSource) {
    when (webviewSource.type) {
        WebviewSourceType.HTML -> {
            // Inline HTML is passed base64-encoded so special characters survive loadData
            val htmlEncoded = Base64.encodeToString(webviewSource.value.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            // The declared UTF-8 charset matches the encoding of the bytes produced above.
            loadData(htmlEncoded, "text/html; charset=utf-8", "base64")
        }
        WebviewSourceType.URL -> {
            val url = webviewSource.value
            // Registration happens before loadUrl so this load is covered.
            InstrumentorApi.trackWebView(this)
            loadUrl(url)
        }
    }.exhaustive
}

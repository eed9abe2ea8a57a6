/*
 * Style holder for the data bytes terms screen's web view.
 */
package rogers.platform.feature.databytes.ui.databytes.terms

import rogers.platform.view.adapter.common.webview.WebviewViewStyle

data class DataBytesTermsFragmentStyle(
    val dataBytesTermsWebView: WebviewViewStyle
)

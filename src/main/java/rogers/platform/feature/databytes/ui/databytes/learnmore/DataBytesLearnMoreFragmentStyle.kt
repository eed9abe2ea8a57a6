/*
 * Holds the webview style for the Data Bytes learn-more screen.
 */
package rogers.platform.feature.databytes.ui.databytes.learnmore

import rogers.platform.view.adapter.common.webview.WebviewViewStyle

data class DataBytesLearnMoreFragmentStyle(val dataBytesLearnMoreWebView: WebviewViewStyle)

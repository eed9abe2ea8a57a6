/*
 * Pairs the header style and the web view style used by the support VA chat screen.
 */
package rogers.platform.feature.support.presentation.fragmentstyle

import rogers.platform.view.adapter.common.support.SupportHeaderStyle
import rogers.platform.view.adapter.common.webview.WebviewViewStyle

data class SupportVaChatFragmentStyle(
    val supportChatHeaderStyle: SupportHeaderStyle,
    val supportVaChatWebViewStyle: WebviewViewStyle
)

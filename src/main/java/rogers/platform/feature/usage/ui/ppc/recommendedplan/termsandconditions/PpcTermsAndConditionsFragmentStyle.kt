/*
 * Groups the one web view style used by the Ppc terms and conditions fragment.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions

import rogers.platform.view.adapter.common.webview.WebviewViewStyle

data class PpcTermsAndConditionsFragmentStyle(
    val ppcTermsAndConditionsWebViewStyle: WebviewViewStyle
)

/*
 * Groups the style values for a current-bill screen into one data class: a base fragment style
 * plus two button styles, two text styles, a web view style and an image style.
 */
package rogers.platform.feature.billing.ui.billing.currentbill

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.webview.WebviewViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * As a Kotlin data class it gets value-based equals, hashCode and copy; all seven properties are
 * non-null read-only vals, so every style must be supplied at construction.
 */
data class CurrentBillFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val currentBillPrimaryButtonStyle: ButtonViewStyle,
    val currentBillSecondaryButtonStyle: ButtonViewStyle,
    val currentBillTextViewStyle: TextViewStyle,
    val currentBillWebViewStyle: WebviewViewStyle,
    val currentBillImageViewStyle: ImageViewStyle,
    val requestAReviewTextViewStyle: TextViewStyle
)

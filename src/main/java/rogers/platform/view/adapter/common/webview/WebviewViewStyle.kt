/*
 * Padding, background and adapter view type for web view items; holders compare it by value.
 */
package rogers.platform.view.adapter.common.webview

import androidx.compose.runtime.internal.StabilityInferred

data class WebviewViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int
)

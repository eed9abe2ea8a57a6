/*
 * Groups the padding, background, and title, message and image styles used together to lay out and
 * render a Ptp item's view.
 */
package rogers.platform.feature.billing.ui.common.adapter

import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle

data class PtpViewStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val titleTextViewStyle: TextViewStyle,
    val messageTextViewStyle: TextViewStyle,
    val imageViewStyle: ImageViewStyle
)

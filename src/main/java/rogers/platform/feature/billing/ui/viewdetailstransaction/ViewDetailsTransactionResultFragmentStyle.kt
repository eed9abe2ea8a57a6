/*
 * Groups the visual styles for the transaction result screen: the base fragment look, success and
 * error images, title and message text, a span colour, the check box, the divider and both
 * buttons.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.CheckBoxViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Being a data class, it gets value equality and copy, so one style can be derived from another by
 * changing single fields.
 */
data class ViewDetailsTransactionResultFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val successImageViewStyle: ImageViewStyle,
    val errorImageViewStyle: ImageViewStyle,
    val titleTextViewStyle: TextViewStyle,
    val messageTextViewStyle: TextViewStyle,
    val errorMessageTextViewStyle: TextViewStyle,
    val clickableSpanTextColor: Int,
    val checkBoxViewStyle: CheckBoxViewStyle,
    val dividerViewStyle: DividerViewStyle,
    val actionButtonStyle: ButtonViewStyle,
    val closeButtonStyle: ButtonViewStyle
)

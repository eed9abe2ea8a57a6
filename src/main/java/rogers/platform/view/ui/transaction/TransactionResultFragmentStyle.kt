/*
 * Holds every style the transaction result screen uses in one immutable value: the base fragment
 * style, success and error images, title and message text, a clickable-span color, checkbox,
 * divider and button styles, plus a separate group of header, message, image and done-button
 * styles for the newer result page layout.
 */
package rogers.platform.view.ui.transaction

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.CheckBoxViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * As a data class, equality and hashing cover all seventeen properties, and copy() lets a caller
 * replace one style while keeping the rest.
 */
data class TransactionResultFragmentStyle(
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
    val closeButtonStyle: ButtonViewStyle,
    // #region Transaction result page UI
    val transactionResultNewPageHeaderStyle: TextViewStyle,
    val transactionResultNewPageMessageStyle: TextViewStyle,
    val transactionResultNewPageSuccessImageViewStyle: ImageViewStyle,
    val transactionResultNewPageErrorImageViewStyle: ImageViewStyle,
    val transactionResultNewPageSuccessMessageStyle: TextViewStyle,
    val doneButtonStyle: ButtonViewStyle
    // #endregion Transaction result page UI
)

/*
 * Groups the row background, highlight font, left and right text styles, and action text style.
 */
package rogers.platform.feature.topup.ui.manage.manage.adapter

import rogers.platform.view.adapter.common.TextViewStyle

data class DataLineItemViewStyle(
    val background: Int,
    val dataLineHighlightFont: Int,
    val leftTextStyle: DataLineItemTextStyle,
    val rightTextStyle: DataLineItemTextStyle,
    val actionTextViewStyle: TextViewStyle
)

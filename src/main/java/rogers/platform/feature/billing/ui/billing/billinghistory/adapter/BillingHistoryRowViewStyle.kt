/*
 * Groups the four paddings, background, left and right text appearances and the chevron icon style
 * for one billing history row.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory.adapter

import rogers.platform.view.adapter.common.TextViewTextStyle

data class BillingHistoryRowViewStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val leftTextAppearance: TextViewTextStyle,
    val rightTextAppearance: TextViewTextStyle,
    val billingHistoryChevronIconStyle: BillingHistoryChevronIconStyle
)

/*
 * Holds the adapter view type, padding, background, container style and five text styles that
 * together describe how one balance item with dollar and cent amounts is drawn.
 */
package rogers.platform.feature.billing.ui.common.adapter

data class BalanceViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val containerStyle: BalanceViewContainerStyle,
    val accountStyle: BalanceTextViewStyle,
    val balanceLabelStyle: BalanceTextViewStyle,
    val amountDollarStyle: BalanceTextViewStyle,
    val amountCentStyle: BalanceTextViewStyle,
    val dueDateStyle: BalanceTextViewStyle
)

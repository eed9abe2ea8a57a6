/*
 * Groups four float paddings and an Int background for the summary container.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter

data class CardSummaryViewContainerStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int
)

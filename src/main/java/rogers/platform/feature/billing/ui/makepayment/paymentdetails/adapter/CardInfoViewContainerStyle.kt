/*
 * Groups the padding and background resource for the card info row's inner container.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

data class CardInfoViewContainerStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int
)

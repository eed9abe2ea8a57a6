/*
 * Groups the width, height, four margins and scale type of a card icon.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter

data class CardSummaryCardIconStyle (
    val width: Int,
    val height: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val scaleType: Int
)

/*
 * Groups the margins, text appearance, gravity, line spacing and ellipsize settings for one card
 * info label.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

data class CardInfoTextViewStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int
)

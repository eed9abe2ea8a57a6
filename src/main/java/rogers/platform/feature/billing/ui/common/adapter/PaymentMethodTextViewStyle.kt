/*
 * Holds margins, text appearance, gravity, line spacing and ellipsize values for a payment method
 * text view.
 */
package rogers.platform.feature.billing.ui.common.adapter

data class PaymentMethodTextViewStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int
)

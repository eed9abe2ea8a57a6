/*
 * Groups the margins, text appearance, gravity, line spacing and ellipsize settings for one
 * balance text view.
 */
package rogers.platform.feature.billing.ui.common.adapter

data class BalanceTextViewStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int
)

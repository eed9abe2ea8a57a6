/*
 * Holds padding, margin, text appearance, gravity, weight, line spacing and ellipsize settings for
 * a primary text view.
 */
package rogers.platform.view.adapter.common

data class PrimaryTextViewStyle(
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val paddingTop: Int,
    val marginLeft: Int,
    val textAppearance: Int,
    val gravity: Int,
    val layout_weight: Float,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int

)

/*
 * Holds a secondary text view's padding, vertical margins, text appearance, gravity, layout
 * weight, line spacing and ellipsize setting.
 */
package rogers.platform.view.adapter.common

/**
 * Paddings here are Int, unlike the Float paddings of SearchActionViewStyle.
 */
data class SecondaryTextViewStyle(
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val paddingTop: Int,
    val marginBottom: Int,
    val marginTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val layout_weight: Float,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int
)

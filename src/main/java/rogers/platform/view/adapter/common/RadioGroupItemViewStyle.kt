/*
 * Size, margins, padding, background, text appearance, gravity, line spacing and selector for a
 * radio group item; margins are Int while paddings are Float.
 */
package rogers.platform.view.adapter.common

data class RadioGroupItemViewStyle(
    val width: Int,
    val height: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val selectorDrawable: Int,
)

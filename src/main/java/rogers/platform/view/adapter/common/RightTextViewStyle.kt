/*
 * Carries padding, text appearance, gravity, weight, line spacing, ellipsizing, background,
 * strikethrough and container right margin for right-side text.
 */
package rogers.platform.view.adapter.common

data class RightTextViewStyle(
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val paddingTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val layout_weight: Float,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int,
    val rightBackground: Int,
    val strikethrough: Boolean,
    val container_marginRight: Int
)

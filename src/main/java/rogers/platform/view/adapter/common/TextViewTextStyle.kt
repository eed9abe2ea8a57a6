/*
 * Text settings nested in TextViewStyle, so they count in its equality check.
 */
package rogers.platform.view.adapter.common

data class TextViewTextStyle(
    val textAppearance: Int,
    val gravity: Int,
    val drawableLeft: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int,
    val strikethrough: Boolean,
    val layoutWidth: Int
)

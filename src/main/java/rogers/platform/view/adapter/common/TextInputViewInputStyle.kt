/*
 * Groups the fixed settings of the text field itself: four paddings, separate normal and error
 * backgrounds, text and hint looks, and input limits such as maxLength and lines.
 */
package rogers.platform.view.adapter.common

data class TextInputViewInputStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val errorBackground: Int,
    val textAppearance: Int,
    val gravity: Int,
    val inputType: Int,
    val lineSpacingMultiplier: Float,
    val textColorHint: Int,
    val maxLength: Int,
    val ellipsize: Int,
    val imeOptions: Int,
    val lines: Int
)

/*
 * Groups the padding, text, layout and background settings of a left-side text view into one
 * immutable value that is compared field by field.
 */
package rogers.platform.view.adapter.common

data class LeftTextViewStyle(
        val paddingBottom: Int,
        val paddingLeft: Int,
        val paddingRight: Int,
        val paddingTop: Int,
        val textAppearance: Int,
        val gravity: Int,
        val layout_weight: Float,
        val lineSpacingMultiplier: Float,
        val ellipsize: Int,
        val leftBackground: Int,
        val container_marginLeft: Int
)

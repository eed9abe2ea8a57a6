/*
 * Bundles a view type number, outer paddings, the layout, field and error styles, and an icon into
 * one value; copy changes single settings.
 */
package rogers.platform.view.adapter.common

data class TextInputViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val inputLayoutStyle: TextInputViewInputLayoutStyle,
    val inputStyle: TextInputViewInputStyle,
    val errorAppearance: TextInputViewInputErrorStyle,
    val iconSrc: Int
)

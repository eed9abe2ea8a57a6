/*
 * Holds the padding, text appearance and hint color applied to the SIM input's text field.
 */
package rogers.platform.view.adapter.common

data class SimTextInputViewInputStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val textAppearance: Int,
    val textColorHint: Int
)

/*
 * Holds the margins, hint text appearance, background and nested input style for a SIM input
 * layout.
 */
package rogers.platform.view.adapter.common

data class SimTextInputLayoutStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val hintTextAppearance: Int,
    val background: Int,
    val inputStyle: SimTextInputViewInputStyle
)

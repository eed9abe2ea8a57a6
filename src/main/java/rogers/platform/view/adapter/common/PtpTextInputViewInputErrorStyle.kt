/*
 * Holds top padding, hint text appearance and background for a text input's error state.
 */
package rogers.platform.view.adapter.common

data class PtpTextInputViewInputErrorStyle(
    val paddingTop: Float,
    val hintTextAppearance: Int,
    val background: Int
)

/*
 * Holds top padding, hint text appearance and background for error styling.
 */
package rogers.platform.view.adapter.common

data class TextInputViewInputErrorStyle(
  val paddingTop: Float,
  val hintTextAppearance: Int,
  val background: Int
)

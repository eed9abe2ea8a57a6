/*
 * Holds the hint offset and font, the input height and the toggle text settings that
 * PlatformTextInputLayout applies.
 */
package rogers.platform.view.widget

data class PlatformTextInputLayoutStyle(
    val textInputHintOffset: Int,
    val textInputHintFontFamily: Int,
    val textInputHeight: Int,
    val passwordToggleTextAppearance: Int,
    val passwordToggleOnText: String?,
    val passwordToggleOffText: String?
)

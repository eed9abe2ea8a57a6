/*
 * Holds fixed padding, background, hint appearance and password-toggle settings plus a
 * PlatformTextInputLayoutStyle, compared and copied by value as a data class.
 */
package rogers.platform.view.adapter.common

import rogers.platform.view.widget.PlatformTextInputLayoutStyle

data class TextInputViewInputLayoutStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val hintTextAppearance: Int,
    val passwordToggleEnabled: Boolean,
    val textInputLayoutStyle: PlatformTextInputLayoutStyle
)

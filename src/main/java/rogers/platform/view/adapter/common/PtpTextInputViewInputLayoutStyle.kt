package rogers.platform.view.adapter.common

import rogers.platform.view.widget.PlatformTextInputLayoutStyle

/**
 * PtpTextInputViewInputLayoutStyle.
 * @param paddingBottom the bottom-padding
 * @param paddingLeft the left-padding
 * @param paddingRight  the right-padding
 * @param paddingTop  the top-padding
 * @param background  the background resource id
 * @param hintTextAppearance  the text-appearance resource id for hint-text
 * @param passwordToggleEnabled true to enable password-toggle-view, false will hide password-toggle-view.
 * @param textInputLayoutStyle the style of the text-input-layout
 * */
data class PtpTextInputViewInputLayoutStyle(
        val paddingBottom: Float,
        val paddingLeft: Float,
        val paddingRight: Float,
        val paddingTop: Float,
        val background: Int,
        val hintTextAppearance: Int,
        val passwordToggleEnabled: Boolean,
        val textInputLayoutStyle: PlatformTextInputLayoutStyle
)

/*
 * Groups the styles for the reset-password screen: a base fragment style plus one style each for
 * the title, description, username input, info text, continue button and alternate-method action.
 */
package rogers.platform.feature.recovery.ui.reset.reset

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.MutableActionViewStyle
import rogers.platform.view.adapter.common.TextInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * As a data class it gets value equality and copy, so a single style can be swapped with copy.
 */
data class ResetPasswordFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val resetPasswordTitleTextViewStyle: TextViewStyle,
    val resetPasswordDescTextViewStyle: TextViewStyle,
    val resetPasswordTextInputViewStyle: TextInputViewStyle,
    val resetPasswordInfoTextViewStyle: TextViewStyle,
    val resetPasswordContinueButtonStyle: ButtonViewStyle,
    val resetPasswordAlternateMethodActionViewHolder: MutableActionViewStyle
)

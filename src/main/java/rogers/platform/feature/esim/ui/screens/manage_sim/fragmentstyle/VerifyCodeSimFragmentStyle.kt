/*
 * Holds the styles for a code-entry screen as one immutable value: text, button and page-action
 * styles, an Int icon value, and three separate pin-input styles named for the verify, error-code
 * and max-attempt cases.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.PinInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * No field has a default, so every style must be passed to the constructor; value equality,
 * hashCode and copy come from the data class.
 */
data class VerifyCodeSimFragmentStyle(
    val verifyCodeBaseFragmentStyle: PlatformBaseFragmentStyle,
    val verifyCodeTitleTextStyle: TextViewStyle,
    val verifyCodeDescriptionTextStyle: TextViewStyle,
    val verifyCodeWirelessTextStyle: TextViewStyle,
    val verifyCodeResendTextStyle: TextViewStyle,
    val verifyInlineErrorTextStyle: PageActionViewStyle,
    val verifyCodeConfirmButtonStyle: ButtonViewStyle,
    val verifyCodePinInputViewStyle: PinInputViewStyle,
    val errorCodePinInputViewStyle: PinInputViewStyle,
    val maxAttemptPinInputViewStyle: PinInputViewStyle,
    val verifyCodePinInputTitleTextStyle: TextViewStyle,
    val inlineErrorIcon: Int
)

/*
 * Groups the styles for a set-password screen: the base fragment style, the header and message
 * texts, the new and verify password inputs, the two requirements texts and the continue button.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.TextInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

internal data class SetPasswordFragmentStyle (

    val baseFragmentStyle: PlatformBaseFragmentStyle,

    val setPasswordHeaderTextStyle: TextViewStyle,

    val setPasswordMsgTextStyle: TextViewStyle,

    val setPasswordNewInputStyle: TextInputViewStyle,

    val setPasswordVerifyInputStyle: TextInputViewStyle,

    val setPasswordReqtsTextStyle: TextViewStyle,

    val setPasswordReqtsMsgStyle: TextViewStyle,

    val setPasswordContinueBtnStyle: ButtonViewStyle
)

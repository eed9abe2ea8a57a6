/*
 * Groups every style one username-recovery form screen needs: a base fragment style plus styles
 * for the title, subtitle, three inputs with their hints, and the continue button.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.TextInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * The account number hint uses a ButtonViewStyle, while the postcode and birthday hints use
 * TextViewStyle.
 */
data class RecoverUserNameWithAccountNumberFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val recoverUserWithAccountTitleTextStyle: TextViewStyle,
    val recoverUserWithAccountSubTitleTextStyle: TextViewStyle,
    val recoverUserWithAccountNumberInputViewStyle: TextInputViewStyle,
    val recoverUserWithAccountNumberHintViewStyle: ButtonViewStyle,
    val recoverUserWithAccountPostcodeInputViewStyle: TextInputViewStyle,
    val recoverUserWithAccountPostcodeHintViewStyle: TextViewStyle,
    val recoverUserWithAccountBirthdayInputViewStyle: TextInputViewStyle,
    val recoverUserWithAccountBirthdayHintViewStyle: TextViewStyle,
    val recoverUserWithAccountContinueButtonStyle: ButtonViewStyle
)

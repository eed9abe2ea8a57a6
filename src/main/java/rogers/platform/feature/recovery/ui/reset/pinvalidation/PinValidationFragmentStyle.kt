/*
 * Groups the view styles and drawable resources used by the PIN validation screen into one
 * immutable value, so the screen can be themed by supplying a single object.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import androidx.annotation.DrawableRes
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.MutableActionViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.PinInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class PinValidationFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val pinValidationPageActionViewStyle: PageActionViewStyle,
    val pinValidationPinInputViewStyle: PinInputViewStyle,
    val pinValidationQuestionTextViewStyle: TextViewStyle,
    val pinValidationResendDisabledActionViewStyle: MutableActionViewStyle,
    val pinValidationResendEnabledActionViewStyle: MutableActionViewStyle,
    val pinValidationSubmitButtonViewStyle: ButtonViewStyle,
    val pinValidationAlternateMethodViewStyle: MutableActionViewStyle,
    @DrawableRes val pinValidationSmsIcon: Int,
    @DrawableRes val pinValidationEmailIcon: Int
)

/*
 * Holds the set of view styles one screen needs: a base fragment style plus styles for a title, a
 * subtitle, a text input, a continue button and an alternate-method action.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.MutableActionViewStyle
import rogers.platform.view.adapter.common.TextInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * As a data class it gets value equality and copy().
 */
data class RecoverUserNameWithEmailFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val titleTextStyle: TextViewStyle,
    val subTitleTextStyle: TextViewStyle,
    val textInputViewStyle: TextInputViewStyle,
    val continueButtonStyle: ButtonViewStyle,
    val recoverUserNameAlternateMethodViewStyle: MutableActionViewStyle
)

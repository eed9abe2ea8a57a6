/*
 * Groups the styles for the voicemail screen: a base fragment style, text styles for the title,
 * detail and info text, one text input style, and primary and tertiary button styles.
 */
package rogers.platform.feature.usage.ui.voicemail

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.TextInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class VoiceMailFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val voiceMailTitleTextViewStyle: TextViewStyle,
    val voiceMailDetailTextViewStyle: TextViewStyle,
    val voiceMailTexInputViewStyle: TextInputViewStyle,
    val voiceMailInfoTextViewStyle: TextViewStyle,
    val voiceMailPrimaryButtonStyle: ButtonViewStyle,
    val voiceMailTertiaryButtonStyle: ButtonViewStyle,
)

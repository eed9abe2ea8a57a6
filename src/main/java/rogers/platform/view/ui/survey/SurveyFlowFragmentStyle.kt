package rogers.platform.view.ui.survey

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.CheckBoxViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.TextInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Built by SurveyFlowFragmentStyleAdapter in its argument order: base, title, subtitle, check box,
 * text input, divider, confirmation button.
 */
data class SurveyFlowFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val titleTextViewStyle: TextViewStyle,
    val subtitleTextViewStyle: TextViewStyle,
    val checkBoxViewStyle: CheckBoxViewStyle,
    val textInputViewStyle: TextInputViewStyle,
    val dividerViewStyle: DividerViewStyle,
    val confirmationButtonStyle: ButtonViewStyle
)

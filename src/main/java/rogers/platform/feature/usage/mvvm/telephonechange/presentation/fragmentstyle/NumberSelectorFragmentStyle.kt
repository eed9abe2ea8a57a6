/*
 * Collects the spacing, header, number grid, description text and confirm button styles for a
 * number selector screen into one immutable value, so they travel together.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.support.SupportHeaderStyle
import rogers.platform.view.adapter.common.telephone.NumberGridViewStyle

/**
 * Generated equality compares all five styles, and copy can replace one while keeping the rest.
 */
data class NumberSelectorFragmentStyle(
    val spaceViewStyle: SpaceViewStyle,
    val numberHeaderStyle: SupportHeaderStyle,
    val numberGridViewStyle: NumberGridViewStyle,
    val numberSelectorDescriptionTextStyle: TextViewStyle,
    val confirmChangeButtonStyle: ButtonViewStyle
)

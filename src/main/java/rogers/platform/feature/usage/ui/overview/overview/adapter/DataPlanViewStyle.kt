/*
 * Groups the paddings, the background and the text, icon and divider styles for a data plan row;
 * DataPlanViewState carries one instance of it in its style field.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import rogers.platform.view.adapter.common.TextViewTextStyle

/**
 * The four paddings are Float values, while background is a plain Int.
 */
data class DataPlanViewStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val totalDataTextStyle: TextViewTextStyle,
    val dataWithUnitsTextStyle: TextViewTextStyle,
    val viewDetailsTextStyle: TextViewTextStyle,
    val chevronIconStyle: ViewDetailsChevronIconStyle,
    val addDataIconStyle: AddDataIconStyle,
    val addDataTextStyle: TextViewTextStyle,
    val verticalDividerStyle: VerticalDividerStyle,
    val horizontalDividerStyle: HorizontalDividerStyle
)

/*
 * Holds the settings for a radio group: option labels, the selected index, layout direction, theme
 * colours, an accessibility id and a callback that receives the chosen index.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.ui.graphics.Color
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier
import rogers.platform.feature.designsystem.theme.ThemeManager

/**
 * selectedPosition indexes into options; the theme colour defaults are read when an instance is
 * constructed.
 */
data class GenericRadioGroupConfig(
    val selectedPosition: Int,
    val options: List<String>,
    val optionLabelStyle: TextViewStyle,
    val isVerticallyArranged: Boolean = false,
    val textColor: Color = ThemeManager.theme.colors.blackColor,
    val radioButtonSelectedColor: Color = ThemeManager.theme.colors.redDA291CColor,
    val radioButtonUnSelectedColor: Color = ThemeManager.theme.colors.ironSideGrayColor,
    val accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.RADIO_GROUP_ID,
    val onOptionSelected: (selectedPosition: Int) -> Unit
)

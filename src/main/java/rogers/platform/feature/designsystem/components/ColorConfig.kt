package rogers.platform.feature.designsystem.components

import androidx.compose.ui.graphics.Color
import rogers.platform.feature.designsystem.theme.ThemeManager

/**
 * Each default reads ThemeManager.instance when the object is constructed, not when it is drawn,
 * so a config built before a theme change keeps the old colors until rebuilt. Data-class equality
 * compares all seventeen colors.
 */
data class ColorConfig(
    val hintColor: Color = ThemeManager.instance.theme.colors.grayTextInputBgBorder,
    val dateSelectedTextColor: Color = ThemeManager.instance.theme.colors.blackColor,
    val buttonTextColor: Color = ThemeManager.instance.theme.colors.blackColor,
    val borderColor: Color = ThemeManager.instance.theme.colors.grayTextInputBgBorder,
    val titleContentColor: Color = ThemeManager.instance.theme.colors.blackColor,
    val headlineContentColor: Color = ThemeManager.instance.theme.colors.blackColor,
    val weekdayContentColor: Color = ThemeManager.instance.theme.colors.blackColor,
    val yearContentColor: Color = ThemeManager.instance.theme.colors.blackColor,
    val subheadContentColor: Color = ThemeManager.instance.theme.colors.calenderSubHeadingColor,
    val navigationContentColor: Color = ThemeManager.instance.theme.colors.blackColor,
    val selectedDayContainerColor: Color = ThemeManager.instance.theme.colors.cyanBlueColor,
    val selectedDayContentColor: Color = ThemeManager.instance.theme.colors.whiteColor,
    val selectedYearContainerColor: Color = ThemeManager.instance.theme.colors.cyanBlueColor,
    val selectedYearContentColor: Color = ThemeManager.instance.theme.colors.whiteColor,
    val todayDateBorderColor: Color = ThemeManager.instance.theme.colors.blackColor,
    val todayContentColor: Color = ThemeManager.instance.theme.colors.blackColor,
    val currentYearContentColor: Color = ThemeManager.instance.theme.colors.blackColor
)

package rogers.platform.feature.designsystem.components

import androidx.compose.ui.graphics.Color
import rogers.platform.feature.designsystem.theme.ThemeManager

/**
 * Each default reads ThemeManager.theme when the object is constructed, not when it is drawn,
 * so a config built before a theme change keeps the old colors until rebuilt. Data-class equality
 * compares all seventeen colors.
 */
data class ColorConfig(
    val hintColor: Color = ThemeManager.theme.colors.grayTextInputBgBorder,
    val dateSelectedTextColor: Color = ThemeManager.theme.colors.blackColor,
    val buttonTextColor: Color = ThemeManager.theme.colors.blackColor,
    val borderColor: Color = ThemeManager.theme.colors.grayTextInputBgBorder,
    val titleContentColor: Color = ThemeManager.theme.colors.blackColor,
    val headlineContentColor: Color = ThemeManager.theme.colors.blackColor,
    val weekdayContentColor: Color = ThemeManager.theme.colors.blackColor,
    val yearContentColor: Color = ThemeManager.theme.colors.blackColor,
    val subheadContentColor: Color = ThemeManager.theme.colors.calenderSubHeadingColor,
    val navigationContentColor: Color = ThemeManager.theme.colors.blackColor,
    val selectedDayContainerColor: Color = ThemeManager.theme.colors.cyanBlueColor,
    val selectedDayContentColor: Color = ThemeManager.theme.colors.whiteColor,
    val selectedYearContainerColor: Color = ThemeManager.theme.colors.cyanBlueColor,
    val selectedYearContentColor: Color = ThemeManager.theme.colors.whiteColor,
    val todayDateBorderColor: Color = ThemeManager.theme.colors.blackColor,
    val todayContentColor: Color = ThemeManager.theme.colors.blackColor,
    val currentYearContentColor: Color = ThemeManager.theme.colors.blackColor
)

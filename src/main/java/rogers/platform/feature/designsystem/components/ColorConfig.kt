package rogers.platform.feature.designsystem.components

import androidx.compose.ui.graphics.Color
import rogers.platform.feature.designsystem.theme.ThemeManager
import unnamed.getBlackThemeColor

/**
 * Each default reads ThemeManager.instance when the object is constructed, not when it is drawn,
 * so a config built before a theme change keeps the old colors until rebuilt. Data-class equality
 * compares all seventeen colors.
 */
data class ColorConfig(
    val hintColor: Color = ThemeManager.instance.theme.colors.grayTextInputBgBorder,
    val dateSelectedTextColor: Color = ThemeManager.instance.getBlackThemeColor(),
    val buttonTextColor: Color = ThemeManager.instance.getBlackThemeColor(),
    val borderColor: Color = ThemeManager.instance.theme.colors.grayTextInputBgBorder,
    val titleContentColor: Color = ThemeManager.instance.getBlackThemeColor(),
    val headlineContentColor: Color = ThemeManager.instance.getBlackThemeColor(),
    val weekdayContentColor: Color = ThemeManager.instance.getBlackThemeColor(),
    val yearContentColor: Color = ThemeManager.instance.getBlackThemeColor(),
    val subheadContentColor: Color = ThemeManager.instance.theme.colors.calenderSubHeadingColor,
    val navigationContentColor: Color = ThemeManager.instance.getBlackThemeColor(),
    val selectedDayContainerColor: Color = ThemeManager.instance.theme.colors.cyanBlueColor,
    val selectedDayContentColor: Color = ThemeManager.instance.theme.colors.whiteColor,
    val selectedYearContainerColor: Color = ThemeManager.instance.theme.colors.cyanBlueColor,
    val selectedYearContentColor: Color = ThemeManager.instance.theme.colors.whiteColor,
    val todayDateBorderColor: Color = ThemeManager.instance.getBlackThemeColor(),
    val todayContentColor: Color = ThemeManager.instance.getBlackThemeColor(),
    val currentYearContentColor: Color = ThemeManager.instance.getBlackThemeColor()
)

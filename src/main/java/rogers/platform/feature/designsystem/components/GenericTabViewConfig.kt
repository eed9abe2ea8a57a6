package rogers.platform.feature.designsystem.components

import androidx.compose.ui.graphics.Color
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier
import rogers.platform.feature.designsystem.theme.ThemeManager

/**
 * Default colors read ThemeManager.theme when the config is built, so a later theme change
 * reaches only configs created afterwards. selectedTabIndex defaults to the first tab.
 */
data class GenericTabViewConfig(
    val selectedTabIndex: Int = 0,
    val tabs: List<String>,
    val tabStyle: TextViewStyle,
    val containerColor: Color = Color.Unspecified,
    val indicatorColor: Color = ThemeManager.theme.colors.primary,
    val dividerColor: Color = ThemeManager.theme.colors.dividerColor,
    val selectedColor: Color = ThemeManager.theme.colors.blackColor,
    val unSelectedColor: Color = ThemeManager.theme.colors.ironSideGrayColor,
    val accessibilityIdentifiers: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.TAB_VIEW_ID,
    val onClick: (Int) -> Unit
)

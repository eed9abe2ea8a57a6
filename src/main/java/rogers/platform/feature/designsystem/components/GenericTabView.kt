package rogers.platform.feature.designsystem.components

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.enums.append

/**
 * A GenericTabView function to display a horizontal tab layout with configurable tabs in Jetpack Compose.
 * It displays a list of tab titles and handles the tap action for each tab.
 *
 * Usage example:
 *
 *
 * @Preview(showBackground = true)
 * @Composable
 * fun GenericTabViewPreview() {
 *     GenericTabView(
 *         GenericTabViewConfig(
 *             selectedTabIndex = 1,
 *             tabs = listOf("24-month term", "Month-to-month"),
 *             tabStyle = TextViewStyle.labelMedium,
 *             onClick = { /* Handle click */ }
 *         )
 *     )
 * }
 *
 * @param config Contains configuration for behavior and styling of the tab layout:
 * - `tabs`: The list of tab labels.
 * - `tabStyle`: Text style for each tab.
 * - `selectedTabIndex`: Index of the active tab.
 * - `containerColor`, `indicatorColor`, `dividerColor`: Background and UI element colors.
 * - `selectedColor`, `unSelectedColor`: Colors for selected/unselected tab states.
 * - `accessibilityIdentifiers`: Used for UI testing or accessibility.
 * - `onClick`: Callback triggered when a tab is clicked.
 */
@Composable
fun GenericTabView(config: GenericTabViewConfig) {
    // Selection is driven from outside. Tapping a tab only calls onClick with its index, so the
    // caller must pass a new config with that selectedTabIndex for the indicator and colors to
    // move.
    TabRow(
        selectedTabIndex = config.selectedTabIndex,
        containerColor = config.containerColor,
        indicator = { tabPositions ->
            if (config.selectedTabIndex < tabPositions.size) {
                // Drawn only when the index is within the tab positions. An index at or past the
                // tab count, or an empty tab list, shows no indicator instead of failing on the
                // lookup.
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[config.selectedTabIndex]),
                    color = config.indicatorColor
                )
            }
        },
        divider = {
            HorizontalDivider(color = config.dividerColor)
        }
    ) {
        // The text color shows which tab matches selectedTabIndex. Each identifier appends the
        // tab's title, so two tabs with the same title share one identifier.
        config.tabs.indices.forEach { index ->
            Tab(
                selected = config.selectedTabIndex == index,
                onClick = {
                    config.onClick(index)
                },
                text = {
                    GenericTextView(
                        TextViewConfig(
                            text = config.tabs[index],
                            style = config.tabStyle,
                            color = if (config.selectedTabIndex == index) config.selectedColor else config.unSelectedColor,
                            accessIdentifier = config.accessibilityIdentifiers.append(config.tabs[index])
                        )
                    )
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GenericTabViewPreview() {
    GenericTabView(
        GenericTabViewConfig(
            selectedTabIndex = 1,
            tabs = listOf("24-month term", "Month-to-month"),
            tabStyle = TextViewStyle.labelMedium,
            onClick = { /* Handle click */ }
        )
    )
}

/*
 * Renders one title and value line of the unlimited usage summary by passing the two texts and
 * fixed styling into the shared GenericRowTitleValue component.
 */
package rogers.platform.feature.usage.ui.component.unlimitedusagesummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import rogers.platform.feature.designsystem.components.GenericRowTitleValueConfig
import rogers.platform.feature.designsystem.components.GenericRowTitleValue
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.usage.common.AccessibilityIdentifiers

/**
 * Only the text of each TextUIState is shown, and the value's accessibility identifier is never
 * read, so the row is identified only through the title's.
 */
@Composable
internal fun UnlimitedUsageSummaryRowView(
    title: TextUIState,
    value: TextUIState,
    themeManager: CustomTheme
) {
    // SpaceBetween puts the title at the start and the value at the end of the full-width row, and
    // Top alignment keeps both aligned at the top when one wraps. A title with no accessibility
    // identifier falls back to the fixed summary-title identifier, so every such row shares it.
    GenericRowTitleValue(
        GenericRowTitleValueConfig(
            title = title.text,
            value = value.text,
            modifier = Modifier.fillMaxWidth(),
            color = themeManager.colors.gray1F1F1FColor,
            style = TextViewStyle.labelMedium,
            valueTextStyle = TextViewStyle.labelMediumBold,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
            accessIdentifier = title.accessibilityIdentifiers
                ?: AccessibilityIdentifiers.UNLIMITED_USAGE_SUMMARY_TITLE_TEXT
        )
    )
}

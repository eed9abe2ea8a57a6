/*
 * Draws one data line of the unlimited usage table from a UsageItemState. It uses the same
 * three-column layout as UnlimitedUsageDetailsRowHeader: a title cell, then the plan-includes and
 * total-used values, with VerticalDivider calls between them. The weights 1.5, 1 and 1 must stay
 * in step with the header's for the columns to line up. Unlike the header, it has no background
 * and uses gray extra-small text.
 */
package rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.usagetable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.usage.common.AccessibilityIdentifiers
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.VerticalDivider

@Composable
fun UnlimitedUsageDetailsRowItem(item: UnlimitedUsageDetailsViewModel.UsageItemState) {
    val theme = ThemeManager.theme
    // IntrinsicSize.Min bounds the row height to what its tallest cell needs, so a title or value
    // that wraps to several lines makes the whole row that tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding here is horizontal only, so the title cell adds no vertical padding, while
        // the two value cells keep dp8 on every side. With one-line text in every cell, the value
        // cells set the row height.
        Row(
            modifier = Modifier
                .weight(1.5f)
                .padding(horizontal = dimen.dp8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null id from the state falls back to the column-one item constant, and the other
            // two cells fall back to their own column constants in the same way.
            GenericTextView(
                config = TextViewConfig(
                    text = item.usageTitle.text,
                    color = theme.colors.gray4Color,
                    style = TextViewStyle.labelExtraSmall,
                    accessIdentifier = item.usageTitle.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.UNLIMITED_TABLE_COLUMN1_ITEM_TEXT,
                )
            )
        }
        VerticalDivider()
        GenericTextView(
            config = TextViewConfig(
                text = item.planIncludesValue.text,
                modifier = Modifier
                    .weight(1f)
                    .padding(dimen.dp8),
                color = theme.colors.gray4Color,
                style = TextViewStyle.labelExtraSmall,
                accessIdentifier = item.planIncludesValue.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.UNLIMITED_TABLE_COLUMN2_ITEM_TEXT,
            )
        )
        VerticalDivider()
        GenericTextView(
            config = TextViewConfig(
                text = item.totalUsedValue.text,
                modifier = Modifier
                    .weight(1f)
                    .padding(dimen.dp8),
                color = theme.colors.gray4Color,
                style = TextViewStyle.labelExtraSmall,
                accessIdentifier = item.totalUsedValue.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.UNLIMITED_TABLE_COLUMN3_ITEM_TEXT,
            )
        )
    }
}

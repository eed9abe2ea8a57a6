/*
 * Draws the header line of the three-column unlimited usage table from a UsageTableHeaderState.
 * The first cell holds a leading icon and a title, and the other two hold the plan-includes and
 * total-used titles, with VerticalDivider calls between the cells. The column weights 1.5, 1 and 1
 * match those in UnlimitedUsageDetailsRowItem, so header cells line up with item cells when both
 * rows span the same width. Each cell takes its accessibility id from the state and falls back to
 * a fixed constant when that id is null.
 */
package rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.usagetable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.helpers.ContentDescription
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.usage.common.AccessibilityIdentifiers
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.VerticalDivider

@Composable
fun UnlimitedUsageDetailsRowHeader(header: UnlimitedUsageDetailsViewModel.UsageTableHeaderState) {
    // The theme is read once per composition and supplies the gray background and the black text
    // color for all three cells.
    val theme = ThemeManager.theme
    // IntrinsicSize.Min sets the row height to what its tallest cell needs, so the cells and
    // dividers measure against one bounded height instead of an open one.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(theme.colors.grayE9E9E9)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights split the width left after the unweighted dividers are measured. The total is
        // 1.5 + 1 + 1 = 3.5, so with 350dp left this cell gets 150dp and each later cell gets
        // 100dp.
        Row(
            modifier = Modifier
                .weight(1.5f)
                .padding(dimen.dp8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is fixed at dp20, so its size does not depend on the image. The elvis uses
            // the leading-icon constant only when the state gives no id.
            GenericImageView(
                imageSource = header.leadingIcon.image,
                contentDescription = ContentDescription.SMALL_ICON.value,
                modifier = Modifier.size(dimen.dp20),
                accessIdentifier = header.leadingIcon.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.UNLIMITED_TABLE_LEADING_ICON,
            )
            GenericSpacer(horizontal = dimen.dp8)
            GenericTextView(
                config = TextViewConfig(
                    text = header.title.text,
                    color = theme.colors.blackColor,
                    style = TextViewStyle.labelSmallSemiBold,
                    accessIdentifier = header.title.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.UNLIMITED_TABLE_COLUMN1_HEADER_TEXT,
                )
            )
        }
        VerticalDivider()
        // This cell and the last one use weight 1 with dp8 padding on every side, so they always
        // get equal widths, each two thirds of the first column's width.
        GenericTextView(
            config = TextViewConfig(
                text = header.planIncludesTitle.text,
                modifier = Modifier
                    .weight(1f)
                    .padding(dimen.dp8),
                color = theme.colors.blackColor,
                style = TextViewStyle.labelSmallSemiBold,
                accessIdentifier = header.planIncludesTitle.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.UNLIMITED_TABLE_COLUMN2_HEADER_TEXT,
            )
        )
        VerticalDivider()
        GenericTextView(
            config = TextViewConfig(
                text = header.totalUsedTitle.text,
                modifier = Modifier
                    .weight(1f)
                    .padding(dimen.dp8),
                color = theme.colors.blackColor,
                style = TextViewStyle.labelSmallSemiBold,
                accessIdentifier = header.totalUsedTitle.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.UNLIMITED_TABLE_COLUMN3_HEADER_TEXT,
            )
        )
    }
}

/*
 * Renders an unlimited-usage details table inside a square, bordered, full-width card, with a
 * header row, a divider, then one row per usage item. The table view only reads the state it is
 * given, and the preview builds that state from a view model created with default localized
 * strings.
 */
package rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.usagetable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

@Composable
internal fun UnlimitedUsageDetailsTableView(
    state: UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState
) {
    // The theme is read once so the card border and every divider share the same divider color.
    val theme = ThemeManager.theme

    GenericCardView(
        config = CardViewConfig(
            containerColor = theme.colors.whiteColor,
            shape = CardShape.Square,
            border = CardBorder(
                width = dimen.dp1,
                color = theme.colors.colorHorizontalDivider
            ),
            modifier = Modifier.fillMaxWidth()
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UnlimitedUsageDetailsRowHeader(state.header)
            HorizontalDivider(
                color = theme.colors.colorHorizontalDivider,
                thickness = dimen.dp1
            )
            // Dividers go only between items. With three items, lastIndex is 2, so dividers follow
            // indices 0 and 1 and none trails the last row. An empty list draws just the header
            // and its divider.
            state.usageItems.forEachIndexed { index, it ->
                UnlimitedUsageDetailsRowItem(it)
                if (index < state.usageItems.lastIndex)
                    HorizontalDivider(
                        color = theme.colors.colorHorizontalDivider,
                        thickness = dimen.dp1
                    )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun UnlimitedUsageDetailsTableViewPreview() {
    // The preview constructs a view model only to read its state property.
    UnlimitedUsageDetailsTableView(
        state = UnlimitedUsageDetailsViewModel(
            localizedStrings = UnlimitedUsageDetailsViewModel.LocalizedStrings.getDefault()
        ).state
    )
}

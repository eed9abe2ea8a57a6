/*
 * Renders a collapsible terms-and-conditions block: a tappable header row with an optional title
 * and a direction chevron and, only while expanded, a bordered, height-capped scrolling list of
 * items. Expansion state is not kept here; the caller passes isExpanded and must flip it in
 * onExpandCollapseClick, so the chevron and list change only when the caller recomposes with a new
 * value. Link taps from the list are forwarded through linkClicked.
 */
package rogers.platform.feature.ppc.presentation.ui.components.details

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.util.WeightLevel
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.uistate.UnOrderItemState
import rogers.platform.view.R

@Composable
fun TermsAndConditionsUI(
    isExpanded: Boolean,
    termsAndConditionsTitle: TextUIState?,
    termsAndConditionsList: List<UnOrderItemState>,
    linkClicked: (String) -> Unit,
    onExpandCollapseClick: () -> Unit
) {
    val theme = ThemeManager.theme
    // The chevron points up while expanded and down while collapsed.
    val chevronDrawable = if (isExpanded) {
        R.drawable.ic_chevron_up
    } else {
        R.drawable.ic_chevron_down
    }
    // The row and the list are emitted as siblings with no wrapping column, so how they stack
    // depends on the caller's parent layout.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = theme.spacings.extraMedium
            )
            .clickable {
                // Because clickable follows padding, the horizontal padding strip is outside the
                // tap target.
                onExpandCollapseClick()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With a title, weight 1 makes it take the remaining width and pushes the chevron to the
        // end. With a null title, only the chevron is drawn, at the start. A title without its own
        // identifier falls back to the shared constant.
        termsAndConditionsTitle?.let { state ->
            GenericTextView(
                TextViewConfig(
                    text = state.text,
                    modifier = Modifier
                        .padding(vertical = dimen.dp8)
                        .weight(WeightLevel.Level1_0.value),
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMediumBold,
                    accessIdentifier = state.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_TERMS_AND_CONDITIONS_TITLE_TEXT
                )
            )
        }
        GenericImageView(
            chevronDrawable,
            "",
            Modifier.size(dimen.dp24)
        )
    }
    // When collapsed, the list leaves composition entirely rather than being hidden.
    if (isExpanded) {
        TermsAndConditionsListsSection(
            termsAndConditionsList = termsAndConditionsList,
            linkClicked = linkClicked
        )
    }
}

@Composable
fun TermsAndConditionsListsSection(
    termsAndConditionsList: List<UnOrderItemState>,
    linkClicked: (String) -> Unit
) {
    val theme = ThemeManager.theme
    // The padding comes before the border, so the border is drawn inside the outer spacing.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(theme.spacings.extraMedium)
            .border(
                width = dimen.dp1,
                color = theme.colors.lightGray,
                shape = RoundedCornerShape(dimen.dp4)
            )
    ) {
        // The height is capped at 364dp, and taller content scrolls inside this column.
        LazyColumn(
            modifier = Modifier
                .heightIn(max = dimen.dp364)
                .fillMaxWidth()
                .padding(theme.spacings.small)
        ) {
            // A single item holds the whole list, so every entry is composed at once. The
            // LazyColumn supplies scrolling only.
            item {
                UnOrderedListWithIndexUI(
                    termsAndConditionsList,
                    { url -> linkClicked(url) }
                )
            }
        }
    }
}

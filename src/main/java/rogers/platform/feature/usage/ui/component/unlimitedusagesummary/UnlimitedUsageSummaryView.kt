/*
 * Lays out the unlimited usage summary: a data row that is always shown, talk-and-text and
 * satellite rows that appear only when their flags in the state are set, and a tappable
 * view-details link. All texts, the icon and the visibility flags come from
 * UnlimitedUsageSummaryState, and taps are reported only through the onViewDetailsClick callback.
 * Each row is drawn by UnlimitedUsageSummaryRowView with the theme taken from ThemeManager. A
 * preview builds the state from the view model with default strings.
 */
package rogers.platform.feature.usage.ui.component.unlimitedusagesummary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.helpers.ContentDescription
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.usage.common.AccessibilityIdentifiers

/**
 * Holds no state of its own and recomposes from whatever state it is given; the caller decides
 * what a tap on the details link does.
 */
@Composable
internal fun UnlimitedUsageSummaryView(
    state: UnlimitedUsageSummaryViewModel.UnlimitedUsageSummaryState,
    onViewDetailsClick: () -> Unit
) {
    // The with block brings the current theme's dimen, defaultSpacings and colors into scope, and
    // this@with hands that same theme object to each row.
    with(ThemeManager.theme) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimen.dp16, vertical = dimen.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UnlimitedUsageSummaryRowView(
                title = state.dataTitle,
                value = state.dataValue,
                themeManager = this@with
            )
            // Each optional row adds its own extra-small spacer before it, so a hidden row leaves
            // no gap. With both flags false, only the data row, the medium spacer and the link
            // remain.
            if (state.showTalkAndText) {
                GenericSpacer(vertical = defaultSpacings.extraSmall)
                UnlimitedUsageSummaryRowView(
                    title = state.talkAndTextTitle,
                    value = state.talkAndTextValue,
                    themeManager = this@with
                )
            }
            if (state.showRogersSatellite) {
                GenericSpacer(vertical = defaultSpacings.extraSmall)
                UnlimitedUsageSummaryRowView(
                    title = state.satelliteTitle,
                    value = state.satelliteValue,
                    themeManager = this@with
                )
            }
            // The larger medium gap sets the details link apart from the summary rows above it.
            GenericSpacer(vertical = defaultSpacings.medium)
            // Because clickable is on the full-width Row, a tap anywhere on the line, including
            // the empty space after the icon, triggers the callback, not just a tap on the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onViewDetailsClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GenericTextView(
                    TextViewConfig(
                        text = state.viewDetailsText.text,
                        style = TextViewStyle.labelMediumSemiBold,
                        color = colors.cyanBlue)
                )
                GenericSpacer(horizontal = defaultSpacings.extraSmall)
                // The icon's content description is a generic card value rather than text from the
                // state, and its size is fixed at dp24 square.
                GenericImageView(
                    imageSource = state.viewDetailsIcon.image,
                    contentDescription = ContentDescription.IMAGE_CARD.value,
                    modifier = Modifier
                        .size(size = dimen.dp24))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun UnlimitedUsageSummaryViewPreview() {
    // Both flags are true, so the preview shows all three rows, and the click callback does
    // nothing.
    UnlimitedUsageSummaryView(
        state = UnlimitedUsageSummaryViewModel(
            localizedStrings = UnlimitedUsageSummaryViewModel.LocalizedStrings.default,
            showTalkAndText = true,
            showRogersSatellite = true
        ).state,
        onViewDetailsClick = { }
    )
}

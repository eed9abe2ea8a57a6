/*
 * Renders the header of a usage-details screen from the header state published by a
 * UsageDetailsHeaderFooterViewModel. The composable collects the view model's state and stops if
 * no header state is present. Otherwise it lays out a title, a row with user name and contact
 * number, a billing-cycle line, and a bordered card holding a calendar icon beside a
 * remaining-days text. Each text and image takes its accessibility identifier from its state item
 * and falls back to a fixed identifier when that item or its identifier is null. A preview builds
 * the view model from mock localized strings.
 */
package rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.headerfooter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.common.AccessibilityIdentifiers
import rogers.platform.feature.usage.common.ContentDescription

/**
 * Recomposes whenever the view model's state changes. The title, billing-cycle and remaining-days
 * texts are always drawn, showing an empty string when their text is null. The user name and
 * contact number are drawn only when their text is non-null.
 */
@Composable
fun UsageDetailsHeadingView(
    viewModel: UsageDetailsHeaderFooterViewModel
) {
    val state by viewModel.state.collectAsState()
    // A null header state makes the composable return before emitting any layout, so nothing
    // appears until the state carries a header.
    val headerState = state.headerState ?: return
    // All text, card and border colours below come from this theme.
    val theme = ThemeManager.theme
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimen.dp16),
        verticalArrangement = Arrangement.spacedBy(dimen.dp12),
        horizontalAlignment = Alignment.Start
    ) {
        //Title
        headerState.usageDetailsTitleText?.text.orEmpty().let {
            // Shown even when the title text is null, so the column keeps this slot and its 12dp
            // spacing.
            GenericTextView(
                TextViewConfig(
                    text = it,
                    color = theme.colors.secondary,
                    style = TextViewStyle.labelExtraLargeBold,
                    accessIdentifier = headerState.usageDetailsTitleText?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.UNLIMITED_MANAGE_DATA_TITLE_TEXT
                )
            )
        }
        // If both the user name and the contact number are null, this row has no children but is
        // still a column child, so the column's spacing is still placed around it.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //User Name
            headerState.userNameText?.text?.let {
                GenericTextView(
                    TextViewConfig(
                        text = it,
                        color = theme.colors.darkGray,
                        style = TextViewStyle.labelLarge,
                        accessIdentifier = headerState.userNameText?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.UNLIMITED_MANAGE_DATA_USERNAME_TEXT
                    )
                )
            }
            //Contact Number
            headerState.contactNumberText?.text?.let {
                // The 4dp gap is emitted only together with the contact number. If the user name
                // is null, the contact number therefore starts 4dp in from the row's edge.
                GenericSpacer(horizontal = dimen.dp4)
                GenericTextView(
                    TextViewConfig(
                        text = it,
                        color = theme.colors.darkGray,
                        style = TextViewStyle.labelLarge,
                        accessIdentifier = headerState.contactNumberText?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.UNLIMITED_MANAGE_DATA_CONTACT_TEXT
                    )
                )
            }
        }

        //Billing Cycle
        headerState.billingCycleText?.text.orEmpty().let {
            // Like the title, this is drawn with an empty string when the billing-cycle text is
            // null.
            GenericTextView(
                TextViewConfig(
                    text = it,
                    color = theme.colors.darkGray,
                    style = TextViewStyle.labelExtraSmall,
                    accessIdentifier = headerState.billingCycleText?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.UNLIMITED_MANAGE_BILLING_CYCLE_TEXT
                )
            )
        }
        // Card
        Card(
            colors = CardDefaults.cardColors(
                containerColor =  theme.colors.background,
            ),
            shape = RoundedCornerShape(dimen.dp2),
            border = BorderStroke(dimen.dp1, theme.colors.pastelGray)
        ) {
            // The icon and the remaining-days text are centred vertically against each other
            // inside the card's 8dp padding.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(dimen.dp8)
            ) {
                // Uses the drawable ic_outlined_calander when the state has no calendar image or
                // its image is null. The content description stays fixed whichever image is shown.
                GenericImageView(
                    imageSource = headerState.calenderImage?.image ?: R.drawable.ic_outlined_calander,
                    contentDescription = ContentDescription.NETWORK_RANGE_ICON.value,
                    modifier = Modifier
                        .size(dimen.dp16),
                    accessIdentifier = headerState.calenderImage?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.NETWORK_RANGE_ICON
                )
                // Spacer
                GenericSpacer(
                    horizontal = dimen.dp4
                )
                //Remaining Days
                headerState.remainingDaysLeftText?.text.orEmpty().let {
                    // Drawn with an empty string when the remaining-days text is null, so the card
                    // always shows at least the icon.
                    GenericTextView(
                        TextViewConfig(
                            text = it,
                            color = theme.colors.darkGray,
                            style = TextViewStyle.labelExtraSmall,
                            accessIdentifier = headerState.remainingDaysLeftText?.accessibilityIdentifiers
                                ?: AccessibilityIdentifiers.UNLIMITED_MANAGE_REMAINING_DAYS_TEXT
                        )
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewUsageDetailsHeadingView() {
    // Whatever header state the view model builds from the mock strings is what the preview shows.
    // If it holds no header state, the preview is blank.
    UsageDetailsHeadingView(
        viewModel = UsageDetailsHeaderFooterViewModel(
            localizedStrings = UsageDetailsHeaderFooterViewModel.LocalizedStrings.mock
        )
    )
}

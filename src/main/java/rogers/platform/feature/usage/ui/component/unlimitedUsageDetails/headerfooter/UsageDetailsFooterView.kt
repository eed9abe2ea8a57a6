/*
 * Renders a footer section from a view model's state: a title, a description, a button with a
 * trailing arrow icon, and a full-width tappable row with a text label and a link icon. The
 * composable reads the view model's state flow, so it recomposes whenever that state changes, and
 * it draws nothing while footerState is null. Each text falls back to an empty string and each
 * accessibility identifier to a fixed constant when that part of the footer state is missing.
 * Clicks are not handled here; they are passed on to the two callbacks the caller supplies.
 */
package rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.headerfooter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.usage.common.ContentDescription
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.common.AccessibilityIdentifiers
import rogers.platform.view.R as ViewR

@Composable
fun UsageDetailsFooterView(
    viewModel: UsageDetailsHeaderFooterViewModel,
    onManageAuthorizedUsersClick: () -> Unit,
    onDataPolicyClick: () -> Unit
) {
    // collectAsState subscribes to the state flow for as long as this composable stays in the
    // composition, and .value reads its current snapshot, so a new emission triggers recomposition
    // with the updated footer.
    val state = viewModel.state.collectAsState().value

    // A null footerState skips the whole Column, so the footer takes no space at all instead of
    // showing empty text and buttons.
    state.footerState?.let { footer ->
        val theme = ThemeManager.theme
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = dimen.dp16),
            verticalArrangement = Arrangement.spacedBy(dimen.dp12),
            horizontalAlignment = Alignment.Start
        ) {

            // A missing title still produces a text view with empty text, and that view keeps its
            // slot in the Column's 12dp spacing.
            GenericTextView(
                TextViewConfig(
                    text = footer.usageDetailsFooterTitleText?.text.orEmpty(),
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelExtraLargeBold,
                    accessIdentifier = footer.usageDetailsFooterTitleText?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.UNLIMITED_DETAILS_TITLE_TEXT
                )
            )

            GenericTextView(
                TextViewConfig(
                    text = footer.usageDetailsFooterDescriptionText?.text.orEmpty(),
                    color = theme.colors.gray4Color,
                    style = TextViewStyle.labelSmall,
                    accessIdentifier = footer.usageDetailsFooterDescriptionText?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.UNLIMITED_DESCRIPTION_TEXT
                )
            )

            // The spacer is a Column child, so it gets its own 12dp gaps: description, 12dp, 6dp
            // spacer, 12dp, then the button, which puts 30dp between them.
            GenericSpacer(vertical = dimen.dp6)
            // The button has a fixed 48dp height and wraps its width to the label and icon, and
            // its onClick calls the caller's callback only when a tap happens.
            GenericButton(
                ButtonConfig(
                    text = footer.manageAuthorizedUsersButtonUIState?.label.orEmpty(),
                    onClick = { onManageAuthorizedUsersClick() },
                    style = ButtonStyle.CustomButtonWithStyle(
                        textStyle = theme.typography.labelMediumSemiBold),
                    shape = ButtonShape.Rounded(
                        corner = dimen.dp4
                    ),
                    modifier = Modifier
                        .height(dimen.dp48)
                        .wrapContentWidth(),
                    trailingIcon = {
                        GenericImageView(
                            ViewR.drawable.ic_arrow_right_black,
                            contentDescription = ContentDescription.IMAGE_RIGHT_CHEVRON.value,
                            modifier = Modifier
                                .size(dimen.dp28)
                                .padding(start = dimen.dp4),
                            contentScale = ContentScale.Fit,
                            tintColor = theme.colors.redDA291CColor
                        )
                    },
                    textStyle = theme.typography.labelMediumMedium,
                    containerColor = theme.colors.redDA291CColor,
                    accessIdentifier = footer.manageAuthorizedUsersButtonUIState?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.UNLIMITED_BUTTON_TEXT,
                    border = dimen.dp1
                )
            )
            // The click handler sits on the Row, which fills the full width, so a tap anywhere
            // across the row fires onDataPolicyClick, including the empty space to the right of
            // the icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onDataPolicyClick()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text and the icon below read their identifiers from the same
                // infinityPlanPolicyButtonUIState; only the fallback constants differ, so both get
                // the same identifier whenever the state provides one.
                GenericTextView(
                    TextViewConfig(
                        text = footer.infinityPlanPolicyButtonUIState?.label.orEmpty(),
                        style = TextViewStyle.labelMediumSemiBold,
                        color = ThemeManager.theme.colors.cyanBlue,
                        modifier = Modifier.wrapContentWidth(),
                        accessIdentifier = footer.infinityPlanPolicyButtonUIState?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.UNLIMITED_INFINITY_POLICY_BUTTON_TEXT
                    )
                )

                // Padding is applied before size, so the 12dp padding sits inside the 24dp box and
                // leaves the drawn image 0dp wide.
                GenericImageView(
                    imageSource = R.drawable.ic_open_link,
                    contentDescription = ContentDescription.IMAGE_RIGHT_CHEVRON.value,
                    modifier = Modifier
                        .padding(all = dimen.dp12)
                        .size(dimen.dp24),
                    accessIdentifier = footer.infinityPlanPolicyButtonUIState?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.UNLIMITED_INFINITY_POLICY_BUTTON_IMAGE
                )
            }
        }
    }
}

/**
 * The preview builds a real view model from mock localized strings and passes no-op callbacks, so
 * the footer appears only if that view model's state already holds a non-null footerState.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewUsageDetailsFooterView() {
    UsageDetailsFooterView(
        UsageDetailsHeaderFooterViewModel(
            localizedStrings = UsageDetailsHeaderFooterViewModel.LocalizedStrings.mock
        ),
        onManageAuthorizedUsersClick = {},
        onDataPolicyClick = {}
    )
}

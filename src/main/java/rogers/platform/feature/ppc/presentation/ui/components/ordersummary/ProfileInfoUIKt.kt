/*
 * Renders a profile card with an optional name line and an optional contact number row (which can
 * carry an icon), followed by a divider and a description line. The single composable reads every
 * piece from a nullable ProfileInfoUIState, so each sub-state decides on its own whether its view
 * appears. Each view takes its accessibility identifier from its sub-state and otherwise falls
 * back to a fixed constant from AccessibilityIdentifiers. A private preview feeds it the profile
 * part of an order summary state.
 */
package rogers.platform.feature.ppc.presentation.ui.components.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.data.utils.ContentDescription
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.ProfileInfoUIState

/**
 * Accepts a null state, in which case only the divider, its two spacers and an empty description
 * line are drawn inside the card.
 */
@Composable
fun ProfileInfoUI(state: ProfileInfoUIState?) {
    // Read once so every color below comes from the same current theme.
    val theme = ThemeManager.theme
    GenericCardView(
        config = CardViewConfig(
            containerColor = theme.colors.whiteColor,
            shape = CardShape.Rounded(),
            modifier = Modifier.fillMaxWidth()
        )
    ) {

        // Children stack from the top and align to the start edge within a 16dp inset on every
        // side.
        Column(
            modifier = Modifier.padding(dimen.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Name and number are only shown when a state is present
            state?.let { it ->
                state.nameUIState?.let {
                    // Inside this lambda it is the name sub-state, not the outer state, and the
                    // name is cut to one line.
                    GenericTextView(
                        config = TextViewConfig(
                            text = it.text,
                            color = theme.colors.ironSideGrayColor,
                            style = TextViewStyle.labelSmall,
                            maxLines = 1,
                            accessIdentifier = it.accessibilityIdentifiers
                                ?: AccessibilityIdentifiers.ORDER_SUMMARY_PROFILE_INFO_NAME
                        )
                    )
                }
                state.numberUIState?.let {
                    // This 8dp gap belongs to the number block, so when there is no number no
                    // extra space follows the name.
                    GenericSpacer(
                        vertical = dimen.dp8
                    )
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The icon is nested inside the number block, so an icon state without a
                        // number state draws nothing.
                        state.numberImageUIState?.let {
                            GenericImageView(
                                imageSource = it.image,
                                contentDescription = ContentDescription.IMAGE_CONTACT.value,
                                modifier = Modifier.size(dimen.dp24),
                                accessIdentifier = it.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.ORDER_SUMMARY_PROFILE_INFO_CONTACT_IMAGE
                            )

                            // The 4dp gap exists only alongside the icon, so without an icon the
                            // number starts flush at the row's start.
                            GenericSpacer(
                                horizontal = dimen.dp4
                            )
                        }
                        // Here it refers to the number sub-state again, because the icon lambda's
                        // own it ends with its block.
                        GenericTextView(
                            config = TextViewConfig(
                                text = it.text,
                                color = theme.colors.gray1F1F1FColor,
                                style = TextViewStyle.labelMediumMedium,
                                maxLines = 1,
                                accessIdentifier = it.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.ORDER_SUMMARY_PROFILE_INFO_CONTACT_NUMBER
                            )
                        )
                    }
                }
            }
            // Divider and description sit outside the state check, so they render even when state
            // is null.
            GenericSpacer(vertical = defaultSpacings.small)
            HorizontalDivider(color = theme.colors.grayE9E9E9)
            GenericSpacer(vertical = defaultSpacings.small)
            // Unlike name and number, no maxLines is set, so a long description can wrap over
            // several lines.
            GenericTextView(
                config = TextViewConfig(
                    text = state?.descriptionUIState?.text ?: "",
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelSmall,
                    accessIdentifier = state?.descriptionUIState?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_PROFILE_INFO_DESCRIPTION
                )
            )
        }
    }
}

@Preview
@Composable
private fun ProfileInfoUIPreview() {
    // Preview data comes from the order summary state's factory, so the preview shows whatever
    // profile part that factory builds.
    ProfileInfoUI(state = OrderSummaryUIState.orderSummaryUIState().profileInfoUIState)
}

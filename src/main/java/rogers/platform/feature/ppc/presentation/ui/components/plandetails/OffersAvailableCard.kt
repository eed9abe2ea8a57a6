/*
 * Renders a card with an offers count and a phone number stacked on the left and an optional
 * tappable switch-line control on the right, followed by a spacer. Each text reads from the
 * nullable state: missing text becomes an empty string, and missing accessibility identifiers fall
 * back to fixed constants. The switch-line row is composed only when switchLineText is present,
 * and a tap on it calls the caller's callback. Inside that row the icon appears only when
 * switchLineImage is present. A preview builds the card from sample plan-details state.
 */
package rogers.platform.feature.ppc.presentation.ui.components.plandetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.data.utils.ContentDescription
import rogers.platform.feature.ppc.presentation.ui.uistate.OffersAvailableUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.PpcPlanDetailsUIState

@Composable
fun OffersAvailableCard(state: OffersAvailableUIState?, onSwitchLineClick: () -> Unit) {
    val theme = ThemeManager.theme
    // There is no bottom padding here, so the trailing medium spacer supplies the gap below the
    // card.
    val cardModifier = Modifier.padding(start = dimen.dp16, top = dimen.dp16, end = dimen.dp16)
    Column(
        modifier = cardModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween keeps the text column at the start edge and the switch-line row at the end
        // edge, whatever their widths.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // If state or numberOfOffers is null, the text is empty but still gets the title
                // identifier, so the view can still be found by that identifier.
                GenericTextView(
                    TextViewConfig(
                        text = state?.numberOfOffers?.text ?: "",
                        style = TextViewStyle.labelMediumBold,
                        color = theme.colors.blackColor,
                        accessIdentifier = state?.numberOfOffers?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_OFFERS_AVAILABLE_CARD_TITLE,
                    )
                )
                GenericSpacer(defaultSpacings.extraSmall)
                GenericTextView(
                    TextViewConfig(
                        text = state?.phoneNumber?.text ?: "",
                        style = TextViewStyle.labelMedium,
                        color = theme.colors.ironSideGrayColor,
                        accessIdentifier = state?.phoneNumber?.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_OFFERS_AVAILABLE_CARD_PHONE_NUMBER
                    )
                )
            }
            // Inside this block `it` is the non-null switchLineText, and state is smart-cast to
            // non-null, which is why later accesses need no safe call on state.
            state?.switchLineText?.let {
                // The clickable modifier sits on the whole row, so tapping either the icon or the
                // text fires onSwitchLineClick.
                Row(
                    modifier = Modifier.clickable { onSwitchLineClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Without an image the row holds only the text, which keeps its 8dp start
                    // padding.
                    state.switchLineImage?.let { imageUIState ->
                        GenericImageView(
                            imageSource = imageUIState.image,
                            contentDescription = ContentDescription.IMAGE_SWITCH_LINE.value,
                            modifier = Modifier.width(dimen.dp20).height(dimen.dp20),
                            accessIdentifier = imageUIState.accessibilityIdentifiers
                                ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_OFFERS_AVAILABLE_CARD_IMAGE
                        )
                    }
                    GenericTextView(
                        TextViewConfig(
                            it.text,
                            modifier = Modifier.padding(start = dimen.dp8),
                            color = theme.colors.cyanBlue,
                            style = TextViewStyle.labelMedium,
                            accessIdentifier = state.switchLineText?.accessibilityIdentifiers
                                ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_OFFERS_AVAILABLE_CARD_SWITCH_LINE
                        )
                    )
                }
            }
        }
        GenericSpacer(defaultSpacings.medium)
    }
}

@Preview
@Composable
private fun OffersAvailableUIPreview() {
    // Passes a no-op lambda, so tapping the switch-line row in the preview does nothing.
    OffersAvailableCard(PpcPlanDetailsUIState.ppcPlanDetailsUIState().offersAvailableUIState, {})
}

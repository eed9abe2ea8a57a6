/*
 * Shows a bordered card explaining why a discount does not apply: a bold title followed by one
 * bulleted row per ineligibility reason. DiscountInEligibilityUI reads the title and list from
 * DiscountIneligibilityUIState and hands each list entry, a TextUIState, to InEligibilityItemUI.
 * Both text views take their accessibility identifier from the state when present and fall back to
 * fixed constants otherwise. The preview feeds the sample order summary state through the same
 * path.
 */
package rogers.platform.feature.ppc.presentation.ui.components.ordersummary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.uistate.DiscountIneligibilityUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState

@Composable
fun DiscountInEligibilityUI(state: DiscountIneligibilityUIState) {
    val theme = ThemeManager.theme
    GenericCardView(
        config = CardViewConfig(
            containerColor = theme.colors.whiteColor,
            shape = CardShape.Rounded(),
            border = CardBorder(
                width = dimen.dp2,
                color = theme.colors.cardBorderColor
            ),
            modifier = Modifier.fillMaxWidth()
        )
    ) {
        Column(modifier = Modifier.padding(dimen.dp16)) {
            // The title identifier defaults to the shared title constant only when the state's
            // identifier is null.
            GenericTextView(
                TextViewConfig(
                    text = state.discountInEligibilityTitle.text,
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelLargeBold,
                    accessIdentifier = state.discountInEligibilityTitle.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.PPC_DISCOUNT_INELIGIBLITY_TITLE_TEXT
                )
            )
            GenericSpacer(vertical = defaultSpacings.medium)
            // Items render in list order; an empty list leaves just the title and spacer inside
            // the card.
            state.discountInEligibilityList.forEach { itemState ->
                InEligibilityItemUI(itemState)
            }
        }
    }
}

@Composable
private fun DiscountInEligibilityUIPreview() {
    // Uses the discount ineligibility part of the sample order summary state, so the preview shows
    // whatever items that sample carries.
    DiscountInEligibilityUI(
        OrderSummaryUIState.orderSummaryUIState().discountIneligibilityUiState
    )
}

@Composable
private fun InEligibilityItemUI(state: TextUIState) {
    val theme = ThemeManager.theme
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Aligning the bullet to Top overrides the row's vertical centering, keeping the bullet
        // beside the first line when the item text wraps.
        GenericTextView(
            TextViewConfig(
                text = "\u2022",
                modifier = Modifier
                    .padding(horizontal = dimen.dp8)
                    .align(Alignment.Top),
                color = theme.colors.blackColor,
                style = TextViewStyle.labelMediumBold
            )
        )
        GenericTextView(
            TextViewConfig(
                text = state.text,
                color = theme.colors.blackColor,
                textAlign = TextAlign.Start,
                style = TextViewStyle.labelSmall,
                accessIdentifier = state.accessibilityIdentifiers?.let {
                    // A non-null identifier is combined with the item text through append, giving
                    // each row its own identifier; a null one falls back to the shared item
                    // constant.
                    it.append(state.text)
                }
                    ?: AccessibilityIdentifiers.PPC_DISCOUNT_INELIGIBLITY_ITEM_TEXT
            )
        )
    }
    // Placed after the row rather than inside it, so a small gap follows every item, the last one
    // included.
    GenericSpacer(defaultSpacings.small)
}

/*
 * Draws a full-width, rounded, bordered white card holding a title, a description and, when
 * present, a list of add-ons, all read from a nullable add-ons-and-discount state. Each text falls
 * back to an empty string and a fixed accessibility identifier when the state or that field is
 * null. This way the card still renders, with stable identifiers, even without data. A preview
 * feeds it the add-ons part of sample order summary state.
 */
package rogers.platform.feature.ppc.presentation.ui.components.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.uistate.AddOnsAndDiscountUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState

/**
 * A null state is accepted: the card then shows two empty texts and the spacers, and the list step
 * is skipped.
 */
@Composable
fun AddOnsAndDiscountUI(state: AddOnsAndDiscountUIState?) {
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
        Column(
            modifier = Modifier.padding(dimen.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The identifier comes from the state when given, otherwise from the constant; a null
            // title yields empty text tagged ORDER_SUMMARY_ADD_ONS_AND_DISCOUNT_TITLE.
            GenericTextView(
                config = TextViewConfig(
                    text = state?.title?.text ?: "",
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelLargeBold,
                    accessIdentifier = state?.title?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_ADD_ONS_AND_DISCOUNT_TITLE
                )
            )
            GenericSpacer(defaultSpacings.medium)
            GenericTextView(
                config = TextViewConfig(
                    text = state?.description?.text ?: "",
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMedium,
                    accessIdentifier = state?.description?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_ADD_ONS_AND_DISCOUNT_DESCRIPTION
                )
            )
            // This small spacer is added even when no list follows, so a null list leaves trailing
            // space at the card's bottom.
            GenericSpacer(defaultSpacings.small)
            // UnOrderedList is called only when addOnsList is non-null.
            state?.addOnsList?.let { UnOrderedList(it) }
        }
    }
}

@Preview
@Composable
private fun AddOnsAndDiscountUIPreview(){
    // Builds the whole sample order summary state and passes only its addOnsAndDiscountUIState to
    // the card.
    AddOnsAndDiscountUI(with(OrderSummaryUIState.orderSummaryUIState()){addOnsAndDiscountUIState })
}

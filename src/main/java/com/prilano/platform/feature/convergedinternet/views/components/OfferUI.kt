/*
 * Renders the internet offer screen from a single OfferUIState. When there are no plans and
 * loading has finished, it shows the no-plan fallback. Otherwise it shows a scrollable list of
 * plan cards above a fixed selection bar. A card is marked selected when it equals validOffer's
 * offer, and card and detail taps go back to the state's callbacks with that plan. The bar shows
 * the chosen plan's title and price and calls addToCartClick only for a valid offer, so selection
 * and validity are both decided outside this code.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.InternetCardDetailsModel
import com.prilano.platform.feature.convergedinternet.util.Utils
import com.prilano.platform.feature.convergedinternet.views.uistates.OfferUIState

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericLazyColumn
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.LazyColumnConfig
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

@Composable
fun OfferUI(offerUiState: OfferUIState) {
    // The empty check also requires isLoading to be false, so an empty list still shows the list
    // layout and the selection bar while loading. For example, an empty planList with isLoading
    // true takes the else branch rather than the error view.
    if (offerUiState.planList.isEmpty() && !offerUiState.isLoading) {
        NoPlanAvailableUI(offerUiState.errorUIState, offerUiState.callSaiOfferApi, offerUiState.backClick)
    } else {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // rememberLazyListState keeps the scroll position across recompositions of this
            // branch.
            val state = rememberLazyListState()
            // weight(1f) gives the list all the height the selection bar leaves, which pins the
            // bar to the bottom. Each card counts as selected by equality with validOffer?.offer,
            // so a null validOffer leaves every card unselected.
            GenericLazyColumn(
                LazyColumnConfig(
                    Modifier
                        .background(ThemeManager.theme.colors.greyF2F2F2)
                        .weight(1f), state
                )
            ) {

                // Keys must be unique within planList. A plan with a null bundleOfferId falls back
                // to its index as key.
                itemsIndexed(
                    offerUiState.planList,
                    key = { index, item -> item.bundleOfferId ?: index }
                ) { _, planOffer ->
                    val isPlanSelected = planOffer == offerUiState.validOffer?.offer
                    // The card click passes the current isPlanSelected value, so the handler can
                    // tell a tap on the already selected plan from a new choice.
                    InternetPlanCard(
                        planOffer,
                        isPlanSelected,
                        { offerUiState.cardClick(planOffer, isPlanSelected) },
                        { offerUiState.viewDetailClick(planOffer) })
                }
            }
            // validOffer?.isValid == true turns a null validOffer or a null flag into false, which
            // disables add-to-cart.
            PlanSelectionUI(
                offerUiState.validOffer?.offer,
                offerUiState.validOffer?.isValid == true,
                offerUiState.stringProvider,
                offerUiState.addToCartClick
            )
        }
    }
}

/**
 * The bottom bar is split evenly between the plan summary and the add-to-cart button. When
 * stringProvider is null, the text that comes from resources becomes an empty string.
 */
@Composable
fun PlanSelectionUI(
    selectedPlan: InternetCardDetailsModel?,
    isValidOffer: Boolean, stringProvider: StringProvider?, addToCartClick: () -> Unit
) {
    val theme = ThemeManager.theme
    Row(
        Modifier
            .fillMaxWidth()
            .background(theme.colors.gray1F1F1FColor)
            .padding(dimen.dp16),
        Arrangement.spacedBy(dimen.dp16),
        Alignment.CenterVertically
    ) {
        Column(
            Modifier.weight(0.5f),
            Arrangement.Top,
            Alignment.Start
        ) {
            // With no selected plan or a null title, the label falls back to the select-plan
            // string resource, and to an empty string if there is no provider.
            GenericTextView(
                TextViewConfig(
                    text = selectedPlan?.title
                        ?: stringProvider?.getString(R.string.tv_select_plan).orEmpty(),
                    color = theme.colors.whiteColor,
                    style = TextViewStyle.labelSmall,
                    accessIdentifier = AccessibilityIdentifiers.INTERNET_PLAN_SELECTED_PLAN_TEXT
                )
            )
            GenericSpacer(dimen.dp6)
            // The price is built from the selected plan's discounted whole and decimal parts, and
            // both are null when no plan is selected.
            GenericTextView(
                TextViewConfig(
                    text = Utils.getFormatedAmountWithDecimal(
                        selectedPlan?.discountedPrice,
                        selectedPlan?.discountedPriceAfterDecimal
                    ),
                    color = theme.colors.whiteColor,
                    style = TextViewStyle.labelMediumSemiBold,
                    accessIdentifier = AccessibilityIdentifiers.INTERNET_PLAN_SELECTED_PLAN_AMOUNT_TEXT
                )
            )
        }

        // The button always takes clicks, but a click does nothing while the offer is invalid.
        // Grey text on the background colour marks that state instead of the primary colour.
        GenericButton(
            ButtonConfig(
                modifier = Modifier.weight(0.5f),
                accessIdentifier = AccessibilityIdentifiers.PLAN_DETAILS_ADD_TO_CART_BUTTON,
                text = stringProvider?.getString(R.string.internet_offer_add_to_cart_btn_title)
                    .orEmpty(),
                onClick = { if (isValidOffer) addToCartClick(); },
                style = ButtonStyle.CustomButton,
                shape = ButtonShape.Rounded(dimen.dp4),
                contentColor = if (isValidOffer) theme.colors.whiteColor else theme.colors.grey999999,
                containerColor = if (isValidOffer) theme.colors.primary else theme.colors.background
            )
        )
    }
}

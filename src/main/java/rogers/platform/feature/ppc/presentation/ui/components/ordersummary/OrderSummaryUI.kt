/*
 * Renders a vertically scrolling order summary from an OrderSummaryUIState, drawing each section
 * in a fixed top-to-bottom order and only when its state is present or its list is non-empty. Only
 * the service agreement section reports clicks: hyperlinks forward their URL, while place order
 * and cancel forward a string tag plus an optional Int. The analytics callback fires when the
 * composable enters composition.
 */
package rogers.platform.feature.ppc.presentation.ui.components.ordersummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState

@Composable
fun OrderSummaryUI(
    orderSummaryUIState: OrderSummaryUIState,
    onHyperLinkClick: (String) -> Unit,
    onButtonClick: (placeOrder: String, action:Int?) -> Unit,
    onAnalytics: () -> Unit
) {

    // The key is the constant true, so this runs once per entry into composition and is not
    // repeated on recomposition when the state changes.
    LaunchedEffect(true) {
        onAnalytics()
    }

    val theme = ThemeManager.theme

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(theme.colors.greyF2F2F2)
            .padding(theme.spacings.extraMedium)
            .clipToBounds(),
        verticalArrangement = Arrangement.spacedBy(theme.spacings.extraMedium),
        horizontalAlignment = Alignment.Start
    ) {
        orderSummaryUIState.autoPayBannerUiState?.let { InfoUI(it) }
        orderSummaryUIState.profileInfoUIState?.let { ProfileInfoUI(it) }
        orderSummaryUIState.monthlyFeesUIState?.let { MonthlyFeesUI(it) }
        // This section state is read without a null check, unlike its neighbours, and is hidden
        // when its list is empty.
        if (orderSummaryUIState.discountIneligibilityUiState.discountInEligibilityList.isNotEmpty()) {
            DiscountInEligibilityUI(orderSummaryUIState.discountIneligibilityUiState)
        }
        orderSummaryUIState.oneTimeFeesUIState?.let { OneTimeFeesUI(it) }
        // The null-safe chain gives null when the state or its list is missing, and == true treats
        // that as false, so the section is skipped.
        if (orderSummaryUIState.addOnsAndDiscountUIState?.addOnsList?.isNotEmpty() == true){
            AddOnsAndDiscountUI(orderSummaryUIState.addOnsAndDiscountUIState)
        }
        orderSummaryUIState.accountDetailsUIState?.let { AccountDetailsUI(it) }

        orderSummaryUIState.serviceAgreementUIState?.let {
            // Inside the place-order lambda, it is the value ServiceAgreementUI passes in, not the
            // outer state, while cancel sends null as the action.
            ServiceAgreementUI(
                state = it,
                onViewTnCClick = { url -> onHyperLinkClick(url) },
                onAccessibilityClick = { url -> onHyperLinkClick(url) },
                onPlaceOrderClick =  { onButtonClick("place_order",it)},
                onCancelClick =  { onButtonClick("cancel", null)}
            )
        }
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun OrderSummaryUIPreview() {
    OrderSummaryUI(
        OrderSummaryUIState.orderSummaryUIState(),
        {},
        { button, selectedPaymentSystemId -> println("Clicked $button with selection $selectedPaymentSystemId") },
        {}
    )
}

/*
 * Renders the order summary screen from the view model's collected UI state and picks one of three
 * branches: a tech-installation error that only fires a callback, a generic error header that also
 * calls onError, or the full summary sections once data has loaded. Each branch applies only when
 * the state's api is ORDER_SUMMARY, so the column stays empty otherwise. Remembered local state
 * holds the delivery-option radio selection and an error flag, both passed to ServiceAgreementUI.
 * The place-order callback turns that selection into "Email" or "Mail".
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prilano.platform.feature.convergedinternet.viewModels.OrderSummaryViewModel
import com.prilano.platform.feature.convergedinternet.viewModels.OrderSummeryApi
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings

@Composable
fun OrderSummaryUI(
    orderSummaryViewModel: OrderSummaryViewModel,
    term: String,
    onEditAddressClick: () -> Unit,
    onPlaceOrderClick: (String) -> Unit,
    onError: () -> Unit,
    onOpenWebPage: (String) -> Unit,
    showDialog: (String) -> Unit,
    errorTitle: TextUIState,
    errorMessage: TextUIState,
    onCancelClick: () -> Unit,
    onTechRequiredError: () -> Unit,
    onPageLoaded: () -> Unit
) {
    val theme = ThemeManager.theme
    val spacings = theme.spacings
    val colors = theme.colors
    // Reading value from collectAsState makes this whole composable recompose on every new uiState
    // emission.
    val uiModel = orderSummaryViewModel.uiState.collectAsState().value
    // Remembered so the flag survives recomposition. It resets only when this composable leaves
    // composition.
    val showErrorMessage = remember {
        mutableStateOf(false)
    }
    // Starts at 0, so the first option (Email) is preselected. A value of -1 is treated below as
    // no selection.
    val radioButtonSelectionState = remember {
        mutableIntStateOf(0)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(color = colors.greyF2F2F2)
            .padding(horizontal = spacings.extraMedium),
        verticalArrangement = Arrangement.spacedBy(spacings.extraSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // This check must come before the generic error branch, because this message would also
        // satisfy that branch's condition and would show the error header instead. Nothing is
        // drawn here. Only onTechRequiredError runs.
        if (!uiModel.errorMsg.isNullOrEmpty() && uiModel.api == OrderSummeryApi.ORDER_SUMMARY && uiModel.errorMsg == "TECH_INSTALLATION_REQUIRED_ERROR") {
            // Runs once per error, not on every recomposition while this state holds.
            LaunchedEffect(uiModel.errorMsg) {
                onTechRequiredError()
            }
        } else if (!uiModel.errorMsg.isNullOrEmpty() && uiModel.api == OrderSummeryApi.ORDER_SUMMARY) {
            GenericSpacer(defaultSpacings.extraXLarge)
            ErrorHeaderUI(errorTitle,errorMessage)
            // Keyed on errorMsg, so a different error message calls onError again, while
            // recompositions with the same message do not.
            LaunchedEffect(uiModel.errorMsg) {
                onError()
            }
        } else if (uiModel.orderSummaryUiState != null && uiModel.api == OrderSummeryApi.ORDER_SUMMARY) {
            // Runs once per loaded order summary, not on every recomposition of this branch.
            LaunchedEffect(uiModel.orderSummaryUiState) {
                onPageLoaded()
            }
            // orderSummaryUiState is read through another type's property, so the compiler can't
            // smart-cast it. The !! repeats the null check already made in the branch condition.
            SavingsUI(uiModel.orderSummaryUiState!!.savingsUIState)
            MonthlyFeesUI(uiModel.orderSummaryUiState!!.monthlyFeesUIState, term)
            OneTimeFeesUI(uiModel.orderSummaryUiState!!.oneTimeFeesUIState)
            val addressDetailsState = uiModel.orderSummaryUiState!!.addressDetailsUIState

            AddressOrderSummaryUI(
                state = addressDetailsState,
                onEditAddressClick = {
                    onEditAddressClick()
                }
            )

            AccountDetailsUI(uiModel.orderSummaryUiState!!.accountDetailsUIState)
            // The service agreement section, and with it the place-order and cancel actions,
            // appears only when the loaded state carries a serviceAgreementUIState.
            uiModel.orderSummaryUiState!!.serviceAgreementUIState?.let {
                ServiceAgreementUI(
                    it,
                    radioButtonSelectionState,
                    showErrorMessage,
                    { url -> onOpenWebPage(url) },
                    { url -> onOpenWebPage(url) },
                    onPlaceOrderClick = {
                        if (radioButtonSelectionState.intValue == -1) {
                            // no delivery option selected: ask the user to pick email or mail
                            showDialog("ACTION_RADIO_BUTTON_VALIDATION")
                        } else {
                            // A selection of 0 sends "Email". Any other value that is not -1, for
                            // example 1, sends "Mail".
                            onPlaceOrderClick(if (radioButtonSelectionState.intValue == 0) "Email" else "Mail")
                        }
                    },
                    onCancelClick = onCancelClick
                )
            }
        }
    }
}

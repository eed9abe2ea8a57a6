/*
 * Immutable state for the order summary screen; each update copies it and changes only some
 * fields. api names the request that a loading or submit result belongs to.
 */
package com.prilano.platform.feature.convergedinternet.viewModels

import com.prilano.platform.feature.convergedinternet.models.data.response.SubmitSaiOrderResponse
import com.prilano.platform.feature.convergedinternet.views.uistates.OrderSummaryUIState

import unnamed.UiState as ViewState

data class SummaryViewState(
    val isLoading: Boolean = false,
    val errorMsg: String? = null,
    val orderSummaryUiState: OrderSummaryUIState? = null,
    val submitSaiOfferResponse: SubmitSaiOrderResponse? = null,
    val api: OrderSummeryApi? = null
) : ViewState

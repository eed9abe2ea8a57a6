/*
 * Summary screen state, whose order summary defaults to Loading.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import unnamed.UiState as ViewState

data class SummaryViewState(
        val orderSummaryState: OrderSummaryState = OrderSummaryState.Loading
) : ViewState

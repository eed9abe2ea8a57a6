/*
 * Models the order summary screen as exactly one of four states: loading, details ready to render,
 * an error carrying its message, or a successful change request submission with its result.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.helpers.ChangeRequestSubmissionModel
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState

sealed class OrderSummaryState {

    data object Loading : OrderSummaryState()
    data class OrderSummaryDetails(val orderSummaryUIState: OrderSummaryUIState) : OrderSummaryState()
    data class OrderSummaryError(val errorMsg: String) : OrderSummaryState()
    data class ChangeRequestSubmissionSuccess(val changeRequestSubmissionModel: ChangeRequestSubmissionModel) : OrderSummaryState()
}

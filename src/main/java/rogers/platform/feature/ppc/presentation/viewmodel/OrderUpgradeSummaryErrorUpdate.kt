/*
 * Turns a failed order upgrade summary result into state. Loading stops, errorMsg takes the
 * throwable's message or UNKNOWN_ERROR when there is none, and api is set to ORDER_UPGRADE_SUMMARY
 * to tie the error to this call.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse

class OrderUpgradeSummaryErrorUpdate(
    private val viewModel: PPCViewModel,
    private val result: Result<OrderUpgradeSummaryResponse?>
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState): PPCState {
        return viewModel.currentState.copy(
            isLoading = false,
            errorMsg = result.throwable?.message ?: "UNKNOWN_ERROR",
            api = PPCApis.ORDER_UPGRADE_SUMMARY
        )
    }
}

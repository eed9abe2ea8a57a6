/*
 * Starts loading for a new order summary request, clearing any earlier error and setting both the
 * summary and change request status flags to false.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

class OrderUpgradeSummaryLoadingUpdate(
    private val viewModel: PPCViewModel
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState): PPCState {
        return viewModel.currentState.copy(
            isLoading = true,
            errorMsg = null,
            isOrderSummaryApiStatus = false,
            isChangeRequestApiStatus = false
        )
    }
}

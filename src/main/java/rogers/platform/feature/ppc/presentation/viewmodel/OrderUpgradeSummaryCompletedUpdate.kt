/*
 * Ends loading after a successful order summary, keeps the current account details and marks the
 * summary call as done.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

class OrderUpgradeSummaryCompletedUpdate(
    private val viewModel: PPCViewModel
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState): PPCState {
        return viewModel.currentState.copy(
            isLoading = false,
            accountDetails = viewModel.currentState.accountDetails,
            isOrderSummaryApiStatus = true
        )
    }
}

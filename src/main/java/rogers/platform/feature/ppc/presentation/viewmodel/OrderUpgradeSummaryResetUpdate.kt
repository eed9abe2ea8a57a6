/*
 * Stops loading when the summary flow emits a result that is neither a success nor an error; no
 * other field changes.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

class OrderUpgradeSummaryResetUpdate(
    private val viewModel: PPCViewModel
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState): PPCState {
        return viewModel.currentState.copy(
            isLoading = false
        )
    }
}

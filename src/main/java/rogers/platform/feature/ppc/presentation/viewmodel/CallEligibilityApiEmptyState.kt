/*
 * Reducer for an eligibility result that is neither a success nor an error: it clears the error,
 * keeps isLoading true and tags the eligibility API.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

internal class CallEligibilityApiEmptyState(private val viewModel: PPCViewModel) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState) =
        viewModel.currentState.copy(isLoading = true, errorMsg = null, api = PPCApis.OFFER_ELIGIBILITY)
}

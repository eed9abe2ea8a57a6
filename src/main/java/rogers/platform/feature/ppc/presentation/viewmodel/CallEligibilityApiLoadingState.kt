/*
 * Reducer posted before the eligibility call: it takes currentState.clear() as its base, then
 * marks loading with no error and tags the eligibility API.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

internal class CallEligibilityApiLoadingState(private val viewModel: PPCViewModel) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState) =
        viewModel.currentState.clear().copy(
            isLoading = true,
            errorMsg = null,
            api = PPCApis.OFFER_ELIGIBILITY
        )
}

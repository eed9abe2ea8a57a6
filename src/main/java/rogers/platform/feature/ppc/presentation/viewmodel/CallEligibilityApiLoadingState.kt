package rogers.platform.feature.ppc.presentation.viewmodel

/**
 * Rebuilds from viewModel.currentState.clear(), not from the state argument.
 */
internal class CallEligibilityApiLoadingState(private val viewModel: PPCViewModel) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState) =
        viewModel.currentState.clear().copy(
            isLoading = true,
            errorCode = null,
            jsonLocation = PPCApis.OFFER_ELIGIBILITY
        )
}

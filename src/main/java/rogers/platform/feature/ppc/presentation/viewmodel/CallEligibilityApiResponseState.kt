/*
 * Reducer for a successful eligibility response: it stores the mapped model, which may be null,
 * stops loading and clears the error. The collector posts it before branching on eligibility, so
 * the model is set in both branches.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.helpers.OfferEligibilityModel

internal class CallEligibilityApiResponseState(
    private val viewModel: PPCViewModel,
    private val response: OfferEligibilityModel?
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState) =
        viewModel.currentState.copy(
            isLoading = false,
            errorMsg = null,
            api = PPCApis.OFFER_ELIGIBILITY,
            offerEligibilityModel = response
        )
}

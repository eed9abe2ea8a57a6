/*
 * Reducer for a failed eligibility call: it copies the view model's current state, stops loading
 * and tags the eligibility API. It takes errorMsg from the throwable's message, falling back to
 * UNKNOWN_ERROR when the throwable or its message is null.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.OffersEligibilityResponse

internal class CallEligibilityApiErrorState(
    private val viewModel: PPCViewModel,
    private val result: Result<OffersEligibilityResponse>
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState) =
        viewModel.currentState.copy(
            isLoading = false,
            errorMsg = result.throwable?.message ?: "UNKNOWN_ERROR",
            api = PPCApis.OFFER_ELIGIBILITY
        )
}

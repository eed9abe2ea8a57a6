/*
 * Builds the state shown after the create-change-request call fails, ending loading and tagging
 * the error with PPCApis.CREATE_CHANGE_REQUEST.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.CreateChangeRequestApiResponse

class PlanDetailsChangeRequestErrorUpdate(
    val viewModel: PlanDetailsViewModel,
    private val result: Result<CreateChangeRequestApiResponse>
) : (PlanDetailsState) -> PlanDetailsState {

    override fun invoke(p1: PlanDetailsState): PlanDetailsState {
        // errorMsg falls back to "UNKNOWN_ERROR" when the result is not an Error, or when its
        // throwable or message is null.
        return viewModel.currentState.copy(
            isLoading = false,
            errorMsg = (result as? Result.Error)?.throwable?.message ?: "UNKNOWN_ERROR",
            api = PPCApis.CREATE_CHANGE_REQUEST
        )
    }
}

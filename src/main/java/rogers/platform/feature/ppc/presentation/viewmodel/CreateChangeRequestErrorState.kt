/*
 * Reducer for a failed change request: it stops loading, tags the change-request API and sets
 * errorMsg to the throwable's message. It uses UNKNOWN_ERROR when the throwable or its message is
 * null, and leaves isChangeRequestApiStatus as it was.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.CreateChangeRequestApiResponse

internal class CreateChangeRequestErrorState(
    private val viewModel: PPCViewModel,
    private val result: Result<CreateChangeRequestApiResponse>
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState) =
        viewModel.currentState.copy(
            isLoading = false,
            errorMsg = result.throwable?.message ?: "UNKNOWN_ERROR",
            api = PPCApis.CREATE_CHANGE_REQUEST
        )
}

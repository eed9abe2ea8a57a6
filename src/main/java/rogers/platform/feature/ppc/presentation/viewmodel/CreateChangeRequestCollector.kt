/*
 * Handles each result of the create-change-request flow. A success stores the response in
 * PPCSessionData and marks the request as done, and an error records its message. Any other result
 * only stops loading.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.CreateChangeRequestApiResponse
import rogers.platform.feature.ppc.helpers.PPCSessionData

internal class CreateChangeRequestCollector(
    private val viewModel: PPCViewModel
) : FlowCollector<Result<CreateChangeRequestApiResponse>> {
    override suspend fun emit(result: Result<CreateChangeRequestApiResponse>) {
        with(viewModel) {
            when (result) {
                is Result.Success -> {
                    // Stored before the state update, so the response is already present when
                    // isChangeRequestApiStatus turns true.
                    PPCSessionData.createChangeRequestApiResponse = result.data
                    updateState(CreateChangeRequestSavedState(this))
                }
                is Result.Error -> updateState(CreateChangeRequestErrorState(this, result))
                else -> updateState(CreateChangeRequestEmptyState(this))
            }
        }
    }
}

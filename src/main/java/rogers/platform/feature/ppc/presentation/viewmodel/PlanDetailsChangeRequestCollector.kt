/*
 * Turns each Result emitted by the create-change-request call into a state update. Success stores
 * the response in PPCSessionData and flags the request as done, an error records its message, and
 * any other result only ends loading.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.CreateChangeRequestApiResponse
import rogers.platform.feature.ppc.helpers.PPCSessionData

class PlanDetailsChangeRequestCollector(
    val viewModel: PlanDetailsViewModel
) : FlowCollector<Result<CreateChangeRequestApiResponse>> {

    override suspend fun emit(result: Result<CreateChangeRequestApiResponse>) {
        when {
            result is Result.Success -> {
                // The response is stored before the state update, so it is already in the session
                // when the success flags are published.
                PPCSessionData.createChangeRequestApiResponse = result.data
                viewModel.updateState(PlanDetailsChangeRequestSuccessUpdate(viewModel))
            }

            result is Result.Error -> {
                viewModel.updateState(PlanDetailsChangeRequestErrorUpdate(viewModel, result))
            }

            else -> {
                viewModel.updateState(PlanDetailsChangeRequestFallbackUpdate(viewModel))
            }
        }
    }
}

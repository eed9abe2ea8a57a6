/*
 * Handles the combined plan and device details result. A plan code is saved to PPCSessionData with
 * the device code before the loaded state is set, and a success without a plan code gets the
 * fallback state.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import kotlin.Pair
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails

@Suppress("MaxLineLength", "FunctionMaxLength")
internal class PlanDetailsResultHandler(
    private val viewModel: PlanDetailsViewModel
) {

    suspend operator fun invoke(result: Result<Pair<PlanDetails, DeviceDetailsResponse>>) {
        // An Error or any other result is ignored here and leaves the state unchanged.
        if (result is Result.Success) {
            result.data?.first?.code?.let {
                PPCSessionData.planCode = it
                // The device code is stored as "" when the device details or their code are null.
                PPCSessionData.deviceCode = result.data?.second?.code ?: ""
                viewModel.updateState(PlanDetailsLoadedStateUpdate(viewModel))
                // This return leaves invoke itself, not only the let block, so the fallback below
                // is skipped.
                return
            }
            viewModel.updateState(PlanDetailsFallbackStateUpdate(viewModel))
        }
    }
}

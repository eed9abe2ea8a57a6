/*
 * Sends one change request for the chosen plan and may first post the loading state. It builds the
 * request through the view model from the plan, order summary, selected CTN and current plan code.
 * It then collects the use case's flow with a CreateChangeRequestCollector.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse
import rogers.platform.feature.ppc.helpers.MarketPlansModel

internal class CreateChangeRequestRoutine(
    private val startLoading: Boolean,
    private val viewModel: PPCViewModel,
    private val plan: MarketPlansModel,
    private val orderSummaryResponse: OrderUpgradeSummaryResponse,
    private val selectedCtn: String,
    private val currentPlanCode: String
) {
    suspend operator fun invoke() {
        // When false, the loading flag, API tag and isChangeRequestApiStatus keep their earlier
        // values, so a true status from a prior request is not reset first.
        if (startLoading) {
            viewModel.updateState(CreateChangeRequestLoadingState(viewModel))
        }
        with(viewModel) {
            createChangeRequestApiUseCase.createChangeRequest(
                createChangeApiRequest = createChangeApiRequest(
                    plan,
                    orderSummaryResponse,
                    selectedCtn,
                    currentPlanCode
                )
            ).collect(CreateChangeRequestCollector(this))
        }
    }
}

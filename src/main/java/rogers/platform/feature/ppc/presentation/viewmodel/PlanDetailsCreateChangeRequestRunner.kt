/*
 * Runs the create-change-request call, showing loading first if asked. It builds the request
 * through the view model from the chosen plan, order summary, line and current plan code. It then
 * collects the resulting flow with PlanDetailsChangeRequestCollector, which turns each emitted
 * Result into a state update.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse
import rogers.platform.feature.ppc.helpers.MarketPlansModel

internal class PlanDetailsCreateChangeRequestRunner(
    private val startLoading: Boolean,
    private val viewModel: PlanDetailsViewModel,
    private val plan: MarketPlansModel,
    private val orderSummaryResponse: OrderUpgradeSummaryResponse,
    private val selectedCtn: String,
    private val currentPlanCode: String
) {

    suspend operator fun invoke() {
        // When startLoading is false, no loading state is set, so errorMsg and
        // isChangeRequestApiStatus keep their earlier values until a result arrives.
        if (startLoading) {
            viewModel.updateState(PlanDetailsCreateChangeRequestStartLoadingUpdate(viewModel))
        }

        viewModel
            .createChangeRequestApiUseCase
            .createChangeRequest(
                createChangeApiRequest = viewModel.createChangeApiRequest(
                    selectedPlan = plan,
                    orderSummaryDetails = orderSummaryResponse,
                    selectedSubscriptionCtn = selectedCtn,
                    currentPlanCode = currentPlanCode
                )
            )
            .collect(PlanDetailsChangeRequestCollector(viewModel))
    }
}

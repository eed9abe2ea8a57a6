/*
 * Runs the order upgrade summary call for a chosen plan, then feeds each emitted result to
 * OrderUpgradeSummaryCollector.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.helpers.MarketPlansModel

/**
 * This action call order summary and collect result to update state
 */
class GetOrderUpgradeSummaryAction(
    private val viewModel: PPCViewModel,
    private val plan: MarketPlansModel,
    private val selectedCtn: String
) {

    suspend operator fun invoke() {
        // Clears any earlier error and both API status flags before the request starts.
        viewModel.updateState(OrderUpgradeSummaryLoadingUpdate(viewModel))
        viewModel.orderUpgradeSummaryUseCase.orderSummary(viewModel.orderUpgradeSummaryRequest( plan ))
            .collect(OrderUpgradeSummaryCollector(plan,selectedCtn,viewModel))
    }
}

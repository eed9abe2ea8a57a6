/*
 * Handles each result of the order upgrade summary flow. A success stores the plan and response in
 * the shared PPCSessionData, then looks for discount descriptions and discount ineligibilities for
 * the selected line. When there are neither, it marks the summary done and starts the change
 * request in the background; otherwise it applies OrderUpgradeSummaryCompletedUpdate. An error
 * goes to OrderUpgradeSummaryErrorUpdate, and any other result goes to
 * OrderUpgradeSummaryResetUpdate.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.helper.DiscountIneligibility
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse
import rogers.platform.feature.ppc.data.model.wrapper.getDiscountIneligibility
import rogers.platform.feature.ppc.data.model.wrapper.getRadianceDiscountDescriptions
import rogers.platform.feature.ppc.helpers.MarketPlansModel
import rogers.platform.feature.ppc.helpers.PPCSessionData

class OrderUpgradeSummaryCollector(
    private val plan: MarketPlansModel?,
    private val selectedCtn: String,
    private val viewModel: PPCViewModel
) : FlowCollector<Result<OrderUpgradeSummaryResponse?>> {
    override suspend fun emit(value: Result<OrderUpgradeSummaryResponse?>) {

        when (value) {
            is Result.Success -> {
                // Stored before the discount checks, so later readers of PPCSessionData see this
                // plan and response whichever branch follows.
                PPCSessionData.selectedMarketPlan = plan
                PPCSessionData.orderSummaryResponse = value.data
                // A null response body gives empty lists here, which leads to the change request
                // branch.
                val radianceList : List<String> =
                    value.data?.getRadianceDiscountDescriptions(
                        selectedCtn,
                        viewModel.stringProvider,
                        viewModel.getLanguageFacade().isFrench()
                    ) ?: emptyList()

                val radianceIneligibility : List<DiscountIneligibility> =
                    value.data?.getDiscountIneligibility(
                        selectedCtn,
                        viewModel.getLanguageFacade().isFrench()
                    ) ?: emptyList()

                if (radianceList.isNullOrEmpty() && radianceIneligibility.isNullOrEmpty()) {
                    // Session values are read before the change request is launched
                    val orderSummaryResponse = value.data
                    val selectedSubscriptionNumber = PPCSessionData.selectedSubscriptionNumber
                    val planCode = PPCSessionData.planCode
                    // isLoading is not cleared in this branch; only the summary status flag is set
                    // before the change request starts.
                    viewModel.updateState { copy(isOrderSummaryApiStatus = true) }
                    // The change request runs in viewModelScope on the IO dispatcher, so emit
                    // returns without waiting for it, and the job ends if the view model is
                    // cleared.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.createChangeRequestApi(
                            false,
                            plan,
                            orderSummaryResponse,
                            selectedSubscriptionNumber,
                            planCode
                        )
                    }
                } else {
                    viewModel.updateState(OrderUpgradeSummaryCompletedUpdate(viewModel))
                }
            }
            is Result.Error -> {
                viewModel.updateState(OrderUpgradeSummaryErrorUpdate(viewModel, value))
            }
            else -> {
                viewModel.updateState(OrderUpgradeSummaryResetUpdate(viewModel))
            }
        }
    }
}

/*
 * Reacts to each result of the offer-eligibility flow by posting state reducers to PPCViewModel. A
 * success is recorded first, and then it either starts loading PPC offers or builds the
 * not-eligible plan details. Errors and any other results each get their own state.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.mapping.toOfferEligibilityModel
import rogers.platform.feature.ppc.data.model.response.OffersEligibilityResponse
import rogers.platform.feature.ppc.presentation.ui.uistate.DeviceBalanceUIState

internal class CallEligibilityApiCollector(
    private val viewModel: PPCViewModel,
    private val deviceBalanceUIState: DeviceBalanceUIState
) : FlowCollector<Result<OffersEligibilityResponse>> {
    override suspend fun emit(result: Result<OffersEligibilityResponse>) {
        with(viewModel) {
            when (result) {
                is Result.Success -> {
                    // Null data yields a null model, which is still stored and then takes the
                    // not-eligible branch.
                    val response = result.data?.toOfferEligibilityModel()
                    updateState(CallEligibilityApiResponseState(this, response))
                    // Only an explicit true proceeds to loading offers; false or a null model both
                    // count as not eligible.
                    if (response?.eligibleForPpc == true) {
                        loadPPCOffers(deviceBalanceUIState)
                    } else {
                        updateState(CallEligibilityApiNotEligibleState(this, deviceBalanceUIState))
                    }
                }
                is Result.Error -> {
                    updateState(CallEligibilityApiErrorState(this, result))
                }
                else -> {
                    // Reached for any Result subtype other than Success or Error.
                    updateState(CallEligibilityApiEmptyState(this))
                }
            }
        }
    }
}

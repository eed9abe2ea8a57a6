/*
 * Reducer for a user who is not eligible for PPC, or whose eligibility model is null. It stops
 * loading, tags the eligibility API and fills ppcPlanDetailsUIState from the device balance
 * through buildPpcPlanDetailsState, keeping errorMsg as it was.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.presentation.ui.uistate.DeviceBalanceUIState

internal class CallEligibilityApiNotEligibleState(
    private val viewModel: PPCViewModel,
    private val deviceBalanceUIState: DeviceBalanceUIState
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState): PPCState {
        val prev = viewModel.currentState
        val planDetails = with(viewModel) { buildPpcPlanDetailsState(deviceBalanceUIState) }
        return prev.copy(
            isLoading = false,
            api = PPCApis.OFFER_ELIGIBILITY,
            ppcPlanDetailsUIState = planDetails
        )
    }
}

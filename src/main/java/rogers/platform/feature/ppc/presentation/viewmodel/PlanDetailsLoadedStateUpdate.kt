/*
 * Marks plan and device details as loaded, clearing loading and any error while keeping the rest
 * of the view model's current state.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

internal class PlanDetailsLoadedStateUpdate(
    private val viewModel: PlanDetailsViewModel
) : (PlanDetailsState) -> PlanDetailsState {
    override fun invoke(p1: PlanDetailsState): PlanDetailsState {
        return viewModel.currentState.copy(
            isLoading = false,
            errorMsg = null,
            api = PPCApis.PLAN_AND_DEVICE_DETAILS
        )
    }
}

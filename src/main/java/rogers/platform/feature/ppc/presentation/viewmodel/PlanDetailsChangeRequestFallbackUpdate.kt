/*
 * Ends loading on a copy of the view model's current state and leaves every other field as it was.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

class PlanDetailsChangeRequestFallbackUpdate(
    val viewModel: PlanDetailsViewModel
) : (PlanDetailsState) -> PlanDetailsState {

    override fun invoke(p1: PlanDetailsState): PlanDetailsState {
        return viewModel.currentState.copy(isLoading = false)
    }
}

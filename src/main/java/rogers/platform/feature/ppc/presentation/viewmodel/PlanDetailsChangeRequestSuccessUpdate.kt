package rogers.platform.feature.ppc.presentation.viewmodel

class PlanDetailsChangeRequestSuccessUpdate(
    val viewModel: PlanDetailsViewModel
) : (PlanDetailsState) -> PlanDetailsState {

    override fun invoke(p1: PlanDetailsState): PlanDetailsState {
        // Marks the change request as created and sets proceedToNextActivity.
        return viewModel.currentState.copy(
            isLoading = false,
            isChangeRequestApiStatus = true
        )
    }
}

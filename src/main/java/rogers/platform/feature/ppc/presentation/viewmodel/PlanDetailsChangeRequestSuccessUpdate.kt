package rogers.platform.feature.ppc.presentation.viewmodel

class PlanDetailsChangeRequestSuccessUpdate(
    val viewModel: PlanDetailsViewModel
) : (PlanDetailsState) -> PlanDetailsState {

    override fun invoke(p1: PlanDetailsState): PlanDetailsState {
        // Marks the change request as created and the order summary as ready to open.
        return viewModel.currentState.copy(
            isLoading = false,
            isOrderSummaryApiStatus = true,
            isChangeRequestApiStatus = true
        )
    }
}

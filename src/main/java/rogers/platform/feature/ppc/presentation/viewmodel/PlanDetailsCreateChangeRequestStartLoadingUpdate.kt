/*
 * Marks the state as loading the create-change-request call and clears any earlier error. It also
 * resets isChangeRequestApiStatus so a previous success does not carry into the new attempt.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

class PlanDetailsCreateChangeRequestStartLoadingUpdate(
    val viewModel: PlanDetailsViewModel
) : (PlanDetailsState) -> PlanDetailsState {

    override fun invoke(p1: PlanDetailsState): PlanDetailsState {
        return viewModel.currentState.copy(
            isLoading = true,
            api = PPCApis.CREATE_CHANGE_REQUEST,
            errorMsg = null,
            isChangeRequestApiStatus = false
        )
    }
}

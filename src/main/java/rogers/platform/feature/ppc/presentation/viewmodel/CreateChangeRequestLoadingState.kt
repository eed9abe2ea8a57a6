/*
 * Reducer posted when a change request starts: it marks loading, tags the change-request API and
 * resets isChangeRequestApiStatus to false, leaving errorMsg unchanged.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

internal class CreateChangeRequestLoadingState(private val viewModel: PPCViewModel) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState) =
        viewModel.currentState.copy(
            isLoading = true,
            api = PPCApis.CREATE_CHANGE_REQUEST,
            isChangeRequestApiStatus = false
        )
}

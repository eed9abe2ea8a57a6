/*
 * Reducer for a successful change request: it stops loading and sets isChangeRequestApiStatus to
 * true, keeping errorMsg and the API tag as they were.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

internal class CreateChangeRequestSavedState(private val viewModel: PPCViewModel) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState) =
        viewModel.currentState.copy(
            isLoading = false,
            isChangeRequestApiStatus = true
        )
}

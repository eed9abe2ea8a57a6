/*
 * Reducer for a change-request result that is neither a success nor an error: it only stops
 * loading, leaving the error, API tag and status flag untouched.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

internal class CreateChangeRequestEmptyState(private val viewModel: PPCViewModel) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState) =
        viewModel.currentState.copy(
            isLoading = false
        )
}

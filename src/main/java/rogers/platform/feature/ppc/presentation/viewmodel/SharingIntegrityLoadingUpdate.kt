/*
 * Shows loading for the sharing integrity call and sets the state's api to SHARING_INTEGRITY.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

class SharingIntegrityLoadingUpdate(
    private val viewModel: PPCViewModel
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState): PPCState {
        return viewModel.currentState.copy(isLoading = true, api = PPCApis.SHARING_INTEGRITY)
    }
}

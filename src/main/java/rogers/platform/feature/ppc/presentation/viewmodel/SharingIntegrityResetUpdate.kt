/*
 * Clears the error message and the stored sharing integrity result, leaving loading and every
 * other field as they are.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

class SharingIntegrityResetUpdate(
    private val viewModel: PPCViewModel
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState): PPCState {
        return viewModel.currentState.copy(
            errorMsg = null,
            sharingIntegrity = null
        )
    }
}

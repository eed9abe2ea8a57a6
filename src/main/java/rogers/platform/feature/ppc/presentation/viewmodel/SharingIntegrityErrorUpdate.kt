/*
 * Turns a failed sharing integrity result into state. Loading stops, errorMsg takes the
 * throwable's message or UNKNOWN_ERROR, and api is set to SHARING_INTEGRITY to tie the error to
 * this call.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.SharingIntegrityResponse

class SharingIntegrityErrorUpdate(
    private val viewModel: PPCViewModel,
    private val result: Result<SharingIntegrityResponse?>
) : (PPCState) -> PPCState {
    override fun invoke(state: PPCState): PPCState {
        return viewModel.currentState.copy(
            isLoading = false,
            errorMsg = result.throwable?.message ?: "UNKNOWN_ERROR",
            api = PPCApis.SHARING_INTEGRITY
        )
    }
}

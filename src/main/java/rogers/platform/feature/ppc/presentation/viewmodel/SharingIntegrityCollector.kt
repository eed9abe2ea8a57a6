/*
 * Routes each sharing integrity result. A success goes to the view model's
 * handleSharingIntegritySuccessResponse together with count, and an error goes to
 * SharingIntegrityErrorUpdate. Anything else, including a null value, goes to
 * SharingIntegrityLoadingUpdate.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.SharingIntegrityResponse

class SharingIntegrityCollector(
    private val viewModel: PPCViewModel,
    private val count: Int
) : FlowCollector<Result<SharingIntegrityResponse?>?> {
    override suspend fun emit(value: Result<SharingIntegrityResponse?>?) {
        when (value) {
            is Result.Success -> {
                viewModel.handleSharingIntegritySuccessResponse(value.data, count)
            }
            is Result.Error -> {
                viewModel.updateState(SharingIntegrityErrorUpdate(viewModel, value))
            }
            else -> {
                // Because the flow's element type is nullable, a null emission ends up here and
                // shows loading.
                viewModel.updateState(SharingIntegrityLoadingUpdate(viewModel))
            }
        }
    }
}

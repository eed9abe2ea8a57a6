/*
 * Exposes one change-request submission as a cold Flow. It emits Loading first, then a single
 * Success or Error from the repository call wrapped by safeApiCall. Nothing runs until the Flow is
 * collected.
 */
package rogers.platform.feature.ppc.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.ChangeRequestSubmissionResponse
import rogers.platform.feature.ppc.data.request.api.ChangeRequestSubmissionRequest
import rogers.platform.feature.ppc.domain.repository.PPCRepository
import rogers.platform.service.api.usecase.BaseUseCase

class ChangeRequestSubmissionUseCase @Inject constructor(
    private val repository: PPCRepository
) : BaseUseCase() {
    operator fun invoke(request: ChangeRequestSubmissionRequest): Flow<Result<ChangeRequestSubmissionResponse>> =
        flow {
            emit(Result.Loading())
            safeApiCall { repository.getChangeRequestSubmission(request) }.apply {
                when (this) {
                    is Result.Success -> {
                        emit(this)
                    }

                    is Result.Error -> {
                        // A null throwable is replaced with a generic exception, so collectors get
                        // a cause. Any other Result kind emits nothing after Loading.
                        emit(Result.Error(this.throwable ?: Exception("UNKNOWN_ERROR")))
                    }

                    else -> Unit
                }
            }
        }
}

/*
 * Exposes the repository's sharing integrity lookup as a cold flow that is invoked like a
 * function. Each collection first emits Loading, then runs the call through safeApiCall and emits
 * either the Success unchanged or an Error whose throwable is never null.
 */
package rogers.platform.feature.ppc.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.SharingIntegrityResponse
import rogers.platform.feature.ppc.data.request.api.SharingIntegrityRequest
import rogers.platform.feature.ppc.domain.repository.PPCRepository
import rogers.platform.service.api.usecase.BaseUseCase

class SharingIntegrityUseCase @Inject constructor(
    val repository: PPCRepository,
) : BaseUseCase() {

     operator fun invoke(request: SharingIntegrityRequest): Flow<Result<SharingIntegrityResponse>> {
        return flow {
            emit(Result.Loading())
            val result = safeApiCall {
                repository.getSharingIntegrity(request)
            }
            // A result that is neither Success nor Error emits nothing, so the flow ends after
            // Loading alone.
            when (result) {
                is Result.Success -> emit(result)
                is Result.Error -> emit(Result.Error(result.throwable?: Exception("UNKNOWN_ERROR")))
                else -> { /* no-op */
                }
            }
        }
    }
}

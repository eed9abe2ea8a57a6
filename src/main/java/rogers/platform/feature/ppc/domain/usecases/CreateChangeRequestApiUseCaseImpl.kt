/*
 * Sends a change request through the repository as a cold flow, skipping overlapping calls via the
 * inherited requestInFlight flag and emitting one Success or Error.
 */
package rogers.platform.feature.ppc.domain.usecases

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.request.createchangerequest.CreateChangeApiRequest
import rogers.platform.feature.ppc.data.model.response.CreateChangeRequestApiResponse
import rogers.platform.feature.ppc.domain.repository.PPCRepository

class CreateChangeRequestApiUseCaseImpl @Inject constructor(
    val ppcRepository: PPCRepository,
) : CreateChangeRequestApiUseCase() {

    override suspend fun createChangeRequest(
        createChangeApiRequest: CreateChangeApiRequest,
    ): Flow<Result<CreateChangeRequestApiResponse>> = flow {
        // A request is already running: report success without calling the API again
        if (requestInFlight) {
            // Collectors must treat a null payload here as the duplicate-call case rather than as
            // real response data.
            emit(Result.Success(null) as Result<CreateChangeRequestApiResponse>)
            return@flow
        }
        // The flag is set before the suspending call so that a second collection during that call
        // takes the early-return path.
        requestInFlight = true

        val result = safeApiCall { ppcRepository.createChangeRequestApi(createChangeApiRequest) }
        // The flag is cleared before emitting, so downstream code reacting to the emission can
        // start a new request.
        requestInFlight = false
        when (result) {
            is Result.Success -> emit(
                Result.Success(result.data)
            )

            is Result.Error -> emit(
                Result.Error(result.throwable ?: Exception("Unknown Error"))
            )

            else -> {}
        }
    }
}

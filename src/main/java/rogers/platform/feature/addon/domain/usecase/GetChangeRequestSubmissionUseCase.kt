package rogers.platform.feature.addon.domain.usecase

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.utils.Result
import rogers.platform.feature.shop.models.repository.AddonRepository
import rogers.platform.feature.shop.models.response.ChangeRequestSubmissionResponse

/**
 * Reads back a submitted change request by its id. Emits Loading, then Success with the body (null
 * when the body is empty) or Error; a non-2xx status becomes an Error.
 */
class GetChangeRequestSubmissionUseCase @Inject constructor(
    private val addonRepository: AddonRepository
) {
    operator fun invoke(changeRequestId: String): Flow<Result<ChangeRequestSubmissionResponse?>> = flow {
        emit(Result.Loading())
        try {
            val response = addonRepository.getChangeRequestSubmission(changeRequestId)
            if (response.isSuccessful) {
                emit(Result.Success(response.body()))
            } else {
                emit(Result.Error(HttpException(response)))
            }
        } catch (e: HttpException) {
            emit(Result.Error(e))
        } catch (e: IOException) {
            emit(Result.Error(e))
        }
    }
}

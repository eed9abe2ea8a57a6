package rogers.platform.feature.addon.domain.usecase

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.utils.Result
import rogers.platform.feature.shop.models.repository.AddonRepository
import rogers.platform.feature.shop.models.request.SubmitAddOnsChangeRequest
import rogers.platform.feature.shop.models.response.SubmitAddOnsChangeResponse

/**
 * Sends an add-on change order. Emits Loading, then Success with the body (null when the body is
 * empty) or Error; a non-2xx status becomes an Error.
 */
class SubmitAddOnsChangeUseCase @Inject constructor(
    private val addonRepository: AddonRepository
) {
    operator fun invoke(request: SubmitAddOnsChangeRequest): Flow<Result<SubmitAddOnsChangeResponse?>> = flow {
        emit(Result.Loading())
        try {
            val response = addonRepository.submitAddOnsChange(request)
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

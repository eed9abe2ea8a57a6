package rogers.platform.feature.support.domain.usecase

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.utils.Result
import rogers.platform.feature.support.domain.model.VaSessionResponse
import rogers.platform.feature.support.domain.repository.SupportRepository

/**
 * Fetches the virtual assistant's session details. Same emission rules as SupportVAEndSessionUseCase.
 */
class SupportVAUseCase @Inject constructor(
    private val repository: SupportRepository
) {
    operator fun invoke(): Flow<Result<VaSessionResponse>> = flow {
        emit(Result.Loading())
        try {
            val response = repository.getSessionDetails()
            if (response.isSuccessful) {
                response.body()?.let { data ->
                    emit(Result.Success(data = data))
                }
            } else {
                emit(Result.Error(IllegalStateException()))
            }
        } catch (ex: HttpException) {
            emit(Result.Error(ex))
        } catch (ex: IOException) {
            emit(Result.Error(ex))
        }
    }
}

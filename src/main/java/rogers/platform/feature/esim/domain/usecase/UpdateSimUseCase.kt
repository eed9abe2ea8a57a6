package rogers.platform.feature.esim.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.utils.Result
import rogers.platform.feature.esim.domain.model.response.UpdateSimResponse
import rogers.platform.feature.esim.domain.repository.ESimRepository

class UpdateSimUseCase @Inject constructor(
    private val repository: ESimRepository
) {
    /**
     * Emits Loading first, then at most one Success or Error (same rules as ReservationSimUseCase).
     */
    operator fun invoke(): Flow<Result<UpdateSimResponse>> = flow {
        emit(Result.Loading())
        try {
            val response = repository.updateSimApi()
            if (response.isSuccessful) {
                response.body()?.let { responseBody ->
                    emit(Result.Success(responseBody))
                }
            } else {
                emit(Result.Error(IllegalStateException()))
            }
        } catch (e: HttpException) {
            emit(Result.Error(e))
        } catch (e: IOException) {
            emit(Result.Error(e))
        }
    }
}

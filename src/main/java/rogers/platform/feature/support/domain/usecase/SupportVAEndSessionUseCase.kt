/*
 * Ends the VA session through the repository in a cold Flow, emitting Loading, then Success with
 * the returned Status or Error.
 */
package rogers.platform.feature.support.domain.usecase

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.utils.Result
import rogers.platform.feature.support.domain.model.Status
import rogers.platform.feature.support.domain.repository.SupportRepository

class SupportVAEndSessionUseCase @Inject constructor(
    private val repository: SupportRepository
) {
    operator fun invoke(): Flow<Result<Status>> = flow {
        emit(Result.Loading())
        try {
            val response = repository.endVaSession()
            if (response.isSuccessful) {
                // A successful response without a body ends the flow after Loading with no
                // outcome.
                response.body()?.let { data ->
                    emit(Result.Success(data = data))
                }
            }else {
                // Non-2xx responses carry a bare IllegalStateException, dropping the HTTP status
                // code and body.
                emit(Result.Error(IllegalStateException()))
            }
        } catch (ex: HttpException) {
            emit(Result.Error(ex))
        } catch (ex: IOException) {
            emit(Result.Error(ex))
        }
    }
}

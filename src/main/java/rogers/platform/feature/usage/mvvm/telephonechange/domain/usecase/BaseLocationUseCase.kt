/*
 * Wraps the base location request in a cold Flow of Result for the presentation layer. Each
 * collection emits Loading, calls the repository once, then emits Success with the body, or an
 * Error built from the status code or from a caught exception.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.utils.Result
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.location.LocationResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.repository.TelephoneNumberChangeRepository
import rogers.platform.service.api.error.Error
import rogers.platform.service.api.exception.ApiException

class BaseLocationUseCase @Inject constructor(
    private val repository: TelephoneNumberChangeRepository
) {
    operator fun invoke(): Flow<Result<LocationResponse>> = flow {
        emit(Result.Loading())
        try {
            val response = repository.getBaseLocation()
            // A 401 status becomes an ApiException carrying the session-invalid error key; any
            // other failing status, such as 500, becomes an IllegalStateException with no message.
            if (response.isSuccessful)
                // A successful response whose body is null emits nothing more, so Loading stays
                // the last value collectors see.
                response.body()?.let {
                    emit(Result.Success(it))
                }
            else
                when(response.code().toString()){
                    "401" -> emit(
                        Result.Error(
                            ApiException(
                                Error(
                                    "SESSION_IS_INVALID.SESSION_IS_INVALID"
                                )
                            )
                        )
                    )
                    else -> emit(Result.Error(
                        IllegalStateException()
                    ))
                }
        } catch (e: HttpException) {
            emit(Result.Error(e))
        } catch (e: IOException) {
            // Only HttpException and IOException are turned into Result.Error; any other exception
            // propagates to the collector.
            emit(Result.Error(e))
        }
    }
}

/*
 * Fetches candidate telephone numbers for a city as a cold Flow of Result, emitting Loading before
 * the request and then at most one Success or Error.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.utils.Result
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber.NumberResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.repository.TelephoneNumberChangeRepository
import rogers.platform.service.api.error.Error
import rogers.platform.service.api.exception.ApiException

class NewNumbersUseCase @Inject constructor(
    private val repository: TelephoneNumberChangeRepository
) {
    /**
     * prevNumberAlias may be null and reaches the repository as given; cityCode is not checked
     * here.
     */
    operator fun invoke(cityCode: String, prevNumberAlias: String?): Flow<Result<NumberResponse>> = flow {
        emit(Result.Loading())
        try {
            // This use case does not switch dispatchers, so the call runs in the collector's
            // context unless the caller applies flowOn.
            val response = repository.getNewNumbers(cityCode, prevNumberAlias)
            if (response.isSuccessful)
                // Only a non-null body yields Success; for example, a 204 response, whose body
                // Retrofit returns as null, ends the flow after Loading.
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
            // An IOException, such as a dropped connection, is emitted as Result.Error and does
            // not reach the collector as an exception.
            emit(Result.Error(e))
        }
    }
}

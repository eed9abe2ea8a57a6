/*
 * Turns the repository's city lookup for one province code into a cold Flow that emits Loading
 * followed by at most one Success or Error.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.utils.Result
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.CitySearchResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.repository.TelephoneNumberChangeRepository
import rogers.platform.service.api.error.Error
import rogers.platform.service.api.exception.ApiException

class CityListUseCase @Inject constructor(
    private val repository: TelephoneNumberChangeRepository
) {
    /**
     * Nothing runs until the flow is collected, and each new collector triggers its own request
     * with the same provinceCode.
     */
    operator fun invoke(provinceCode : String): Flow<Result<CitySearchResponse>> = flow {
        emit(Result.Loading())
        try {
            val response = repository.getCityList(provinceCode)
            // Failing statuses are compared by their string form: only "401" maps to ApiException
            // with the session-invalid key, and every other code maps to a bare
            // IllegalStateException.
            if (response.isSuccessful)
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
            // Caught HttpException and IOException are wrapped as they are in Result.Error rather
            // than thrown to the collector; other exception types are not caught here.
            emit(Result.Error(e))
        } catch (e: IOException) {
            emit(Result.Error(e))
        }
    }
}

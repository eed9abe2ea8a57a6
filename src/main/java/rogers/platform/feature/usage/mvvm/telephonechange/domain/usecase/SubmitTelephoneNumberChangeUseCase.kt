/*
 * Runs one repository submit inside a cold Flow that first emits Loading and then maps the
 * Retrofit response to Success or Error. A successful response with a null body emits nothing
 * after Loading. A 401 becomes a session-invalid ApiException, and other failing statuses become a
 * bare IllegalStateException.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import rogers.platform.common.utils.Result
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.SubmitTelephoneNumberChangeResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.request.SubmitTelephoneNumberChangeRequest
import rogers.platform.feature.usage.mvvm.telephonechange.domain.repository.TelephoneNumberChangeRepository
import rogers.platform.service.api.error.Error
import rogers.platform.service.api.exception.ApiException

class SubmitTelephoneNumberChangeUseCase @Inject constructor(
    private val telephoneNumberChangeRepository: TelephoneNumberChangeRepository
) {
    operator fun invoke(request: SubmitTelephoneNumberChangeRequest):
            Flow<Result<SubmitTelephoneNumberChangeResponse>> = flow {
        emit(Result.Loading())
        try {
            val response =
                telephoneNumberChangeRepository.submitTelephoneNumberChange(request)
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(Result.Success(it))
                }
            } else {
                // The status code is compared as text, so only exactly 401 gets the session error.
                // Every other unsuccessful code collapses into a message-less
                // IllegalStateException.
                if (response.code().toString() == "401")
                    emit(
                        Result.Error(
                            ApiException(
                                Error(
                                    "SESSION_IS_INVALID.SESSION_IS_INVALID"
                                )
                            )
                        )
                    )
                else
                    emit(Result.Error(IllegalStateException()))
            }
        } catch (exception: HttpException) {
            // HttpException and IOException are emitted as Error results rather than thrown, so
            // the flow completes normally. Any other exception still propagates to the collector.
            emit(Result.Error(exception))
        } catch (exception: IOException) {
            emit(Result.Error(exception))
        }
    }
}

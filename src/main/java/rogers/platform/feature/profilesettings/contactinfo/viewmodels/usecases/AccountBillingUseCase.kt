/*
 * Fetches account billing details from the repository as a cold flow, so every collection repeats
 * the request. Each run emits Loading first, then at most one Success carrying the response body
 * or one Error. IOException and HttpException become Error; other exceptions reach the collector.
 */
package rogers.platform.feature.profilesettings.contactinfo.viewmodels.usecases

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import rogers.platform.common.utils.Result
import rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

class AccountBillingUseCase @Inject constructor(
    private val repository: ContactAndBillingRepository
) {
    operator fun invoke(): Flow<Result<AccountBillingDetailsResponse>> = flow {
        emit(Result.Loading())
        try {
            val response = repository.getBillingDetails()
            if (response.isSuccessful) {
                // A successful response with a null body emits nothing further, so collectors see
                // only Loading.
                response.body()?.let {
                    emit(Result.Success(it))
                }
            } else {
                // Non-successful status codes become a message-less IllegalStateException, and the
                // status code is not kept.
                emit(Result.Error(IllegalStateException()))
            }
        } catch (ioException: IOException) {
            emit(Result.Error(ioException))
        } catch (exception: HttpException) {
            emit(Result.Error(exception))
        }
    }
}

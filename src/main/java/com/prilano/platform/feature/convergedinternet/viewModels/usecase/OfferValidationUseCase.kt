/*
 * Validates an offer through the repository and wraps the outcome in a flow of Result values:
 * first Loading, then Success with the response or an Error. The request runs only when the flow
 * is collected, and each collection repeats it.
 */
package com.prilano.platform.feature.convergedinternet.viewModels.usecase

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository
import com.prilano.platform.feature.convergedinternet.models.data.request.api.OfferValidationRequest
import com.prilano.platform.feature.convergedinternet.models.data.response.OfferValidationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.service.api.usecase.BaseUseCase

class OfferValidationUseCase @Inject constructor(
    private val repository: ConvergedInternetRepository
) : BaseUseCase() {

    /**
     * It is declared suspend even though it only builds the flow, so callers need a coroutine just
     * to get the flow.
     */
    suspend operator fun invoke(
        request: OfferValidationRequest
    ): Flow<Result<OfferValidationResponse>> {
        return flow {
            // Emitted before the call so the collector can show progress while waiting.
            emit(Result.Loading())
            when (val result = safeApiCall { repository.postOfferValidation(request) }) {
                is Result.Success -> emit(Result.Success(result.data))
                is Result.Loading -> Unit
                is Result.Error -> emit(Result.Error(result.throwable ?: Exception("Unknown Error")))
            }
        }
    }
}

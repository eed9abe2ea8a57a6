/*
 * Submits a SAI order through the repository as a cold flow: each collection emits Loading, then
 * at most one Success or Error.
 */
package com.prilano.platform.feature.convergedinternet.viewModels.usecase

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository
import com.prilano.platform.feature.convergedinternet.models.data.request.api.SubmitSaiOrderRequest
import com.prilano.platform.feature.convergedinternet.models.data.response.SubmitSaiOrderResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.service.api.usecase.BaseUseCase

/**
 * Use case for submitting a SAI order.  Emits a loading state, then the
 * [SubmitSaiOrderResponse] or an error.
 */
class SubmitSaiOrderUseCase @Inject constructor(
    private val repository: ConvergedInternetRepository
) : BaseUseCase() {

    /**
     * Nothing runs until the flow is collected, and each new collection posts the order again.
     */
    operator fun invoke(request: SubmitSaiOrderRequest): Flow<Result<SubmitSaiOrderResponse>> = flow {
        emit(Result.Loading())
        when (val response = safeApiCall {
            repository.postSubmitSaiOrder(request)
        }) {
            is Result.Success -> {
                val data = response.data
                // A success with no body is turned into an error, so callers never receive a null
                // payload.
                if (data == null) {
                    emit(Result.Error(Exception("Unknown Error")))
                    return@flow
                }
                emit(Result.Success(data))
            }
            is Result.Error -> {
                // Falls back to a generic exception when the error carries no throwable; any other
                // result kind emits nothing after Loading.
                emit(Result.Error(response.throwable ?: Exception("Unknown Error")))
            }
            else -> {}
        }
    }
}

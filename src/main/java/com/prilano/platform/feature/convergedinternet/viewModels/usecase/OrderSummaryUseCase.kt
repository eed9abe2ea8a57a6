/*
 * Posts an order summary request through the repository and returns a cold flow. The flow emits
 * Loading, then either the repository's Success unchanged or an Error.
 */
package com.prilano.platform.feature.convergedinternet.viewModels.usecase

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository
import com.prilano.platform.feature.convergedinternet.models.data.request.api.OrderSummaryRequest
import com.prilano.platform.feature.convergedinternet.models.data.response.OrderSummaryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.service.api.usecase.BaseUseCase

class OrderSummaryUseCase @Inject constructor(
    private val repository: ConvergedInternetRepository
) : BaseUseCase() {

    operator fun invoke(
        request: OrderSummaryRequest
    ): Flow<Result<OrderSummaryResponse>> {
        return flow {
            emit(Result.Loading())
            // A Loading result from the call is dropped because Loading was already emitted. An
            // Error without a throwable gets a generic exception, so collectors always receive
            // one.
            when (val result = safeApiCall { repository.postOrderSummary(request) }) {
                is Result.Success -> emit(result)
                is Result.Loading -> Unit
                is Result.Error -> emit(Result.Error(result.throwable ?: Exception("Unknown Error")))
            }
        }
    }
}

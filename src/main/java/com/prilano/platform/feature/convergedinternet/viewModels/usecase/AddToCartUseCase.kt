/*
 * Wraps the repository's add-to-cart call in a cold flow that emits at most one Result each time
 * it is collected, with the call made through the base class's safeApiCall.
 */
package com.prilano.platform.feature.convergedinternet.viewModels.usecase

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository
import com.prilano.platform.feature.convergedinternet.models.data.request.api.AddToCartApiRequest
import com.prilano.platform.feature.convergedinternet.models.data.response.AddToCartApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.service.api.usecase.BaseUseCase

class AddToCartUseCase @Inject constructor(
    private val repository: ConvergedInternetRepository
) : BaseUseCase() {

    /**
     * Because flow builds a cold stream, the repository call runs again on every collection; a
     * Loading result emits nothing, so the flow can complete without a value.
     */
    operator fun invoke(request: AddToCartApiRequest): Flow<Result<AddToCartApiResponse>> = flow {
        when (val result = safeApiCall {
            repository.addToCart(request)
        }) {
            is Result.Success -> emit(result)
            is Result.Loading -> Unit
            is Result.Error -> emit(Result.Error(result.throwable ?: Exception("Unknown Error")))
        }
    }
}

/*
 * Sends the request to the repository's getAlgoliaSamKey through safeApiCall and exposes the
 * outcome as a cold flow that emits at most one Result per collection.
 */
package com.prilano.platform.feature.convergedinternet.viewModels.usecase

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository
import com.prilano.platform.feature.convergedinternet.models.data.request.api.AlgoliaSamKeyRequest
import com.prilano.platform.feature.convergedinternet.models.data.response.AlgoliaAddressSearchResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.service.api.usecase.BaseUseCase

class AlgoliaAddressSamKeyUseCase @Inject constructor(
    private val repository: ConvergedInternetRepository
) : BaseUseCase() {
    /**
     * No exception is caught here beyond what safeApiCall handles. A Success passes through,
     * Loading is dropped, and an Error with no cause gets a generic Exception.
     */
    operator fun invoke(request: AlgoliaSamKeyRequest): Flow<Result<AlgoliaAddressSearchResponse>> = flow {
        when (val result = safeApiCall {
            repository.getAlgoliaSamKey(request)
        }) {
            is Result.Success -> emit(result)
            is Result.Loading -> Unit
            is Result.Error -> emit(Result.Error(result.throwable ?: Exception("Unknown Error")))
        }
    }
}

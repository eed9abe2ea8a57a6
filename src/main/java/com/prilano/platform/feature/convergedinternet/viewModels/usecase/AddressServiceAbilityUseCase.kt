/*
 * Passes a serviceability request to the repository through safeApiCall and exposes the outcome as
 * a cold flow that emits at most one Result per collection.
 */
package com.prilano.platform.feature.convergedinternet.viewModels.usecase

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository
import com.prilano.platform.feature.convergedinternet.models.data.request.api.AddressServiceableRequest
import com.prilano.platform.feature.convergedinternet.models.data.response.AddressServiceabilityResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.service.api.usecase.BaseUseCase

class AddressServiceAbilityUseCase @Inject constructor(
    private val repository: ConvergedInternetRepository
) : BaseUseCase() {
    operator fun invoke(request: AddressServiceableRequest): Flow<Result<AddressServiceabilityResponse>> = flow {
        // An Error whose throwable is null is re-emitted with a generic Exception("Unknown
        // Error"), so the Error handed on always carries a non-null throwable; a Success is passed
        // on as the same instance.
        when (val result = safeApiCall {
            repository.getAddressServiceAbility(request)
        }) {
            is Result.Success -> emit(result)
            is Result.Loading -> Unit
            is Result.Error -> emit(Result.Error(result.throwable ?: Exception("Unknown Error")))
        }
    }
}

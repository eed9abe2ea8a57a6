/*
 * Checks whether an address can be served and publishes the resulting status through a state flow
 * that is separate from the returned flow. Collecting the flow from getAddressServiceAbility runs
 * the repository call. On success the status is set before true is emitted, so it is already
 * current when true arrives.
 */
package com.prilano.platform.feature.convergedinternet.viewModels.usecase

import com.prilano.platform.feature.convergedinternet.helpers.ServiceabilityStatus
import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository
import com.prilano.platform.feature.convergedinternet.models.data.request.api.AddressServiceableRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.Result
import rogers.platform.service.api.usecase.BaseUseCase

class ConvergeInternetUseCase @Inject constructor(
    private val repository: ConvergedInternetRepository, languageFacade: LanguageFacade
) : BaseUseCase() {

    /**
     * Starts null so observers can tell that no check has succeeded yet. Only successful calls
     * overwrite it, and an error leaves the previous status in place.
     */
    private val mutableServiceabilityStatus = MutableStateFlow<ServiceabilityStatus?>(null)
    val serviceabilityStatus: StateFlow<ServiceabilityStatus?> = mutableServiceabilityStatus.asStateFlow()

    fun getAddressServiceAbility(request: AddressServiceableRequest): Flow<Result<Boolean>> {
        return flow {
            when (val result = safeApiCall { repository.getAddressServiceAbility(request) }) {
                is Result.Success -> {
                    // A null response body gives fromStatus a null reason code, and fromStatus
                    // decides what that maps to.
                    mutableServiceabilityStatus.value = ServiceabilityStatus.fromStatus(result.data?.reasonCode)
                    emit(Result.Success(true))
                }
                is Result.Loading -> Unit
                is Result.Error -> {
                    emit(Result.Error(result.throwable ?: Exception("Unknown Error")))
                }
            }
        }
    }
}

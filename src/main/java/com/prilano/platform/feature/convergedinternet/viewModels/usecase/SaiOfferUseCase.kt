package com.prilano.platform.feature.convergedinternet.viewModels.usecase

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository
import com.prilano.platform.feature.convergedinternet.models.data.request.api.SaiOfferRequest
import com.prilano.platform.feature.convergedinternet.models.data.response.SaiOfferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.service.api.usecase.BaseUseCase

/**
 * Use case for fetching the SAI offer and caching it in-memory.  On success the
 * [SaiOfferResponse] is stored in [offer].  Errors are emitted to the caller.
 */
class SaiOfferUseCase @Inject constructor(
    private val repository: ConvergedInternetRepository
) : BaseUseCase() {

    /**
     * Errors never clear this; only a success with a non-null body replaces it.
     */
    private val mutableOffer = MutableStateFlow<SaiOfferResponse?>(null)

    /**
     * Last SAI offer received successfully, or null if none yet.
     */
    val offer: StateFlow<SaiOfferResponse?> = mutableOffer.asStateFlow()

    /**
     * The flow is cold: nothing is posted until it is collected, and each collection posts the
     * request again. No Loading is emitted here.
     */
    operator fun invoke(request: SaiOfferRequest): Flow<Result<SaiOfferResponse>> = flow {
        when (val response = safeApiCall {
            repository.postSaiOffer(request)
        }) {
            is Result.Success -> {
                val data = response.data
                // A success without a body is reported as an error and leaves the cached offer
                // untouched.
                if (data == null) {
                    emit(Result.Error(Exception("Unknown Error")))
                    return@flow
                }
                // Cache for later use
                mutableOffer.value = data
                // The cache is written before this emit, so a collector reacting to Success can
                // already read offer.
                emit(Result.Success(data))
            }
            is Result.Error -> {
                // Propagate the throwable to the caller (if any) and exit
                emit(Result.Error(response.throwable ?: Exception("Unknown Error")))
            }
            else -> {}
        }
    }
}

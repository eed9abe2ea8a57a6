/*
 * Checks offer eligibility through the repository, emitting Loading and then the call's Success or
 * Error on each collection of the returned flow.
 */
package rogers.platform.feature.ppc.domain.usecases

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.OffersEligibilityResponse
import rogers.platform.feature.ppc.data.request.api.OfferEligibilityRequest
import rogers.platform.feature.ppc.domain.repository.PPCRepository
import rogers.platform.service.api.usecase.BaseUseCase

class OfferEligibilityUseCase @Inject constructor(
    val repository: PPCRepository
) : BaseUseCase() {

    operator fun invoke(request: OfferEligibilityRequest): Flow<Result<OffersEligibilityResponse>> =
        flow {
            // Loading is emitted before the network call so observers can show progress, which
            // means collectors see two values on the normal path.
            emit(Result.Loading())
            // Success is re-emitted as the same object, an Error without a throwable gets a
            // generic exception, and other result kinds add nothing after Loading.
            when (val result = safeApiCall { repository.getOffersEligibility(request) }) {
                is Result.Success -> emit(result)

                is Result.Error -> emit(
                    Result.Error(
                        result.throwable ?: Exception("UNKNOWN_ERROR")
                    )
                )

                else -> {}
            }
        }
}

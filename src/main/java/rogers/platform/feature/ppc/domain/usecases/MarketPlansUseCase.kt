/*
 * Fetches market plans from the repository when its flow is collected, emitting one Success with
 * the response or one Error.
 */
package rogers.platform.feature.ppc.domain.usecases

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse
import rogers.platform.feature.ppc.data.request.api.MarketPlansRequest
import rogers.platform.feature.ppc.domain.repository.PPCRepository
import rogers.platform.service.api.usecase.BaseUseCase

class MarketPlansUseCase @Inject constructor(
    val repository: PPCRepository
) : BaseUseCase() {

    /**
     * Each collection issues a fresh repository call, and no Loading state is emitted first.
     */
    operator fun invoke(request: MarketPlansRequest): Flow<Result<MarketPlansResponse>> = flow {
        // A missing throwable is replaced with a generic exception; any other result kind emits
        // nothing, so the flow completes empty.
        when (val result = safeApiCall { repository.getMarketPlans(request) }) {
            is Result.Success -> emit(Result.Success(result.data))
            is Result.Error -> emit(Result.Error(result.throwable ?: Exception("UNKNOWN_ERROR")))
            else -> {}
        }
    }
}

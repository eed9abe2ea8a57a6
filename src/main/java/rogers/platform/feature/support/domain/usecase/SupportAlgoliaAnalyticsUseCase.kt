/*
 * Wraps the analytics call in a cold flow that emits one Result per collection: Success with the
 * body on a 2xx reply, otherwise Error. It emits no Loading first and has no try/catch, so a
 * thrown exception reaches the collector.
 */
package rogers.platform.feature.support.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.feature.support.domain.model.AlgoliaAnalyticsResponse
import rogers.platform.feature.support.domain.model.request.AlgoliaAnalyticsRequest
import rogers.platform.feature.support.domain.repository.SupportRepository

class SupportAlgoliaAnalyticsUseCase @Inject constructor(
    private val repository: SupportRepository
) {
    operator fun invoke(request: AlgoliaAnalyticsRequest) =
        flow<Result<AlgoliaAnalyticsResponse>> {
            val response = repository.algoliaAnalytics(request)
            if (response.isSuccessful)
                // A 2xx reply with a null body falls through the elvis to Error, so something is
                // always emitted.
                response.body()?.let { emit(Result.Success(it)) }
                    ?: emit(Result.Error(IllegalStateException()))
            else
                emit(Result.Error(IllegalStateException()))
        }
}

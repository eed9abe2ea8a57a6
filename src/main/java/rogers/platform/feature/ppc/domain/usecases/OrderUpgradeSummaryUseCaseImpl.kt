/*
 * Turns the repository's order upgrade summary call into a cold flow that emits at most one Result
 * per collection. A requestInFlight flag shared by every collection on the same instance makes an
 * overlapping collection return early instead of calling the repository again.
 */
package rogers.platform.feature.ppc.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequest
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse
import rogers.platform.feature.ppc.domain.repository.PPCRepository

class OrderUpgradeSummaryUseCaseImpl @Inject constructor(
    val ppcRepository: PPCRepository
) : OrderUpgradeSummaryUseCase() {

    override suspend fun orderSummary(
        orderSummaryRequest: OrderUpgradeSummaryRequest
    ): Flow<Result<OrderUpgradeSummaryResponse>> = flow {
        // While another collection is awaiting the repository, this one emits a Success with null
        // data and stops without a call.
        if (requestInFlight) {
            emit(Result.Success(null) as Result<OrderUpgradeSummaryResponse>)
            return@flow
        }
        requestInFlight = true
        val orderSummaryResult = safeApiCall { ppcRepository.orderUpgradeSummaryApi(orderSummaryRequest) }
        requestInFlight = false
        when (orderSummaryResult) {
            is Result.Success -> {
                emit(Result.Success(orderSummaryResult.data))
            }
            is Result.Error -> {
                // A null throwable is replaced so collectors always receive an error object.
                emit(Result.Error(orderSummaryResult.throwable ?: Exception("Unknown Error")))
            }
            else -> {

            }
        }
    }
}

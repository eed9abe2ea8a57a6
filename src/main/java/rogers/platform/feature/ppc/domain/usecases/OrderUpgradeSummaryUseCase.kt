/*
 * Declares the contract for order-upgrade summary use cases, with a shared flag that
 * implementations can use to skip overlapping requests.
 */
package rogers.platform.feature.ppc.domain.usecases

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequest
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse
import rogers.platform.service.api.usecase.BaseUseCase

abstract class OrderUpgradeSummaryUseCase : BaseUseCase() {
    /**
     * Starts false, and nothing in this class changes it.
     */
    var requestInFlight = false

    abstract suspend fun orderSummary(orderSummaryRequest: OrderUpgradeSummaryRequest): Flow<Result<OrderUpgradeSummaryResponse>>

}

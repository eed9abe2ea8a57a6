/*
 * Builds a cold flow that, on each collection, emits loading, fetches all orders from the
 * repository, then emits either converted order-tracking models or an error.
 */
package rogers.platform.feature.ordertracking.viewmodels.usecases

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.Result
import rogers.platform.feature.ordertracking.models.data.repository.OrderTrackingRepository
import rogers.platform.feature.ordertracking.models.data.wrapper.toOrderTracking
import rogers.platform.feature.ordertracking.viewmodels.ui_models.OrderTracking

class OrderTrackingUseCase @Inject constructor(
    private val orderTrackingRepository: OrderTrackingRepository,
    private val languageFacade: LanguageFacade
) {
    operator fun invoke(): Flow<Result<List<OrderTracking>>> = flow {
        // Loading is emitted before the repository call, so collectors always see it first.
        emit(Result.Loading())
        try {
            val response = orderTrackingRepository.getAllOrders()
            // Only a 2xx response counts as success; its body is converted with the language
            // facade's French flag, and a missing body yields an empty list.
            if (response.isSuccessful) {
                emit(
                    Result.Success(
                        response.body()?.toOrderTracking(languageFacade.isFrench()) ?: emptyList()
                    )
                )
            }
            else
                emit(Result.Error(IllegalStateException()))
        } catch (e: HttpException) {
            // Only HTTP and I/O exceptions become error results; any other exception propagates
            // out of the flow.
            emit(Result.Error(e))
        } catch (e: IOException) {
            emit(Result.Error(e))
        }
    }
}

/*
 * Wraps the top-up repository call in a cold flow that first emits Loading and then either Success
 * with the fetched top-up lists or Error; each new collection re-runs the request.
 */
package rogers.platform.feature.shop.viewmodels.usecase

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.utils.Result
import rogers.platform.feature.shop.models.repository.TopUpsRepository
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.service.db.subscription.SubscriptionEntity

class TopUpsUseCase @Inject constructor(val topUpsRepository: TopUpsRepository) {
    operator fun invoke(
        aliasDetails: Triple<String, String, List<SubscriptionEntity>>,
        isShareEverything: Boolean
    ): Flow<Result<TopUpLists>> = flow {
        emit(Result.Loading())
        try {
            val response = topUpsRepository.getTopUps(aliasDetails, isShareEverything)
            if (response.isSuccessful) {
                // A successful response with an empty body still counts as Success and carries a
                // default-constructed TopUpLists.
                val topUpLists = response.body() ?: TopUpLists()
                emit(
                    Result.Success(
                        topUpLists
                    )
                )
            } else {
                // A non-successful response becomes an error that carries no HTTP status or body.
                emit(Result.Error(IllegalStateException()))
            }
        } catch (e: HttpException) {
            // Only HttpException and IOException are turned into Error results; any other
            // exception propagates to the collector.
            emit(Result.Error(e))
        } catch (e: IOException) {
            emit(Result.Error(e))
        }

    }

}

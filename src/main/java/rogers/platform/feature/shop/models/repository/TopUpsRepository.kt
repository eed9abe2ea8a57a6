/*
 * Suspending contract for fetching the available top-up lists for one subscription, given its
 * alias details and whether the account shares everything.
 */
package rogers.platform.feature.shop.models.repository

import retrofit2.Response
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.service.db.subscription.SubscriptionEntity

interface TopUpsRepository {
    suspend fun getTopUps(
        aliasDetails: Triple<String, String, List<SubscriptionEntity>?>,
        isShareEverything: Boolean
    ): Response<TopUpLists>
}

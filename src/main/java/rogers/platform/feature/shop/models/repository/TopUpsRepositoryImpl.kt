/*
 * Loads available top-ups from the API, passes the result through a cache provider, and always
 * wraps the outcome in a successful Retrofit response. In share-everything mode the request is
 * keyed by a subscription hash chosen from the supplied list; otherwise it is keyed by the
 * subscription alias.
 */
package rogers.platform.feature.shop.models.repository

import javax.inject.Inject
import retrofit2.Response
import rogers.platform.common.utils.await
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.api.topup.TopUpApi
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.service.db.subscription.SubscriptionEntity

class TopUpsRepositoryImpl @Inject constructor(
    val topUpApi: TopUpApi,
    private val availableTopUpCacheProvider: AvailableTopUpCache.Provider
) : TopUpsRepository {
    /**
     * Fetches top-ups for a subscription and returns the corresponding typed response.
     */
    override suspend fun getTopUps(
        aliasDetails: Triple<String, String, List<SubscriptionEntity>?>,
        isShareEverything: Boolean
    ): Response<TopUpLists> {
        // The alias in the Triple is used only in non-shared mode, and the subscription list only
        // in share-everything mode.
        val (activityType, subscriptionAlias, subscriptions) = aliasDetails
        // Example: subscriptions A (hash h1) and B (primary, hash h2) give alias h2; with no
        // primary they give h1.
        val (topUpType, alias) = if (isShareEverything) {
            // Prefer the primary CTN's hash, falling back to the first subscription's hash
            val subscriptionIdHash = subscriptions?.find { it.isPrimaryCtn == true }?.subscriptionIdHash
                ?: subscriptions?.firstOrNull()?.subscriptionIdHash
                ?: ""

            "share-everything" to subscriptionIdHash
        } else {
            "non-shared" to subscriptionAlias
        }
        val topUpLists = topUpApi.getAvailableTopUps(
            activityType,
            topUpType,
            alias
        ).await()

        // A failure in the cache step falls back to the uncached lists, whereas an exception from
        // the API call above is not caught and reaches the caller.
        val cachedTopUpLists = try {
            availableTopUpCacheProvider.getTopUpLists(topUpLists).await()
        } catch (e: Exception) {
            topUpLists
        }

        return Response.success(cachedTopUpLists)
    }
}

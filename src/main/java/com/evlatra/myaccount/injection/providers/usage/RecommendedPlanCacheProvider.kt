/*
 * Answers recommended-plan cache queries with an empty plan list, while account info is the
 * account ID hash and subscription ID hash read from the app session.
 */
package com.evlatra.myaccount.injection.providers.usage

import io.reactivex.Single

import rogers.platform.feature.usage.api.cache.RecommendedPlanCache
import rogers.platform.service.AppSession
import rogers.platform.service.api.ppc.response.model.RecommendedPlanList
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

class RecommendedPlanCacheProvider(
    private val appSession: AppSession
) : RecommendedPlanCache.Provider {

    override fun getRecommendedPlanList(): Single<List<RecommendedPlanList>> = Single.just(emptyList())

    /**
     * Deferred so the session's current account and subscription are read at each subscription,
     * not when this method is called; a null hash makes the map throw, which the Single delivers
     * as an error.
     */
    override fun getAccountInfo(): Single<Pair<String, String>> = Single.defer {
            appSession.currentAccountAndSubscription.map { pair: Pair<AccountData, SubscriptionEntity> ->
                pair.first.accountEntity.accountIdHash!! to pair.second.subscriptionIdHash!!
            }
        }
}

/*
 * Answers multiline plan cache queries with fixed values: every account counts as eligible for the
 * plan API, and account info is an empty ID with no subscriptions.
 */
package com.evlatra.myaccount.injection.providers.ppc

import io.reactivex.Single

import rogers.platform.feature.usage.api.cache.MultilinePlanCache
import rogers.platform.feature.usage.api.cache.SubscriptionEntity

class MultilinePlanCacheProvider : MultilinePlanCache.Provider {
    override fun isAccountEligibleToPlanApi(): Boolean = true

    override fun getAccountInfo(): Single<Pair<String, List<SubscriptionEntity>>> = Single.just("" to ArrayList())
}

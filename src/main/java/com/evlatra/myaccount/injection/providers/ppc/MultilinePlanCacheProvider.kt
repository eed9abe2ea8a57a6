package com.evlatra.myaccount.injection.providers.ppc

import io.reactivex.Single

import rogers.platform.feature.usage.api.cache.MultilinePlanCache
import rogers.platform.feature.usage.api.cache.SubscriptionEntity

/**
 * Returns fixed values: always eligible, with an empty string and an empty subscription list as
 * account info.
 */
class MultilinePlanCacheProvider : MultilinePlanCache.Provider {
    override val isAccountEligibleToPlanApi: Boolean
        get() = true

    override val accountInfo: Single<Pair<String, List<SubscriptionEntity>>>
        get() = Single.just("" to ArrayList())
}

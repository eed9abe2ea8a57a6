/*
 * Supplies the plan cache with hashed account and subscription ids for the current selection, plus
 * fixed answers for the plan link and plan API eligibility.
 */
package com.evlatra.myaccount.injection.providers.usage

import io.reactivex.Single
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.service.AppSession

class PlanCacheProvider(
    private val appSession: AppSession
) : PlanCache.Provider {
    override val accountInfo: Single<Triple<String, String, Boolean>>
        get() = Single.defer {
            appSession.currentAccountAndSubscription.map { accountAndSubscription ->
                Triple(
                    first = accountAndSubscription.first.accountEntity.accountIdHash!!,
                    second = accountAndSubscription.second.subscriptionIdHash!!,
                    third = true
                )
            }
        }

    override val planLink: Single<String>
        get() {
            return Single.just("")
        }

    override val isAccountEligibleToPlanApi: Boolean
        get() = true
}

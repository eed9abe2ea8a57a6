/*
 * Resolves the current account and subscription into their id hashes, account hash first, for the
 * change-number eligibility cache.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Single

import rogers.platform.feature.usage.api.cache.ChangeNumberEligibilityCache
import rogers.platform.service.AppSession

class ChangeNumberEligibilityCacheProvider(private val appSession: AppSession) :
    ChangeNumberEligibilityCache.Provider {

    /**
     * defer re-reads the current pair for each subscriber. firstOrError fails when nothing is
     * emitted, and null hashes become empty strings.
     */
    override fun getAccountAndSubscriptionAlias(): Single<Pair<String, String>> = Single.defer {
            appSession.currentAccountAndSubscription.toObservable().map {
                val accountId = it.first.accountEntity.accountIdHash.orEmpty()
                val subId = it.second.subscriptionIdHash.orEmpty()
                Pair(accountId, subId)
            }.firstOrError()
        }
}

/*
 * Supplies the usage cache with the hashed ids of the current account and subscription, and with
 * whether the current account is not a consumer account.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Single
import rogers.platform.feature.usage.api.cache.SubscriptionIndicatorsCache
import rogers.platform.service.AppSession
import rogers.platform.service.extensions.isConsumerAccount

class SubscriptionIndicatorsCacheProvider(
    private val appSession: AppSession
) : SubscriptionIndicatorsCache.Provider {

    override val accountAndSubscriptionId: Single<Pair<String, String>>
        get() = Single.defer {
            // Defer re-reads the pair on each subscription, and a missing hash becomes an empty
            // string.
            appSession.currentAccountAndSubscription.map { (account, subscription) ->
                Pair(account.accountEntity.accountIdHash ?: "", subscription.subscriptionIdHash ?: "")
            }
        }

    override val isSpecialResellerAccount: Single<Boolean>
        get() = Single.fromObservable(
            appSession.currentAccount.take(1).map { !it.accountEntity.isConsumerAccount }
        )
}

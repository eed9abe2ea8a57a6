/*
 * Pairs the first current subscription with the first current account and builds shared or
 * non-shared top-up session data. Single.defer rebuilds the chain for each subscriber, and
 * firstOrError errors if no pair arrives.
 */
package com.evlatra.myaccount.injection.providers.topup

import io.reactivex.Single
import rogers.platform.feature.topup.TopUpSession
import rogers.platform.service.AppSession

class TopUpSessionProvider(private val appSession: AppSession) : TopUpSession.Provider {
    override fun getMicroServiceSessionData(subscriptionAlias: String): Single<TopUpSession.SessionData> = Single.defer {
        appSession.currentSubscription.take(1).flatMap { subscription ->
            appSession.currentAccount.take(1).map { subscription to it }
        }.map { (subscription, account) ->
            with(subscription) {
                // A null isShareEverything counts as non-shared. A null accountIdHash or province
                // throws inside map and errors the Single.
                if (isShareEverything != true) {
                    // For example, an alias of "" with subscriptionIdHash "h1" gives "h1", and a
                    // missing hash gives "".
                    TopUpSession.SessionData(account.accountEntity.accountIdHash!!, "non-shared", subscriptionAlias?.takeIf(String::isNotEmpty) ?: subscriptionIdHash.orEmpty(), account.addressEntity.province!!)
                } else {
                    TopUpSession.SessionData(
                        account.accountEntity.accountIdHash!!,
                        "share-everything",
                        account.subscriptionList?.find {
                            // Share-everything ignores the alias and uses the account's
                            // primary-CTN subscription hash, or "" if there is none.
                            it.isPrimaryCtn == true }?.subscriptionIdHash.orEmpty(), account.addressEntity.province!!
                    )
                }
            }
        }.firstOrError()
    }
}

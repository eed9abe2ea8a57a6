/*
 * Answers promise-to-pay cache questions from the first current account AppSession emits: its
 * account id hash and whether it may request a promise to pay. Each getter builds a new Single on
 * every access, and if the account stream completes without a value the Single fails.
 */
package com.evlatra.myaccount.injection.providers.billing

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Single

import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache
import rogers.platform.service.extensions.isConsolidatedAccount
import rogers.platform.service.extensions.isConsumerAccount

class PromiseToPayCacheProvider(
    private val appSession: AppSession
) : PromiseToPayCache.Provider {

    override val accountIdHash: Single<String>
        get() = Single.fromObservable(
            appSession.currentAccount
                .take(1)
                .map { it.accountEntity.accountIdHash }
        )

    override val isEligibleToRequestPromiseToPay: Single<Boolean>
        get() = Single.fromObservable(
            appSession.currentAccount
                .take(1)
                .map {
                    (it.accountEntity.isConsumerAccount || it.accountEntity.isConsolidatedAccount) &&
                            (it.accountEntity.accountStatus == Account.AccountStatus.OPEN ||
                                    it.accountEntity.accountStatus == Account.AccountStatus.ACTIVE ||
                                    it.accountEntity.accountStatus == Account.AccountStatus.SUSPENDED)
                }
        )
}

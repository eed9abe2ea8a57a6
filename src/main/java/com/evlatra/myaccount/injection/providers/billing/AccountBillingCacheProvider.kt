/*
 * Exposes the hash of the current account's id to the account billing cache, mapping each account
 * the session emits.
 */
package com.evlatra.myaccount.injection.providers.billing

import io.reactivex.Observable
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache

class AccountBillingCacheProvider(appSession: AppSession) : AccountBillingCache.Provider {
    private val appSession: AppSession

    /**
     * This emits once for every current-account emission, so it follows account changes, unlike
     * the providers that return a Single.
     */
    override val accountIdHash: Observable<String> get() {
        return appSession.currentAccount.map { currentAccount -> currentAccount.accountEntity.accountIdHash }
    }

    init {
        this.appSession = appSession
    }
}

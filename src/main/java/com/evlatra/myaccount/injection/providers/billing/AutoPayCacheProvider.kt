/*
 * Provides the autopay cache with the hash of the current account id as a one-shot value.
 */
package com.evlatra.myaccount.injection.providers.billing

import io.reactivex.Single
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AutoPayCache

class AutoPayCacheProvider(appSession: AppSession) : AutoPayCache.Provider {
    private val appSession: AppSession

    /**
     * take(1) turns the ongoing current-account stream into a Single of the first account's hash;
     * a stream that completes without an account makes the Single fail.
     */
    override val accountIdHash: Single<String> get() {
        return Single.fromObservable(
            appSession.currentAccount
                .take(1)
                .map { currentAccount -> currentAccount.accountEntity.accountIdHash })
    }

    init {
        this.appSession = appSession
    }
}

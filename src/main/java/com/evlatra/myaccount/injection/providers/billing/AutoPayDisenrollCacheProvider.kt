/*
 * Provides the autopay disenroll cache with the current account id hash, taken once per
 * subscription.
 */
package com.evlatra.myaccount.injection.providers.billing

import io.reactivex.Single
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AutoPayDisenrollCache

class AutoPayDisenrollCacheProvider(appSession: AppSession) : AutoPayDisenrollCache.Provider {
    private val appSession: AppSession

    /**
     * Only the first current account counts, so later account switches never reach a subscriber;
     * if the stream completes empty, the Single errors.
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

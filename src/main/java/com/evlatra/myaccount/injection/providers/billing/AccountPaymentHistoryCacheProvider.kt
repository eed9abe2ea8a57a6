/*
 * Feeds the payment history cache the current account id hash and the link for retrieving
 * payments, found among the links of the cached account details. The link lookup is deferred, so
 * each subscription reads the details cache anew.
 */
package com.evlatra.myaccount.injection.providers.billing

import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.cache.v1.customer.AccountPaymentHistoryCache
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse

class AccountPaymentHistoryCacheProvider(accountDetailsCache: AccountDetailsCache,
                                         appSession: AppSession) : AccountPaymentHistoryCache.Provider {
    private val accountDetailsCache: AccountDetailsCache
    private val appSession: AppSession

    /**
     * The first cache notification is dematerialized, so an error notification fails the Single;
     * onErrorReturn swaps that for empty details. firstOrNull keeps the first link whose rel is
     * retrieve/payments, and having no links, no match or a null href all give an empty string.
     */
    private fun resolveLink(): Single<String> {
        return Single.fromObservable(
            accountDetailsCache.valueNotification.take(1).dematerialize<DigitalAccountDetailsResponse>()
        )
            // fall back to empty account details when the cache fails
            .onErrorReturn { DigitalAccountDetailsResponse() }
            .flatMap { accountDetails ->
                val href: String = accountDetails.links
                    ?.firstOrNull { link -> link.rel == "retrieve/payments" }
                    ?.href
                    ?: ""
                Single.just(href)
            }
    }

    override val accountIdHash: Observable<String> get() {
        return appSession.currentAccount.map { accountData -> accountData.accountEntity.accountIdHash }
    }

    override val link: Single<String> get() {
        // Using defer means resolveLink runs at subscription, not when the property is read.
        return Single.defer { resolveLink() }
    }

    init {
        this.accountDetailsCache = accountDetailsCache
        this.appSession = appSession
    }
}

/*
 * Provides the presenter's data as single-value streams built from the first emission of the
 * billing cache and of the billing session. Both sources are nullable. When one is missing, its
 * method returns a ready default instead of subscribing.
 */
package com.evlatra.myaccount.ui.main.ptp.ptp

import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.BillingSession
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

class PromiseToPayInteractor @Inject constructor(
    private val billingSession: BillingSession?,
    private val accountBillingCache: AccountBillingCache?,
    accountPaymentApi: AccountPaymentApi,
    loadingHandler: LoadingHandler,
    private val logger: Logger?
) : PromiseToPayContract.Interactor {

    override fun getAccountBillingDetails(): Single<AccountBillingDetailsResponse> {
        // The cache emits notifications: take(1) with dematerialize turns the first one into a
        // value or an error. Errors are logged and replaced with an empty response, except
        // session-expired errors, which are rethrown so the subscriber still sees them.
        accountBillingCache?.run {
            return Single.fromObservable(
                valueNotification.take(1).dematerialize<AccountBillingDetailsResponse>().onErrorReturn {
                    logger?.e(it) { "Failed to retrieve account billing content" }
                    if (it.isSessionExpiredApiException()) {
                        throw it
                    }
                    AccountBillingDetailsResponse()
                }
            )
        } ?: return Single.just(AccountBillingDetailsResponse())
    }

    override fun getAccountNumber(): Single<String> {
        billingSession?.run {
            return Single.fromObservable(
                getSessionData().take(1).map { sessionModel -> sessionModel.accountNumber }.onErrorReturn { "" }
            )
        } ?: return Single.just("")
    }

    override fun cleanUp() {}
}

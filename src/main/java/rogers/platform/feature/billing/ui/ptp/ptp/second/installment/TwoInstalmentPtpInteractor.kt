/*
 * Implements the interactor in four ways: it reads cached account billing and promise-to-pay data
 * as single-shot Singles, posts promise-to-pay installments through the payment API under the
 * loading handler, refreshes the billing cache and removes the billing session. Most collaborators
 * are nullable vars that cleanUp sets to null. After that, each method falls back to an empty
 * response, Completable.complete() or an error Completable. promiseToPayCache is a non-null val
 * that cleanUp leaves alone, so getPromiseToPayDetails still reads the cache after cleanup.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.second.installment

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.BillingSession
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.request.InstallmentsRequest
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import unnamed.UtilityHelpers.Companion.errorCompletable

class TwoInstalmentPtpInteractor @Inject constructor(
    var billingSession: BillingSession?,
    var accountBillingCache: AccountBillingCache?,
    var accountPaymentApi: AccountPaymentApi?,
    var loadingHandler: LoadingHandler?,
    private val promiseToPayCache: PromiseToPayCache,
    var logger: Logger?
) : TwoInstalmentPtpContract.Interactor {

    override fun getAccountBillingDetails(): Single<AccountBillingDetailsResponse> {
        // With no cache, for example after cleanUp, this returns an empty
        // AccountBillingDetailsResponse instead of an error.
        return accountBillingCache?.run {
            // take(1) keeps only the first notification the cache emits, and dematerialize turns
            // it back into a value or an error, so the Single ends after one emission.
            Single.fromObservable(
                valueNotification.take(1).dematerialize<AccountBillingDetailsResponse>()
                    .onErrorReturn { error ->
                        logger?.e(error) { "Failed to retrieve account billing content" }
                        // An expired session is propagated; any other failure falls back to an empty response
                        if (error.isSessionExpiredApiException()) {
                            throw error
                        }
                        AccountBillingDetailsResponse()
                    }
            )
        } ?: Single.just(AccountBillingDetailsResponse())
    }

    override fun createPtp(installments: List<InstallmentsRequest>): Completable {
        // The local vals allow a smart cast to non-null, which mutable properties would not allow,
        // and they keep later writes by cleanUp from changing what this call uses.
        val accountPaymentApi = accountPaymentApi
        val loadingHandler = loadingHandler
        if (accountPaymentApi == null || loadingHandler == null) {
            return errorCompletable("error(...)")
        }
        // The request Completable is passed to loadingHandler.add, and whatever add returns is
        // what callers subscribe to.
        return accountPaymentApi.createPromiseToPay(
            installments
        ).run { loadingHandler.add(this) }
    }

    override fun getPromiseToPayDetails(): Single<PromiseToPayDetailsResponse> {
        return Single.fromObservable(
            promiseToPayCache.valueNotification.take(1)
                .dematerialize<PromiseToPayDetailsResponse>()
                .onErrorReturn { error ->
                    logger?.e(error) { "Failed to retrieve account billing content" }
                    // An expired session is propagated; any other failure falls back to an empty response
                    if (error.isSessionExpiredApiException()) {
                        throw error
                    }
                    PromiseToPayDetailsResponse(null, null)
                }
        )
    }

    override fun refreshCaches(): Completable = accountBillingCache?.run {
        // andThen subscribes to refresh(true, true) only after clear() completes, so the refresh
        // never overlaps the clear.
        clear().andThen(refresh(true, true))
    } ?: Completable.complete()

    /**
     * After this, getAccountBillingDetails and refreshCaches still succeed with defaults, while
     * createPtp and removeSession return error Completables.
     */
    override fun cleanUp() {
        billingSession = null
        accountBillingCache = null
        accountPaymentApi = null
        loadingHandler = null
        logger = null
    }

    override fun removeSession(): Completable = billingSession?.removeSession()
        ?: errorCompletable("error(...)")
}

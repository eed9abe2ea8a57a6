package rogers.platform.feature.billing.ui.ptp.ptp

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.BillingSession
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.request.InstallmentsRequest
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

/**
 * This class is responsible for retrieving data via the model layer and handling the logic that
 * determines how the content for the one instalment fragment will be handled.
 *
 * Dependencies:
 *
 * [BillingSession]             | - Valid user session data required for Billing related functionality.
 * [AccountBillingCache]        | - Refresh account billing details.
 * [AccountPaymentApi]          | - Access to service calls on payment api.
 * [LoadingHandler]             | - Enables the callers to generate reactive logic around the service
 *                              |   calls in order to ensure synchronization.
 * [Logger]                     | - Logs errors.
 */
class OneInstalmentInteractor @Inject constructor(
    private var billingSession: BillingSession?,
    private var accountBillingCache: AccountBillingCache?,
    private var accountPaymentApi: AccountPaymentApi?,
    private var loadingHandler: LoadingHandler?,
    private var logger: Logger?
) : OneInstalmentContract.Interactor {

    /**
     * With no session, for example after cleanUp, callers get an error instead of a silent
     * completion.
     */
    override fun removeSession(): Completable {
        return billingSession?.removeSession() ?: Completable.error(Throwable())
    }

    // Makes the PTP service call through the loading handler.
    override fun createPtp(installments: List<InstallmentsRequest>): Completable {
        // Copied to locals so the null check stays valid even if cleanUp clears the fields
        // afterwards.
        val api = accountPaymentApi
        val handler = loadingHandler
        if (api == null || handler == null) {
            return Completable.error(Throwable())
        }
        return handler.add(api.createPromiseToPay(installments))
    }

    override fun refreshCaches(): Completable {
        // With no cache there is nothing to refresh, so this completes without work. Clearing
        // first keeps the refresh from serving old values.
        return when (val cache = accountBillingCache) {
            null -> Completable.complete()
            else -> cache
                .clear()
                .andThen(cache.refresh(true, true))
        }
    }

    override fun getAccountNumber(): Single<String> {
        // take(1) lets the Single finish on the current session value. A missing session or a
        // failed read yields an empty account number, never an error.
        return when (val session = billingSession) {
            null -> Single.just("")
            else -> Single.fromObservable(
                session
                    .getSessionData()
                    .take(1)
                    .map { it.accountNumber }
                    .onErrorReturn { "" }
            )
        }
    }

    // Returns the cached account billing details, or an empty response when the
    // cache is missing or the request fails (session expiry is rethrown).
    override fun getAccountBillingDetails(): Single<AccountBillingDetailsResponse> {
        return when (val cache = accountBillingCache) {
            null -> Single.just(AccountBillingDetailsResponse())
            else -> Single.fromObservable(
                cache
                    .valueNotification
                    .take(1)
                    .dematerialize<AccountBillingDetailsResponse>()
                    .onErrorReturn { exception ->
                        logger?.e(exception) { "Failed to retrieve account billing content" }
                        // Only here does the error still reach the subscriber; it is not masked by
                        // the empty fallback.
                        if (exception.isSessionExpiredApiException()) {
                            throw exception
                        }
                        AccountBillingDetailsResponse()
                    }
            )
        }
    }

    /**
     * After this, removeSession and createPtp return errors, while the other calls return empty or
     * default results.
     */
    override fun cleanUp() {
        this.billingSession = null
        this.accountBillingCache = null
        this.accountPaymentApi = null
        this.loadingHandler = null
        this.logger = null
    }
}

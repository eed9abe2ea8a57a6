/*
 * Supplies data to the payment history presenter. getPaymentHistory turns the first notification
 * from the account payment history cache into a Single, and removeSession clears the app session.
 * Once cleanUp drops the cache, every later getPaymentHistory call fails.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AccountPaymentHistoryCache
import rogers.platform.service.api.microservices.service.response.PaymentHistoryList

class PaymentHistoryInteractor @Inject constructor(
    loadingHandler: LoadingHandler?,
    private val appSession: AppSession?,
    private var accountPaymentHistoryCache: AccountPaymentHistoryCache?
) : PaymentHistoryContract.Interactor {

    override fun cleanUp() {
        accountPaymentHistoryCache = null
    }

    override fun getPaymentHistory(): Single<PaymentHistoryList> {
        // take(1) keeps only the first notification. dematerialize turns it into a value or an
        // error. With no cache, for example after cleanUp, the Single fails instead.
        return accountPaymentHistoryCache
            ?.let { Single.fromObservable(it.valueNotification.take(1).dematerialize()) }
            ?: Single.error(Throwable("error is null"))
    }

    override fun removeSession(): Completable {
        // With no session object, the returned Completable fails instead of completing.
        return appSession?.clearSession() ?: Completable.error(Throwable("error is null"))
    }
}

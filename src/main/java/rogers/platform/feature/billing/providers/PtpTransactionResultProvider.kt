/*
 * Result provider for the Ptp view-details flow, behaving like the multi-Ptp one: it refreshes
 * both caches, passes URLs through and leaves all tag hooks empty.
 */
package rogers.platform.feature.billing.providers

import android.os.Parcelable
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.feature.billing.ui.viewdetailstransaction.providers.ViewDetailsTransactionResult
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache

class PtpTransactionResultProvider(
    private val accountBillingCache: AccountBillingCache,
    private val promiseToPayCache: PromiseToPayCache
) : ViewDetailsTransactionResult.Provider {

    /**
     * Returns the given URL as is, with no visitor info added.
     */
    override fun getVisitorInfoForURL(url: String): Single<String> = Single.just(url)

    /**
     * A failure in clear stops both refreshes; because errors are swallowed, a caller cannot tell
     * a failed refresh from a successful one.
     */
    override fun refreshCaches(): Completable = Completable.concatArray(
        accountBillingCache.clear().andThen(accountBillingCache.refresh(true, true))
            .andThen(promiseToPayCache.refresh(true, true))
    ).onErrorComplete()

    override fun tagGoToWebEvent() {
    }

    override fun tagSuccessEvent(data: Parcelable?) {
    }

    override fun tagErrorEvent(data: Parcelable?) {
    }

    override fun tagCheckBoxEvent(data: Parcelable?, checked: Boolean) {
    }

    override fun tagCloseEvent(data: Parcelable?) {
    }
}

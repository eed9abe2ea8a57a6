/*
 * Result provider for the multi-Ptp view-details transaction: it reloads the account billing and
 * promise-to-pay caches, returns URLs unchanged and ignores every tagging hook.
 */
package rogers.platform.feature.billing.providers

import android.os.Parcelable
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.feature.billing.ui.viewdetailstransaction.providers.ViewDetailsTransactionResult
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache

class MultiptpTransactionResultProvider(
    private val accountBillingCache: AccountBillingCache,
    private val promiseToPayCache: PromiseToPayCache
) : ViewDetailsTransactionResult.Provider {
    override fun tagGoToWebEvent() = Unit

    override fun tagSuccessEvent(data: Parcelable?) = Unit

    override fun tagErrorEvent(data: Parcelable?) = Unit

    override fun tagCheckBoxEvent(data: Parcelable?, checked: Boolean) = Unit

    override fun getVisitorInfoForURL(url: String): Single<String> = Single.just(url)

    /**
     * Steps run in order: clear billing, refresh billing, refresh promise-to-pay. The first error
     * stops the remaining steps, and onErrorComplete turns it into normal completion.
     */
    override fun refreshCaches(): Completable = Completable.concatArray(
            accountBillingCache.clear()
                    .andThen(accountBillingCache.refresh(true, true))
                    .andThen(promiseToPayCache.refresh(true, true))
    ).onErrorComplete()

    override fun tagCloseEvent(data: Parcelable?) = Unit
}

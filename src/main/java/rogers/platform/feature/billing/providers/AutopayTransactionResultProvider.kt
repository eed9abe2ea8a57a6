/*
 * Transaction-result provider for autopay, whose only real work is reloading the cached account
 * billing data; URLs come back unchanged and every tag hook does nothing.
 */
package rogers.platform.feature.billing.providers

import android.os.Parcelable
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.Pair
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.newprofile.newprofile.NewProfileResponse
import rogers.platform.view.ui.transaction.providers.TransactionResult

class AutopayTransactionResultProvider(
    private val accountBillingCache: AccountBillingCache
) : TransactionResult.Provider {

    override fun getVisitorInfoForURL(url: String): Single<String> = Single.just(url)

    override fun refreshAccountDetailsApi(): Single<Pair<NewProfileResponse, Throwable>> =
        TODO("Not required to implement for Auto pay")

    /**
     * Clears the billing cache, then refreshes it. A failed clear skips the refresh, and
     * onErrorComplete swallows a failure in either step, so callers always see completion.
     */
    override fun refreshCaches(): Completable = Completable.concatArray(
        accountBillingCache.clear().andThen(accountBillingCache.refresh(true, true))
    ).onErrorComplete()

    override fun tagGoToWebEvent() {
    }

    override fun tagSuccessEvent(data: Parcelable?) {
    }

    override fun tagErrorEvent(data: Parcelable?) {
    }

    override fun tagCheckBoxEvent(data: Parcelable?, checked: Boolean) {
    }

    override fun tagContinueButtonEvent(data: Parcelable?) {
    }

    override fun tagCloseEvent(data: Parcelable?) {
    }
}

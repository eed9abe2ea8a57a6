/*
 * Implements every transaction-result callback as a no-op. The URL lookup returns its input
 * unchanged, the cache refresh completes immediately, and refreshAccountDetailsApi throws.
 */
package rogers.platform.feature.usage.providers

import android.os.Parcelable

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.NotImplementedError
import kotlin.Pair

import rogers.platform.service.newprofile.newprofile.NewProfileResponse
import rogers.platform.view.ui.transaction.providers.TransactionResult

/**
 * Transaction result provider for telephone number change errors; it tags no analytics events.
 */
class TelephoneNumberChangeResultErrorProvider : TransactionResult.Provider {

    override fun tagGoToWebEvent() {}

    override fun tagCheckBoxEvent(data: Parcelable?, checked: Boolean) {
    }

    override fun tagContinueButtonEvent(data: Parcelable?) {
    }

    override fun tagCloseEvent(data: Parcelable?) { }

    override fun tagSuccessEvent(data: Parcelable?) {}

    override fun tagErrorEvent(data: Parcelable?) {}

    /**
     * No visitor information is added; subscribers receive exactly the URL they passed in.
     */
    override fun getVisitorInfoForURL(url: String): Single<String> {
        return Single.just(url)
    }

    /**
     * Completes at once without touching any cache.
     */
    override fun refreshCaches(): Completable {
        return Completable.complete()
    }

    /**
     * The throw happens synchronously on the call, so callers must not invoke this for the
     * telephone number change error flow.
     */
    override fun refreshAccountDetailsApi(): Single<Pair<NewProfileResponse, Throwable>> {
        throw NotImplementedError("An operation is not implemented: Not required for TNC error")
    }
}

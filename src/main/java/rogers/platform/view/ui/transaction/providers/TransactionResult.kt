/*
 * Pairs the Feature enum, which names the flow a transaction result comes from, with the Provider
 * interface through which the result screen gets flow-specific behaviour. That behaviour covers
 * visitor info for a URL, cache and account refreshes as Rx streams, and analytics tags for
 * success, error, close, continue, checkbox and web events.
 */
package rogers.platform.view.ui.transaction.providers

import android.os.Parcelable
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.service.newprofile.newprofile.NewProfileResponse

class TransactionResult {

    /**
     * The module passes this to its Delegate to pick the screen style and the Provider.
     */
    enum class Feature {
        PPC,
        PACMAN,
        RECOVERY,
        REGISTRATION,
        PTP,
        AUTOPAY,
        MULTIPTP,
        TEMPORARYSUSPENSION,
        TELEPHONENUMBERCHANGE,
        TELEPHONENUMBERCHANGE_ERROR,
        ADDON,
        ESIM
    }

    interface Provider {

        fun getVisitorInfoForURL(url: String): Single<String>

        fun refreshCaches(): Completable

        fun refreshAccountDetailsApi(): Single<Pair<NewProfileResponse, Throwable>>

        fun tagSuccessEvent(data: Parcelable?)

        fun tagErrorEvent(data: Parcelable?)

        fun tagCloseEvent(data: Parcelable?)

        fun tagContinueButtonEvent(data: Parcelable?)

        fun tagCheckBoxEvent(data: Parcelable?, checked: Boolean)

        fun tagGoToWebEvent()

        /** Caches the global context data after an account refresh; features without one have nothing to cache. */
        fun cacheGlobalContextData(): Completable = Completable.complete()
    }
}

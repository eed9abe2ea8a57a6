/*
 * Declares what a view-details transaction screen needs from outside: a visitor-info string for a
 * URL, analytics tagging for success, error, close, web and checkbox actions, a cache refresh, and
 * two feature kinds.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction.providers

import android.os.Parcelable
import io.reactivex.Completable
import io.reactivex.Single

interface ViewDetailsTransactionResult {

    interface Provider {

        fun getVisitorInfoForURL(url: String): Single<String>

        fun tagSuccessEvent(data: Parcelable?)

        fun tagErrorEvent(data: Parcelable?)

        fun tagCloseEvent(data: Parcelable?)

        fun tagGoToWebEvent()

        fun refreshCaches(): Completable

        fun tagCheckBoxEvent(data: Parcelable?, hasReminder: Boolean)
    }

    enum class Feature {
        MULTIPTP,
        PTP
    }
}

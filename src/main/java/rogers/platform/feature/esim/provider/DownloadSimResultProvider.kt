/*
 * Fulfils TransactionResult.Provider for the eSIM download result with minimal behaviour: the
 * cache refresh completes at once, the visitor-info lookup emits the given URL unchanged, and
 * every tag method does nothing.
 */
package rogers.platform.feature.esim.provider

import android.os.Parcelable

import io.reactivex.Completable
import io.reactivex.Single

import rogers.platform.service.newprofile.newprofile.NewProfileResponse
import rogers.platform.view.ui.transaction.providers.TransactionResult

class DownloadSimResultProvider: TransactionResult.Provider {
    override fun refreshCaches(): Completable {
        return Completable.complete()
    }

    override fun refreshAccountDetailsApi(): Single<Pair<NewProfileResponse, Throwable>> {
        TODO("Not required to implement for esim")
    }

    /**
     * Emits the input URL as is, with nothing appended.
     */
    override fun getVisitorInfoForURL(url: String): Single<String> {
        return Single.just(url)
    }

    override fun tagGoToWebEvent() {}

    override fun tagCloseEvent(data: Parcelable?) {}

    override fun tagErrorEvent(data: Parcelable?) {}

    override fun tagSuccessEvent(data: Parcelable?) {}

    override fun tagContinueButtonEvent(data: Parcelable?) {}

    override fun tagCheckBoxEvent(data: Parcelable?, checked: Boolean) {}
}

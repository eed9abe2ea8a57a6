/*
 * Gives the shared transaction result screen a TransactionResult.Provider for the add-on flow in
 * which most hooks do nothing. The tag callbacks return Unit with no side effect, and the cache
 * refresh finishes at once.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.providers

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.service.newprofile.newprofile.NewProfileResponse
import rogers.platform.view.ui.transaction.providers.TransactionResult

class ManageAddOnTransactionResultProvider :
    TransactionResult.Provider {

    /**
     * This does not apply for ManageAddOns so we are returning a blank visitor Id
     */
    override fun getVisitorInfoForURL(url: String): Single<String> {
        return Single.just("")
    }

    override fun tagGoToWebEvent() = Unit

    override fun refreshAccountDetailsApi(): Single<Pair<NewProfileResponse, Throwable>> = TODO("Not required for AddOn")

    /**
     * None of these tag callbacks read their data or checked arguments.
     */
    override fun tagCheckBoxEvent(data: Parcelable?, checked: Boolean) = Unit
    override fun tagCloseEvent(data: Parcelable?) = Unit
    override fun tagContinueButtonEvent(data: Parcelable?) = Unit
    override fun tagErrorEvent(data: Parcelable?) = Unit
    override fun tagSuccessEvent(data: Parcelable?) = Unit

    /**
     * Returns an already completed Completable, so anything chained after it runs at once, with no
     * network or cache work.
     */
    override fun refreshCaches(): Completable = Completable.complete()
}

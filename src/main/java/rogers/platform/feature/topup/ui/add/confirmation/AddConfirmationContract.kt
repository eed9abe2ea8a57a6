/*
 * Defines the contracts of the add-data confirmation screen: the View shows adapter view states,
 * the Presenter takes purchase, session and dialog events, the Interactor exposes billing, top-up,
 * purchase and session removal as Rx streams, and the Router opens dialogs and pages.
 */
package rogers.platform.feature.topup.ui.add.confirmation

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.topup.api.topup.response.model.TopUp
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.view.adapter.AdapterViewState

interface AddConfirmationContract {

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)

    }

    interface Presenter : BaseContract.Presenter {

        fun onPurchaseRequested()

        fun onSessionExpiredRequested()

        fun onConfirmWcoc()

        fun onCancelWcoc()

        fun onConfirmSuccess()

        fun onConfirmError()

    }

    interface Interactor : BaseContract.Interactor {

        fun getBillingContent(): Single<AccountBillingDetailsResponse>

        /**
         * Emits only completion or an error, with no value.
         */
        fun makePurchase(): Completable

        fun getVisitorInfoForURL(url: String): Single<String>

        fun getTopUp(): Single<TopUp>

        fun removeSession(): Completable

    }

    /**
     * Separate from Interactor and not a BaseContract type; it supplies a splash Intent, which may
     * be null, and a cache refresh.
     */
    interface InteractorDelegate {

        fun getSplashIntent(): Intent?

        fun refreshCache(): Completable

    }

    interface Router : BaseContract.Router {

        fun close()

        /**
         * The date is nullable, so implementations must handle a missing date.
         */
        fun openSuccessDialog(topUp: TopUp, date: Date?)

        fun openWcocDialog()

        fun goToWcoc(url: String)

        fun openErrorDialog(title: String, message: String)

        fun openSplashPage()

        fun openSessionExpiredDialog()

    }

}

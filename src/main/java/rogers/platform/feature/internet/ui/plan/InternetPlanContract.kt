/*
 * Declares the roles of the internet plan screen. The interactor fetches plan details, service
 * addresses and the current account as Observables, and ends the session as a Completable. The
 * presenter reacts to user actions and event-bus results, the router handles dialogs and
 * navigation, and the view renders adapter view states.
 */
package rogers.platform.feature.internet.ui.plan

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Observable
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.api.microservices.service.response.InternetPlanDetails
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.view.adapter.AdapterViewState

class InternetPlanContract {

    interface Interactor : BaseContract.Interactor {
        fun getPlanDetails(): Observable<InternetPlanDetails>

        fun getServiceAddress(): Observable<List<DigitalAccountDetailsService>>

        fun getCurrentAccount(): Observable<SubscriptionEntity>

        fun removeSession(): Completable
    }

    interface Presenter : BaseContract.Presenter {
        fun openCustomerCareRequested()
        fun openCustomerCareDialogRequested()
        fun onSessionExpiredConfirmed()
        fun clearDisposables()
        fun trackPlanPageEvent()
    }

    interface Router : BaseContract.Router {
        fun openErrorDialog()

        fun showLeaveAppDialog(action: String)

        fun goToCustomerCare()

        fun showErrorFragment()

        fun goToSplashPage()
    }

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()
    }

    /**
     * The splash Intent is nullable, so any caller must handle the case where no intent is
     * returned.
     */
    interface PresenterDelegate {
        fun getSplashIntent(): Intent?
    }

    companion object {
        @JvmField
        val sessionExpiredEventName = "ACTION_SESSION_EXPIRED_" + InternetPlanContract::class.java.simpleName
    }
}

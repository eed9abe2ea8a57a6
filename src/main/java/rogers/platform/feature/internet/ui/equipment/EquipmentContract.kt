package rogers.platform.feature.internet.ui.equipment

import android.content.Intent

import io.reactivex.Completable
import io.reactivex.Observable

import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.microservices.service.response.InternetEquipmentDetailsList
import rogers.platform.view.adapter.AdapterViewState

class EquipmentContract {

    companion object {

        /**
         * Resolves to "ACTION_SESSION_EXPIRED_EquipmentContract". The router opens the
         * session-expired dialog with this action and the fragment listens on it, so both must use
         * this same value.
         */
        val sessionExpiredAction = "ACTION_SESSION_EXPIRED_${
            EquipmentContract::class.java.simpleName
        }"
    }

    interface View {

        /**
         * Attempts to cleanse local View's data as a part of cleanup state
         */
        fun clearView()

        /**
         * Update the screen
         */
        fun showViewStates(viewStates: List<AdapterViewState>)
    }

    interface Presenter : BaseContract.Presenter {

        /**
         * Method called to clear the Presenter's disposables
         */
        fun clearDisposables()

        /**
         * Presenter trigger to go to Customer Care page
         */
        fun openCustomerCareRequested()

        /**
         * Called when the session expired dialog is confirmed
         */
        fun onSessionExpiredConfirmed()

        /**
         * Event handler for opening Customer Care Dialog
         */
        fun openCustomerCareDialogRequested()

        /*
        * Method called to track the Equipment page view
         */
        fun trackEquipmentPageEvent()
    }

    interface Router : BaseContract.Router {

        /**
         * Router trigger to open Dialog
         */
        fun openErrorDialog()

        /**
         * Router trigger to display Error States
         */
        fun showErrorFragment()

        /**
         * Router trigger to go to External Browser
         */
        fun goToCustomerCare()

        /**
         * Router trigger to go to the Splash page
         */
        fun goToSplashPage()

        /**
         * Display leave app dialog
         * @param action string action which should trigger when dialog ok button clicked
         */
        fun showLeaveAppDialog(action: String)
    }

    /**
     * Supplies the intent used to restart at the splash page. When it is null, the router only
     * finishes the activity.
     */
    interface PresenterDelegate {

        val splashIntent: Intent?
    }

    /**
     * Data and session operations for the equipment screen. Failures arrive as stream errors
     * rather than as null results.
     */
    interface Interactor : BaseContract.Interactor {

        /**
         * @return [Observable] emitting [InternetEquipmentDetailsList] or error [Throwable] if
         * failed to load data.
         */
        val internetEquipmentDetails: Observable<InternetEquipmentDetailsList>

        /**
         * @return [Completable] completing on successful logout or emitting error [Throwable] if
         * failure to logout occurs.
         */
        fun removeSession(): Completable
    }
}

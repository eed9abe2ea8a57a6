/*
 * Declares the four roles of the countdown screen and the calls between them. The view shows a
 * timer string and adapter view states, the presenter reacts to taps, the interactor activates a
 * session and the router navigates or shows errors.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown

import io.reactivex.Completable

import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

/**
 * This contract defines the VIPER architecture for the data bytes countdown page.
 */
interface DataBytesCountdownContract {


    interface View {
        fun updateTimer(time : String)
        fun showViewStates(viewStates : List<AdapterViewState>)
        fun clearView()
    }

    interface Presenter : BaseContract.Presenter {
        fun onCancelRequested()
        fun onErrorConfirmed()
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Emits no value, so callers learn only whether activation succeeded or failed.
         */
        fun activateSession() : Completable
    }

    interface Router : BaseContract.Router {
        fun goToUsagePage()
        fun goToCurrentSessionPage()
        fun goToActivationPage()
        fun openErrorDialog(title: String, message: String, action: String = "")
    }
}

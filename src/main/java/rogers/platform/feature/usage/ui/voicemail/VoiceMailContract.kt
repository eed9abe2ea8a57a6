/*
 * Declares the roles of the voicemail password screen. The view shows adapter rows and enables the
 * update button. The presenter takes the entered password. The interactor loads the subscription
 * number and resets the password as single-value streams, and the router opens the success and
 * error dialogs.
 */
package rogers.platform.feature.usage.ui.voicemail

import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.base.dashboard.response.ResetVoicemailPasswordResponse
import rogers.platform.view.adapter.AdapterViewState

interface VoiceMailContract {
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun setVoiceMailPasswordEnabled(isEnabled: Boolean)
        fun clearView()
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * vmPassword is null when the view cannot find the password input row or its text.
         */
        fun updatePasswordRequested(vmPassword: String?)
    }

    interface Interactor : BaseContract.Interactor {
        fun getSubscriptionNumber(): Single<String>
        fun resetVoicemailPassword(password: String): Single<ResetVoicemailPasswordResponse>
    }

    interface PresenterDelegate

    interface Router : BaseContract.Router {
        fun openSuccessDialog()
        fun openErrorDialog()
    }
}

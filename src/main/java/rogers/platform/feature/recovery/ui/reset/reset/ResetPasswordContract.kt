/*
 * Declares the pieces of the reset-password screen: an interactor that requests a reset for a
 * username as a Single, and a presenter that reacts to clear, recover-username and continue
 * requests. It also declares a router for pin validation, error dialogs, email recovery and web
 * pages, and a view that shows adapter view states and can clear the username or toggle the
 * continue button.
 */
package rogers.platform.feature.recovery.ui.reset.reset

import androidx.annotation.StringRes
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.recovery.ui.reset.pinvalidation.ResetPasswordResult
import rogers.platform.feature.topup.R
import rogers.platform.service.api.microservices.profile.response.ResetPasswordResponse
import rogers.platform.view.adapter.AdapterViewState

interface ResetPasswordContract {

    interface Interactor : BaseContract.Interactor {

        fun resetPassword(username: String): Single<ResetPasswordResponse>
    }

    interface Presenter : BaseContract.Presenter {

        fun onClearUsernameRequested()

        fun onRecoverUsernameRequested()

        fun onContinueRequested(username: String)
    }

    interface Router : BaseContract.Router {

        fun goToPinValidationPage(result: ResetPasswordResult)

        /**
         * Callers can pass only a title and a message: the positive label defaults to the OK
         * dialog string, and the action and negative label default to null.
         */
        fun showErrorDialog(
            title: String,
            message: String,
            action: String? = null,
            @StringRes positiveButtonRes: Int = R.string.dialog_ok_button,
            @StringRes negativeButtonRes: Int? = null
        )

        fun goToRecoverUsernameWithEmail()

        fun goToWebPage(url: String)
    }

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearUsername()

        fun setContinueEnabled(isEnabled: Boolean)

        fun clearView()
    }
}

/*
 * Defines the four roles of the recover-username-by-email screen and the calls between them. The
 * view reports user actions to the presenter and only renders view states or toggles widgets. The
 * presenter asks the interactor for a network result as an RxJava `Single`. It then tells the
 * router to navigate or show an error dialog.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail

import androidx.annotation.StringRes
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.recovery.ui.reset.pinvalidation.ResetPasswordResult
import rogers.platform.feature.topup.R
import rogers.platform.service.api.microservices.profile.response.RecoverUsernameResponse
import rogers.platform.view.adapter.AdapterViewState

interface RecoverUserNameWithEmailContract {

    /**
     * Rendering surface driven by the presenter; it holds no recovery logic of its own.
     */
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()

        fun clearEmailInputText()

        fun setContinueEnabled(isEnabled: Boolean)
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Emits exactly one response or one error, so the presenter must handle both paths of the
         * `Single`.
         */
        fun recoverUsernameByUsername(username: String): Single<RecoverUsernameResponse>
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * Receives the raw text currently in the input field, which the fragment reads when the
         * continue button is clicked.
         */
        fun onContinueRequested(username: String)
        fun onAlternativeRecoveryRequested()
        /**
         * Called after the user confirms an error dialog, so the input can be emptied for another
         * attempt.
         */
        fun onClearEmailRequested()
    }

    interface Router : BaseContract.Router {
        fun goToWebPage(url: String)
        fun goToPinValidationPage(result: ResetPasswordResult)
        fun goToFindUsingAccountNumberPage()
        /**
         * Only `title` and `message` are required; the positive button defaults to the OK string,
         * while `action` and the negative button default to null.
         */
        fun showErrorDialog(
                title: String,
                message: String,
                action: String? = null,
                @StringRes positiveButtonRes: Int = R.string.dialog_ok_button,
                @StringRes negativeButtonRes: Int? = null)
    }
}

/*
 * Defines the contract for the set-password step. The View hands the typed passwords to the
 * Presenter. The Interactor performs the reset as a Completable and supplies the password pattern.
 * The Router either opens the success page with a RecoverPasswordResult or shows an error dialog.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword

import android.os.Parcelable
import androidx.annotation.StringRes
import io.reactivex.Completable
import kotlinx.parcelize.Parcelize
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.topup.R
import rogers.platform.view.adapter.AdapterViewState

interface SetPasswordContract {

    /**
     *    interface to hold the presenters contract
     */
    interface Presenter : BaseContract.Presenter {
        fun onResetPasswordRequested(password: String, confirmPassword: String)
        fun validatePasswords(password: String, confirmPassword: String)
    }

    interface Router : BaseContract.Router {
        fun goToSuccessPage(result: RecoverPasswordResult)

        /**
         * Default arguments let callers pass only a title and message, which gives an OK button
         * and no negative button.
         */
        fun showErrorDialog(
            title: String,
            message: String,
            action: String? = null,
            @StringRes positiveButtonRes: Int = R.string.dialog_ok_button,
            positiveButtonAltText: String? = null,
            @StringRes negativeButtonRes: Int? = null
        )
    }

    interface View {
        val verifyPinResult : VerifyRecoveryPinResult?
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun showPasswordError(error: Boolean)
        fun showConfirmPasswordError(error: Boolean)
        fun updateContinueBtn(enabled: Boolean)
        /**
         * The fragment answers this by reading both fields and asking the presenter to validate
         * them.
         */
        fun passwordUpdated()
    }

    /**
     * Interface class to hold interactor contract
     */
    interface Interactor : BaseContract.Interactor {
        fun resetPassword(token: String, password: String, confirmPassword: String, url: String): Completable
        fun getPassRegex(): String
    }


    /**
     * Parcelable, so it can be put in a Bundle or Intent.
     */
    @Parcelize
    data class RecoverPasswordResult(
        val email: String,
        val fromForgotUsername: Boolean
    ) : Parcelable
}

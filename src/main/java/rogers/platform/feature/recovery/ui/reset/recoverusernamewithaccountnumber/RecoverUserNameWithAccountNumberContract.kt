/*
 * VIPER contract for recovering a username from an account number, postal code and date of birth.
 * The View reports input to the Presenter, which validates the input and asks the Interactor for a
 * Single<RecoverUsernameResponse>. Navigation goes through the Router: to the PIN validation page
 * with a ResetPasswordResult, to web pages, to the "where to find" help, or to error and
 * date-picker dialogs.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber

import androidx.annotation.StringRes

import io.reactivex.Single

import java.util.Date

import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.recovery.ui.reset.pinvalidation.ResetPasswordResult
import rogers.platform.feature.topup.R
import rogers.platform.service.api.microservices.profile.response.RecoverUsernameResponse
import rogers.platform.view.adapter.AdapterViewState

interface RecoverUserNameWithAccountNumberContract {

    interface View {

        /**
         * Lets the presenter gate the continue action on the current input.
         */
        fun setContinueEnabled(isEnabled: Boolean)

        fun clearDetails()

        fun showPostCodeError(error: Boolean)

        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()
    }

    interface Presenter : BaseContract.Presenter {

        fun onContinueRequested(accountNumber: String, postCode: String, dateOfBirth: Date)

        fun onAccountNotRegisteredCancelled()

        fun onAccountNotRegisteredConfirmed()

        fun onClearDetailsRequested()

        fun onWhereToFindRequested()

        fun openDatePickerDialog()
    }

    interface Interactor : BaseContract.Interactor {

        fun getVisitorInfoForURL(url: String): Single<String>

        fun recoverUsernameByAccountDetails(accountNumber: String, postCode: String, dateOfBirth: Date): Single<RecoverUsernameResponse>

        /**
         * Supplies a regex pattern string.
         */
        fun getPassRegex(): String
    }

    interface Router : BaseContract.Router {

        fun goToWebPage(url: String)

        fun goToWhereToFind()

        fun goToPinValidationPage(result: ResetPasswordResult)

        /**
         * By default the dialog shows a single OK positive button; a negative button appears only
         * when negativeButtonRes is given.
         */
        fun showErrorDialog(title: String, message: String, action: String? = null, @StringRes positiveButtonRes: Int = R.string.dialog_ok_button, @StringRes negativeButtonRes: Int? = null)

        fun openDatePickerDialog()
    }
}

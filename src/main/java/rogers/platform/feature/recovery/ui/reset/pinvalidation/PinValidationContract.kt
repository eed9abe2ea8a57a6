package rogers.platform.feature.recovery.ui.reset.pinvalidation

import androidx.annotation.StringRes

import io.reactivex.Single

import java.util.Date

import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.recovery.ui.reset.setpassword.VerifyRecoveryPinResult
import rogers.platform.feature.topup.R
import rogers.platform.service.api.microservices.profile.response.RecoverUsernameResponse
import rogers.platform.service.api.microservices.profile.response.ResetPasswordResponse
import rogers.platform.service.api.microservices.profile.response.VerifyRecoveryPinResponse
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.MutableActionViewStyle

/**
 * These are the View, Presenter, Router and Interactor roles for the pin validation screen.
 */
interface PinValidationContract {

    interface View {

        /**
         * This value is nullable, so the presenter must handle a screen that has no reset result
         * yet.
         */
        val resetPasswordResult: ResetPasswordResult?

        /**
         * Clears the view's current list of view states.
         */
        fun clearView()

        /**
         * Enables the continue button.
         *
         * @param status A boolean flag indicating the button's current status.
         * **`true`** to enable the button, **`false`** to disable it.
         */
        fun enableContinueButton(status: Boolean)

        /**
         * Returns true value if the pin is ready for validation, otherwise false.
         */
        fun isPinReady(): Boolean

        /**
         * Sets input result for pin validation.
         */
        fun onResetPasswordResult(resetPasswordResult: ResetPasswordResult)

        /**
         * Shows a given list of view states.
         *
         * @param viewStates A given list of view states.
         */
        fun showViewStates(viewStates: List<AdapterViewState>)

        /**
         * Updates resend pin text link.
         */
        fun updateResendPinTimeout(titleUpdate: String? = null,
                                   linkUpdate: String? = null,
                                   isEnabled: Boolean,
                                   styleUpdate: MutableActionViewStyle? = null)
    }

    interface Presenter : BaseContract.Presenter {

        /**
         * The fragment triggers these three requests from the continue button, the resend link and
         * the other-method link.
         */
        fun onVerifyPinRequested()

        fun onResendPinRequested()

        fun onSendOtherMethodRequested()

    }

    /**
     * The default positive label in showErrorDialog is read from the topup module's R class, so
     * that string must stay in that module. Calls that leave out positiveButtonAltText use the
     * resource label.
     */
    interface Router : BaseContract.Router {
        fun goToSetPasswordPage(result: VerifyRecoveryPinResult)

        /**
         * @param titleResId resource id of title string
         * @param messageResId resource id of message string
         * @param positiveButtonAltText alternative text for the positive button
         */
        fun showErrorDialog(
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            action: String = "",
            @StringRes positiveButtonRes: Int = R.string.dialog_ok_button,
            positiveButtonAltText: String? = null,
            @StringRes negativeButtonRes: Int? = null
        )
    }

    interface Interactor : BaseContract.Interactor{
        /**
         * Each call returns a Single, so it delivers exactly one response or one error.
         */
        fun verifyPin(pin: String, userName: String, requestUid: String): Single<VerifyRecoveryPinResponse>

        fun resendPin(userName: String, requestUid: String): Single<ResetPasswordResponse>

        fun recoverUsernameByUsername(
            username: String,
            serviceUid: String
        ): Single<RecoverUsernameResponse>

        /**
         * Account-based recovery needs all four values. The date arrives as java.util.Date, not as
         * text.
         */
        fun recoverUsernameByAccountInfo(
            billingAccountNumber: String,
            dateOfBirth: Date,
            postalCode: String,
            serviceUid: String
        ): Single<RecoverUsernameResponse>
    }
}

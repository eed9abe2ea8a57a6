/*
 * Defines a VIPER-style payment method contract. The view shows adapter view states and reports
 * the current payment type. The presenter reacts to continue, confirm, cancel and session-expiry
 * events. The interactor exposes RxJava calls for auth checks, removing auto-pay, setting manual
 * payment and clearing the session. The router opens dialogs and pages and can close the flow.
 * SelectedPaymentMethod records whether chequing, credit or neither is chosen.
 */
package rogers.platform.feature.billing.ui.paymentmethod2

import android.content.Intent

import io.reactivex.Completable
import io.reactivex.Single

import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonRowViewState

class PaymentMethodContract {

    /**
     * Passed with the continue button state to updatePaymentMethodButtonBackground to decide how
     * that button is drawn.
     */
    enum class SelectedPaymentMethod {
        UNKNOWN,
        PAYMENT_CHEQUING,
        PAYMENT_CREDIT,
    }

    interface Presenter : BaseContract.Presenter {
        fun updatePaymentMethodButtonBackground(continueButtonViewState: ButtonRowViewState,
                                                selectedPaymentMethod: SelectedPaymentMethod)
        fun setAppSource(appSource: String)
        fun onContinueRequested()
        fun onSetManualPaymentMethodConfirmed()
        fun onSessionExpiredRequested()
        fun onCancelConfirmed()
    }

    interface PresenterDelegate {
        val splashIntent: Intent
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Each Single emits exactly one Boolean or an error, and each Completable signals only
         * completion or error, so callers chain them with RxJava operators.
         */
        fun isCtnAuth(): Single<Boolean>
        fun isEligibleToRemoveAutoPay(): Single<Boolean>
        fun removeAutoPay(): Completable
        fun setManualPaymentMethod(): Completable
        fun removeSession(): Completable
        fun refreshCaches(): Completable
    }

    interface View {
        val currentPaymentType: MethodOfPayment.PaymentType
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun showDefaultPayment()
        fun clearAutoPaymentRadioGroup()
        /**
         * Takes a nullable Boolean, so a caller may pass null. How null is handled is up to the
         * implementing view.
         */
        fun enableContinueButton(enabled: Boolean?)
        val isInvoicePaymentType: Boolean
        fun clearView()
    }

    interface Router : BaseContract.Router {
        fun openConfirmManualPaymentChangeDialog()
        fun openConfirmManualPaymentForInternetChangeDialog()
        fun goToPreauthCreditPage()
        fun goToPreauthChequingPage()
        fun closePaymentMethod()
        fun goBackToBillingPage()
        fun openSplashPage()
    }

    companion object {
        /**
         * The simple name of the companion class is Companion, so the action string is
         * ACTION_SESSION_EXPIRED_Companion. It is computed once, when the companion is
         * initialized.
         */
        val sessionExpiredAction: String =
            "ACTION_SESSION_EXPIRED_" + PaymentMethodContract.Companion::class.simpleName
    }
}

/*
 * Defines the preauthorized chequing payment screen as nested interfaces. The view passes field
 * values and clicks to the presenter. The presenter drives the view through view-state lists,
 * error setters and button enabling. It sends navigation to the router and data work to the
 * interactor as RxJava streams. The companion holds the event-bus action name that the fragment
 * subscribes to for session-expiry dialog results.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.view.adapter.AdapterViewState

class PreauthChequingContract {
    companion object {
        /**
         * The name is built from the companion's declaring class, so it resolves to
         * "ACTION_SESSION_EXPIRED_PreauthChequingContract". A dialog result must be posted under
         * this exact string to reach the fragment's subscription.
         */
        @JvmField
        val actionSessionExpired: String = "ACTION_SESSION_EXPIRED_" + Companion::class.java.declaringClass.simpleName
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * The fragment calls these three when the matching input loses focus, passing the field's
         * current text.
         */
        fun onTransitNumberChanged(transitNumber: String)
        fun onBankCodeChanged(bankCode: String)
        fun onBankAccountNumberChanged(bankAccountNumber: String)
        /**
         * The fragment calls this from validateUI with all four current values, even when some are
         * blank.
         */
        fun showAuthorizeButtonRequested(
            transitNumber: String,
            bankCode: String,
            bankAccountNumber: String,
            termsConditionsAccepted: Boolean
        )
        fun onAuthorizeRequested(
            transitNumber: String,
            bankCode: String,
            bankAccountNumber: String,
            termsConditionsAccepted: Boolean
        )
        fun onCancelRequested()
        fun onSessionExpiredRequested()
    }

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        /**
         * In the fragment, each error setter returns true only when the shown text changed and the
         * row was refreshed. It returns false when the text is unchanged or the row's state is
         * missing.
         */
        fun showTransitNumberError(message: String): Boolean
        fun showBankCodeError(message: String): Boolean
        fun showBankAccountNumberError(message: String): Boolean
        fun showTermsNotAcceptedError(message: String): Boolean
        fun setAuthorizeButtonEnabled(isEnabled: Boolean)
        fun validateUI()
    }

    interface Router : BaseContract.Router {
        fun openSessionExpiredErrorDialog()
        fun goToAutopayResultPage(successfulTransaction: Boolean, isRequestForDiscount: Boolean)
        fun openMiddlewareErrorDialog()
        fun goToBillingPage()
        fun openUpdateErrorDialog()
        fun openTimeoutErrorDialog()
        fun openSplashPage()
        fun openGenericErrorDialog()
    }

    interface Interactor : BaseContract.Interactor {
        fun removeSession(): Completable
        fun refreshCaches(): Completable
        fun getCurrentAccount(): Observable<AccountData>
        fun getBillingForCurrentAccount(): Single<AccountBillingDetailsResponse>
        fun updatePaymentMethod(bankAccountNumber: String, bankCode: String, transitNumber: String): Completable
        fun getCurrentAccountNumberDisplay(): Single<String>
        fun isCtnAuth(): Single<Boolean>
        fun setAutoPay(): Completable
        fun isEligibleForAutoPayPromo(): Observable<Boolean>
    }

    interface PresenterDelegate {
        fun getSplashIntent(): Intent?
    }
}

/*
 * Declares the screen's VIPER pieces for updating a card's security code and expiry date. The
 * Presenter takes the user's input and date-picker events. The Interactor reads account, billing
 * and card data, submits the payment-method update, sets autopay and refreshes caches. The Router
 * opens dialogs and leaves the screen, and the View shows field and button state.
 * PresenterDelegate supplies what the presenter cannot build itself: a splash Intent and a dialog
 * style.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import android.content.Intent
import androidx.annotation.StyleRes
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.view.adapter.AdapterViewState

class PreauthCreditContract {

    companion object {
        /**
         * Resolves to "ACTION_SESSION_EXPIRED_PreauthCreditContract", so the action name follows
         * this class's simple name and changes if the class is renamed.
         */
        @JvmField
        val sessionExpiredAction: String = "ACTION_SESSION_EXPIRED_${PreauthCreditContract::class.java.simpleName}"
    }

    interface Router : BaseContract.Router {

        /**
         * Both values are nullable, so the picker can open with no month or year preselected.
         */
        fun openDatePickerDialog(month: Int?, year: Int?)

        fun openSessionExpiredErrorDialog()

        fun openGenericErrorDialog()

        fun openTimeoutErrorDialog()

        fun openUpdateErrorDialog()

        fun openMiddlewareErrorDialog()

        fun openSplashPage()

        fun goToBillingPage()

        fun goToAutopayResultPage(isSuccess: Boolean, isEligibleForDiscount: Boolean)
    }

    interface Presenter : BaseContract.Presenter {

        /**
         * Month arrives as text and year as a nullable number, matching what updatePaymentMethod
         * on the interactor accepts.
         */
        fun onShowUpdateButtonRequested(securityCode: String, expirationMonth: String, expirationYear: Int?)

        fun onUpdateRequested(securityCode: String, expirationMonth: String, expirationYear: Int?)

        fun onExpiryDateConfirmed(month: Int, year: Int)

        fun onExpiryDateSelected(month: Int?, year: Int?)

        fun onCancelRequested()

        fun onSessionExpiredRequested()
    }

    interface Interactor : BaseContract.Interactor {

        fun getCurrentAccount(): Single<AccountData>

        fun getBillingForCurrentAccount(): Single<AccountBillingDetailsResponse>

        fun setCard(card: Card): Completable

        fun getCard(): Single<Card>

        /**
         * The implementation adds 2000 to expirationYear before sending, so a two-digit year is
         * expected here.
         */
        fun updatePaymentMethod(securityCode: String, expirationMonth: String?, expirationYear: Int?): Completable

        fun isCtnAuth(): Single<Boolean>

        fun refreshCaches(): Completable

        fun removeSession(): Completable

        fun isEligibleForAutoPayPromo(): Observable<Boolean>

        fun setAutoPay(): Completable
    }

    interface PresenterDelegate {

        /**
         * Nullable, so callers must handle having no splash Intent to start.
         */
        fun getSplashIntent(): Intent?

        @StyleRes
        fun getExpirationDateDialogStyle(): Int
    }

    interface View {

        fun updateSecurityCodeLength(length: Int, description: String)

        fun showViewStates(viewStates: List<AdapterViewState>)

        fun setEnabledContinueButton(enabled: Boolean)

        fun showExpiryDate(month: Int, year: Int)

        fun clearExpiryDate()

        fun clearSecurityCode()

        fun validateUI()
    }
}

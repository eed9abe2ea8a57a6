/*
 * Contract for the payment details screen. The `Interactor` keeps the selected card and fetches
 * the account number display and the billing details as Rx types. The `Presenter` receives form
 * events: amount checks, picking and confirming an expiry date, and continue. The `Router` opens
 * the date picker or the error dialog, or moves to the confirmation page. The `View` renders list
 * states, field updates and the continue button state.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.StyleRes
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.view.adapter.AdapterViewState

interface PaymentDetailsContract {

    interface Interactor : BaseContract.Interactor {

        fun setCard(card: Card): Completable

        fun getCard(): Single<Card>

        fun getCurrentAccountNumberDisplay(): Single<String>

        fun getBillingForCurrentAccount(): Single<AccountBillingDetailsResponse>
    }

    interface Presenter : BaseContract.Presenter {

        /**
         * All current form inputs arrive together on each call, with `expirationYear` still null
         * while no year has been chosen.
         */
        fun onShowContinueButtonRequested(
            amountUser: Float,
            amountMax: Float,
            securityCode: String,
            expirationMonth: String,
            expirationYear: Int?
        )

        /**
         * Month and year are nullable here because a selection may be incomplete, whereas
         * `onExpiryDateConfirmed` always receives both.
         */
        fun onExpiryDateSelected(month: Int?, year: Int?)

        fun onExpiryDateConfirmed(month: Int, year: Int)

        fun onContinueRequested(
            securityCode: String,
            expirationMonth: String,
            expirationYear: Int?,
            paymentAmount: Float
        )
    }

    interface PresenterDelegate {
        @get:StyleRes
        val expirationDateDialogStyle: Int
    }

    interface Router : BaseContract.Router {

        fun openDatePickerDialog(month: Int?, year: Int?)

        fun openErrorDialog()

        fun goToConfirmationPage(card: Card, paymentAmount: Float)
    }

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)

        fun updateSecurityCodeLength(length: Int, description: String)

        fun showExpiryDate(month: Int, year: Int)

        fun clearExpiryDate()

        fun clearSecurityCode()

        fun setEnabledContinueButton(enabled: Boolean)

        fun showPaymentAmountMessage(message: String): Boolean

        fun hidePaymentAmountMessage()

        fun validateUI()
    }

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class PaymentAmount(var amount: Float, var balance: Float, var max: Float) : Parcelable
}

/*
 * Defines the VIPER-style contract for the single-instalment screen. The view forwards user
 * actions to the presenter, which reads account data through the interactor's Rx sources, submits
 * instalments, and tells the router where to navigate. PresenterDelegate supplies the dialog style
 * resource that the presenter needs.
 */
package rogers.platform.feature.billing.ui.ptp.ptp

import androidx.annotation.StyleRes

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.microservices.service.request.InstallmentsRequest
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PaymentMethodPromiseToPay
import rogers.platform.view.adapter.AdapterViewState

interface OneInstalmentContract {

    interface Interactor : BaseContract.Interactor {
        fun getAccountNumber(): Single<String>
        fun getAccountBillingDetails(): Single<AccountBillingDetailsResponse>
        fun refreshCaches(): Completable
        fun removeSession(): Completable
        /**
         * Emits no value; it completes or errors once the whole list of instalments has been
         * submitted in a single call.
         */
        fun createPtp(installments: List<InstallmentsRequest>): Completable
    }

    interface Presenter : BaseContract.Presenter {
        fun onPtpPaymentMethodRequested()
        fun openDatePickerDialogRequested()
        fun onPaymentDateSelected(paymentDate: Date)
        /**
         * The argument is nullable, so implementations must handle a confirmation that carries no
         * payment method.
         */
        fun onPtpPaymentMethodConfirmed(paymentMethodPromiseToPay: PaymentMethodPromiseToPay?)
        fun onSubmitRequested()
        fun onSessionExpiredRequested()
    }

    interface Router : BaseContract.Router {
        fun openSelectPaymentMethod()
        /**
         * The boolean flags let one date picker cover credit-card, multi-payment and first-payment
         * cases; action is passed through unchanged.
         */
        fun openDatePickerDialog(serverDate: Long, isCreditCard: Boolean, isMultiPTP: Boolean, isFirstPayment: Boolean, action: String)
        fun goToPtpResultPage(isSuccess: Boolean, style: OneInstalmentFragmentStyle, isNTypePtp: Boolean)
        fun openSplashPage()
        fun openSessionExpiredDialog()
    }

    interface View {
        fun setSubmitEnabled(isEnabled: Boolean)
        fun updatePaymentDate(date: Date)
        fun clearPaymentDate()
        fun clearView()
        fun showViewStates(viewStates: List<AdapterViewState>)
        /**
         * Returns a nullable Boolean, so callers must treat null separately from false.
         */
        fun isNtypePtp(): Boolean?
    }

    interface PresenterDelegate {
        @get:StyleRes
        val ptpPaymentMethodDialogStyle: Int
    }
}

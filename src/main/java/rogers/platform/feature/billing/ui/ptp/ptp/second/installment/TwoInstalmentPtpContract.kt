/*
 * Declares the VIPER-style contract for a two-instalment promise-to-pay screen. The Interactor
 * returns RxJava Single and Completable results, the Presenter receives user events, the Router
 * handles navigation and the View renders adapter view states and field updates. An Int id goes
 * with date-picker requests and date selections, and View.updatePaymentDate takes an id of the
 * same kind.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.second.installment

import androidx.annotation.StyleRes
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.microservices.service.request.InstallmentsRequest
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PaymentMethodPromiseToPay
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import rogers.platform.view.adapter.AdapterViewState

interface TwoInstalmentPtpContract {

    interface Interactor : BaseContract.Interactor {
        fun getPromiseToPayDetails(): Single<PromiseToPayDetailsResponse>
        fun getAccountBillingDetails(): Single<AccountBillingDetailsResponse>
        /**
         * Callers learn only whether creation succeeded or failed, because no value comes back.
         */
        fun createPtp(installments: List<InstallmentsRequest>): Completable

        fun refreshCaches(): Completable

        fun removeSession(): Completable
    }

    interface Presenter : BaseContract.Presenter {

        fun onSessionExpiredRequested()
        fun onPaymentDateSelected(paymentDate: Date, id: Int)
        fun onSubmitRequested()
        fun onPtpPaymentMethodRequested()
        fun onPtpPaymentMethodConfirmed(paymentMethodPromiseToPay: PaymentMethodPromiseToPay)
        fun openDatePickerDialogRequested(id: Int)
        fun onFirstInstalmentAmountUpdated(balance: String, recommendedAmount: Float, maxAmount: Float)
        fun onFirstInstallmentDateChanged()
    }

    interface PresenterDelegate {
        @get:StyleRes
        val ptpPaymentMethodDialogStyle: Int
    }

    interface Router : BaseContract.Router {

        fun openSelectPaymentMethod()
        fun openSessionExpiredDialog()
        fun goToPtpResultPage(
            isSuccess: Boolean,
            style: TwoInstalmentPtpFragmentStyle,
            ptpNType: Boolean,
        )
        /**
         * serverDate and firstPaymentDate are Long values, unlike the Date values used elsewhere
         * in this contract.
         */
        fun openDatePickerDialog(
            serverDate: Long,
            isCreditCard: Boolean,
            isMultiPTP: Boolean,
            isFirstPayment: Boolean,
            action: String,
            id: Int,
            firstPaymentDate: Long
        )

        fun openSplashPage()
    }

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)

        fun updatePaymentDate(date: Date, id: Int)
        fun clearPaymentDate()

        /**
         * The return type is nullable, so callers must handle null as well as true and false.
         */
        fun isNtypePtp(): Boolean?
        fun setSubmitEnabled(isEnabled: Boolean)
        fun setColorOnIncorrectAmount(amount: Float, colorId: Int)
        fun setColorOnMaxAmount(colorId: Int)
        fun setSecondInstalmentValue(instalmentValue: Double)
        fun clearView()
    }
}

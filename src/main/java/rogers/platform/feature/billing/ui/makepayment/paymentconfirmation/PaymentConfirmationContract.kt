/*
 * Declares the payment-confirmation screen's contract. The view only renders adapter view states
 * or clears itself, and the presenter receives user and dialog callbacks. The interactor supplies
 * account, amount and card data as Rx sources and performs the payment, while the router opens
 * dialogs and navigates. A PresenterDelegate provides the splash intent used to leave the flow.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation

import android.content.Intent
import com.prilano.platform.qualtrics.QualtricsFacade
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.view.adapter.AdapterViewState

interface PaymentConfirmationContract {

  interface View {

    fun showViewStates(viewStates: List<AdapterViewState>)

    fun clearView()
  }

  interface Presenter : BaseContract.Presenter {

    fun onMakePaymentConfirmed()

    fun onBackRequested()

    fun onEditCardRequested()

    fun onMakePaymentRequested()

    fun onPaymentResultConfirmed(success: Boolean)

    fun onSessionExpiredConfirmed()
  }

  interface Interactor : BaseContract.Interactor {

    fun getBillingForCurrentAccount(): Single<AccountBillingDetailsResponse>

    fun getCurrentAccountNumberDisplay(): Single<String>

    fun getUserPaymentAmount(): Single<Float>

    fun getCard(): Single<Card>

    /**
     * Emits no value: success or failure is signalled only by completion or error.
     */
    fun makePayment(amount: Float, card: Card): Completable

    fun refreshAccountPaymentHistoryCache(): Completable

    fun removeSession(): Completable

  }

  interface PresenterDelegate {

    val splashIntent: Intent

  }

  interface Router : BaseContract.Router {

    /**
     * Takes values already formatted as strings, so amount and date formatting must happen before
     * this call.
     */
    fun showPaymentConfirmationDialog(
      accountNumber: String,
      amount: String,
      cardName: String,
      cardNumber: String,
      dateString: String
    )

    fun openMiddlewareErrorDialog()

    fun openPaymentCompleteDialog()

    fun openPaymentErrorDialog()

    fun openPaymentDuplicateErrorDialog()

    fun goToSplashPage()

    fun goBack()

    fun closeMakePayment(success: Boolean)

    fun onOpenSurveyRequested(eventName: QualtricsFacade.EventName?)

    fun openSessionExpiredDialogError()

    fun openServerTimeoutErrorDialog()

    fun openErrorDialog()
  }
}

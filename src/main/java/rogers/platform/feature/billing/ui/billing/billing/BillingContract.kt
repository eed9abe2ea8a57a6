/*
 * Declares the billing tab's contract as a set of nested interfaces, plus the value types that
 * move between them. The interactor exposes account, billing, promise-to-pay and eligibility data
 * as RxJava streams. The presenter takes user actions, and the router and view carry out the
 * navigation and display that result from them. A login or payment flow can leave the tab and come
 * back: the LoginReason passed out with a login request is the same one handed back on success.
 * The event classes carry payment, survey and payment-method outcomes over the event bus.
 */
package rogers.platform.feature.billing.ui.billing.billing

import androidx.annotation.StringRes

import com.prilano.platform.qualtrics.QualtricsFacade

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import android.content.Intent

import androidx.fragment.app.Fragment

import rogers.platform.arch.viper.BaseContract
import rogers.platform.eventbus.Event
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.view.adapter.AdapterViewState

interface BillingContract {

    /**
     * The interactor's getIPPStatus emits this status, and the presenter's
     * markLastIPPBannerDismissed takes it back, so a banner dismissal is recorded along with the
     * status it was shown for.
     */
    enum class InstallmentPaymentPlanStatus {
        OPT_IN,
        OPT_OUT,
        DUE_BALANCE,
        OPT_IN_NO_BILL,
        OPT_IN_NEGATIVE,
        NONE
    }

    /**
     * Observable results can emit more than once. Single results give one value or an error, and
     * Completable results only signal success or failure. Callers chain on them accordingly.
     */
    interface Interactor : BaseContract.Interactor {
        fun getPromiseToPayDetails(): Observable<PromiseToPayDetailsResponse>
        fun getAccountBillingDetails(): Observable<AccountBillingDetailsResponse>
        fun isEligibleForAutoPayPromo(): Observable<Boolean>
        fun getCurrentAccount(): Observable<AccountData>
        fun isCurrentAccountIsSubscriber(): Observable<Boolean>
        fun isCtnAuth(): Single<Boolean>
        /**
         * Gives no value, so a step that must run after the subscription changes has to be chained
         * with andThen or subscribed to on completion.
         */
        fun selectSubscription(subscriptionNumber: String): Completable
        fun doesCurrentAccountHaveInternet(): Single<Boolean>
        fun getIPPStatus(): Observable<InstallmentPaymentPlanStatus>
        fun shouldShowQualtricsSurvey(event: QualtricsFacade.EventName): Single<Boolean>
        fun shouldTriggerAppRating(): Single<Boolean>
        fun removeSession(): Completable
        fun refreshCaches(): Completable
        fun getVisitorInfoForURL(url: String): Single<String>
    }

    interface Presenter : BaseContract.Presenter {
        fun onViewBillRequested()
        fun onGoToWebCancelled()
        fun onGoToWebConfirmed()
        fun onGoToWebConfirmed(@StringRes url: Int)
        fun onGoToWebRequested(action: String)
        fun onPtpRequested()
        fun onViewBillHistoryDeeplinkRequested()
        fun onGoToSetupAutomaticPayment()
        fun onAccessoriesRequested()
        fun onRateNotNowRequested()
        fun onGoToRateAppConfirmed()
        /**
         * The same reason comes back through onLoginSuccessful, so the presenter can resume
         * whichever flow needed the sign-in.
         */
        fun onLoginConfirmedRequested(reason: LoginReason)
        fun onLoginSuccessful(reason: LoginReason)
        fun onServiceRequested(subscriptionNumber: String)
        fun onMultiPtpViewDetailsRequested()
        fun makeOneTimePaymentInternetDeepLink()
        fun onEditPaymentCompleted(newPaymentType: MethodOfPayment.PaymentType, isAutoPay: Boolean)
        fun onSessionExpiredRequested()
        fun onApplyNowButtonClick()
        fun markLastAutoPayBannerDismissed()
        fun markLastIPPBannerDismissed(installmentPaybackPlanStatus: InstallmentPaymentPlanStatus)
        fun onBannerCrossButtonClick()
        fun onMakePaymentCompleted(success: Boolean)
        fun onMakePaymentRequested(amount: Float)
        fun onRequestFeedback(event: QualtricsFacade.EventName)
        fun handlePaymentUpdated(isAutoPay: Boolean)
        fun onEditPaymentMethodRequested(paymentType: MethodOfPayment.PaymentType)
        fun handleSessionExpiredError()
        fun setAppSource(appSource: String)
        fun goToPreauthCreditPage()
    }

    /**
     * Supplies the intents, fragments, icons and adapter view-state lists that the presenter needs
     * but that depend on the hosting app.
     */
    interface PresenterDelegate {
        fun goToUsagePage()
        fun isInternetAccount(isInternet: Boolean): Boolean
        fun beforeDefaultViewStates(): Observable<List<AdapterViewState>>
        fun getServicesViewState(): Observable<List<AdapterViewState>>
        fun getBillingNotAvailableViewStates(style: BillingFragmentStyle, isInternet: Boolean): List<AdapterViewState>
        fun isEditTextVisible(): Boolean
        /**
         * The nullable Boolean is passed through unchanged, as in Router.goToPromiseToPay. Null is
         * a third state here, not the same as false.
         */
        fun getPromiseToPayIntent(ptpNType: Boolean?): Intent
        fun goToMultiPtpPage(): Intent
        fun getInfoIcon(): Int
        fun getPromiseToPayImage(): Int
        fun openBottomSelectionSheet()
        fun getLoginIntent(): Intent
        fun getSplashIntent(): Intent
        fun getBadgeFragment(showCtn: Boolean): Fragment
        fun checkMultiAccounts(): Boolean
    }

    /**
     * The billing tab as its presenter and router see it: shows and clears the list, hosts the
     * badge, and carries on the flows that waited for a sign-in or a session refresh.
     */
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)

        fun clearView()

        fun setBadgeFragment(fragment: Fragment)

        fun handleDeferredPaymentUpdated(isAutoPay: Boolean)

        fun handleDeferredSessionExpired()

        fun handleMakeOneTimePaymentInternet()

        fun handlePaymentMethodSelected()

        fun handlePaymentMethodSelectedWithLogin()

        fun handleViewBillHistorySelectedWithLogin()
    }

    interface Router : BaseContract.Router {
        fun openErrorDialog(title: String, message: String)
        fun goToWebPage(url: String)
        fun goToWebPage(url: String, title: String)
        fun goToEasLoginPage(reason: LoginReason)
        fun goToLoginPage(reason: LoginReason)
        fun openSelectorDialog()
        /**
         * Kotlin keeps default values on the interface declaration, and overriding implementations
         * cannot restate them. Callers may pass only paymentType.
         */
        fun openSelectPaymentMethod(paymentType: MethodOfPayment.PaymentType, isRogerBankCreditCard: Boolean = false, appSource: String = "")
        fun goToRateApp()
        fun goToPromiseToPay(ptpNType: Boolean?)
        fun showRateAppDialog()
        fun goToUsagePage()
        fun openPaymentUpdatedDialog(isAutoPay: Boolean)
        fun openSplashPage()
        fun goToViewBillingHistoryPage()
        fun goToViewBillingOverviewPage()
        fun showLeaveAppDialog(action: String)
        fun openSessionExpiredDialog()
        fun goToMakePaymentPage()
        fun openQualtricsSurvey()
        fun goToMultiPtpViewDetails()
        fun showLoginRequiredDialog(reason: LoginReason)
    }

    /**
     * Each event class fixes its action string in the Event constructor. Every instance of one
     * class therefore carries the same action, and only the payload fields tell instances apart.
     */
    class SurveyEvent(val eventName: QualtricsFacade.EventName) : Event("ACTION_REQUEST_SURVEY_EVENT")

    /**
     * isAutoPay defaults to false, so a poster that omits it reports a change that is not autopay.
     * The pair matches the arguments of Presenter.onEditPaymentCompleted.
     */
    class PaymentMethodEvent(val paymentMethod: MethodOfPayment.PaymentType, val isAutoPay: Boolean = false) : Event("ACTION_CHANGE_PAYMENT_METHOD_DONE")

    /**
     * Its success flag has the same shape as the one taken by Presenter.onMakePaymentCompleted.
     */
    class PaymentCompleteEvent(val success: Boolean) : Event("ACTION_MAKE_PAYMENT_DONE")

    // Each reason carries the request code used when starting the login activity
    enum class LoginReason(val activityRequestCode: Int) {
        /**
         * All four codes shown are different. Keeping them distinct lets a returned request code
         * identify exactly one reason.
         */
        VIEW_BILL(455),
        VIEW_BILL_HISTORY(10459),
        AUTO_PAY(10456),
        PTP(10455)
    }
}

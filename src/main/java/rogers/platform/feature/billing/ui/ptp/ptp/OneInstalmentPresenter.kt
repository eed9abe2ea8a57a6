/*
 * Drives a screen for promising a single payment: on initialize it loads billing details, keeps
 * the last cycle's balance and the server's current date, and shows a fixed list of rows with
 * submit disabled. The user then confirms a payment method, which resets the date and shows a
 * default date offset from the server date, and picks a date; submit is enabled only when both are
 * set. Submit may refresh caches first, then sends one instalment and routes to a success or
 * failure result page. All async work sits in one CompositeDisposable, which cleanup clears and
 * drops along with the other dependencies.
 */
package rogers.platform.feature.billing.ui.ptp.ptp

import com.prilano.stylu.Stylu
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.BiFunction
import java.util.Date
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.addDays
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.feature.billing.BillingSession
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingPageEvent
import rogers.platform.feature.billing.analytics.events.BillingPtpErrorEvent
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics.Provider
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.request.InstallmentsRequest
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PaymentMethodPromiseToPay
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.data.SessionRefreshFacade
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.PtpTextInputViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

/**
 * Dependencies are nullable vars so that onCleanUpRequested can drop them. The billing session,
 * spannable facade and language facade are taken but not stored. styleId is only resolved later,
 * in onInitializeRequested.
 */
class OneInstalmentPresenter @Inject constructor(
    billingSession: BillingSession,
    private var view: OneInstalmentContract.View?,
    private var interactor: OneInstalmentContract.Interactor?,
    private var router: OneInstalmentContract.Router?,
    private var stringProvider: StringProvider?,
    private var schedulerFacade: SchedulerFacade?,
    spannableFacade: SpannableFacade,
    private var stylu: Stylu?,
    private var analytics: Analytics?,
    private var billingAnalyticsProvider: Provider?,
    private var sessionRefreshFacade: SessionRefreshFacade?,
    private var demoModeFacade: DemoModeFacade?,
    languageFacade: LanguageFacade,
    private val styleId: Int
) : OneInstalmentContract.Presenter {

    /**
     * Null until onInitializeRequested resolves it, and loading and result routing are skipped
     * while it is null.
     */
    private var fragmentStyle: OneInstalmentFragmentStyle? = null
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Set from the last billing cycle balance, which may be null; a null amount makes
     * onSubmitRequested do nothing.
     */
    private var paymentAmount: Unit? = null
    /**
     * Server date from the billing details, used as the date picker's base and as the origin for
     * the default payment date.
     */
    private var currentDate: Date? = null
    /**
     * Cleared whenever the payment method changes, so a date only survives while the method stays
     * the same.
     */
    private var selectedPaymentDate: Date? = null
    /**
     * Stays UNKNOWN until a method is confirmed, which blocks the date picker and keeps submit
     * disabled.
     */
    private var paymentMethod: PaymentMethodPromiseToPay = PaymentMethodPromiseToPay.UNKNOWN

    /**
     * Holds the last value emitted by the session refresh observable; a successful cache refresh
     * on submit resets it to false.
     */
    private var needsCacheRefresh: Boolean = false
    /**
     * Kept so that a repeated initialize can drop the previous subscription instead of stacking
     * another one.
     */
    private var sessionRefreshDisposable: Disposable? = null

    fun setPaymentAmount(paymentAmount: Unit?) {
        this.paymentAmount = paymentAmount
    }

    override fun onCleanUpRequested() {
        // Clearing disposes pending calls first, so no success or error callback reaches the view
        // or router after this point.
        disposables?.clear()
        disposables = null
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        stringProvider = null
        schedulerFacade = null
        stylu = null
        sessionRefreshFacade = null
        demoModeFacade = null
        analytics = null
        billingAnalyticsProvider = null
    }

    override fun onInitializeRequested() {
        // Resolved on every initialize; a null style skips the whole loading block below.
        fragmentStyle = stylu?.adapter(OneInstalmentFragmentStyle::class.java)?.fromStyle(styleId)

        val disposable = this.disposables
        val thisView = this.view
        val thisInteractor = this.interactor
        val thisFragmentStyle = this.fragmentStyle
        val thisStringProvider = this.stringProvider
        val thisSchedulerFacade = this.schedulerFacade

        // If any of these is missing, neither the page-view tag nor the data load happens, but the
        // session refresh subscription further down still runs.
        if (disposable != null && thisView != null && thisInteractor != null && thisFragmentStyle != null
            && thisStringProvider != null && thisSchedulerFacade != null) {

            val thisAnalytics = this.analytics
            val thisPtpAnalyticsProvider = this.billingAnalyticsProvider

            // The page view is tagged only when both analytics objects are present, before the
            // data arrives.
            thisAnalytics?.let { analytics ->
                thisPtpAnalyticsProvider?.let { analyticsProvider ->
                    analytics.tagEvent(
                        BillingSelfServeEvent(
                            provider = analyticsProvider,
                            viewName = analyticsProvider.ptpSetUpPageName,
                            selfServeName = analyticsProvider.ptpSelfServeName,
                            selfServeType = analyticsProvider.ptpSelfServerType,
                            level2 = analyticsProvider.ptpPageLevel2,
                            eventStart = true,
                            pageView = true
                        )
                    )
                }
            }

            // Zip emits only when both calls succeed. A failure in either goes to handleError, so
            // no rows are shown. Only the billing details are used.
            disposable.add(Single.zip(
                thisInteractor.getAccountNumber(),
                thisInteractor.getAccountBillingDetails(),
                BiFunction<String, AccountBillingDetailsResponse, Pair<String, AccountBillingDetailsResponse>> { accountNumber, accountDetails ->
                    Pair(accountNumber, accountDetails)
                }
            )
                .subscribeOn(thisSchedulerFacade.io())
                .observeOn(thisSchedulerFacade.ui())
                .subscribe({ data ->
                    val (_, billingDetails) = data
                    // A null balance is stored as null, and submit then stays a no-op even when a
                    // method and a date are chosen.
                    setPaymentAmount(billingDetails.lastBillingCycle?.balance)
                    currentDate = billingDetails.currentDate
                    // The view is cleared before the rows are shown, so a second successful load
                    // shows one set of rows rather than two.
                    thisView.clearView()
                    // The date input is not focusable, so the date can only come from the picker.
                    // The submit button starts disabled and is enabled only through
                    // setSubmitEnabled once a method and a date are known.
                    thisView.showViewStates(
                        listOf(
                            SpaceViewState(
                                style = thisFragmentStyle.baseFragmentStyle.largeSpaceViewStyle
                            ),
                            PageActionViewState(
                                title = thisStringProvider.getString(R.string.billing_ptp_payment_method),
                                description = thisStringProvider.getString(R.string.billing_ptp_select_payment_method),
                                iconRightRes = thisFragmentStyle.ptpPaymentMethodActionIcon,
                                style = thisFragmentStyle.ptpPaymentMethodViewStyle,
                                id = R.id.ptp_payment_selection_method
                            ),
                            DividerViewState(
                                style = thisFragmentStyle.ptpAccountDividerViewStyle
                            ),
                            SpaceViewState(
                                style = thisFragmentStyle.baseFragmentStyle.largeSpaceViewStyle
                            ),
                            PtpTextInputViewState(
                                null,
                                thisStringProvider.getString(R.string.billing_ptp_payment_date),
                                thisStringProvider.getString(R.string.billing_ptp_payment_required),
                                null,
                                style = thisFragmentStyle.ptpPaymentDateInputViewStyle,
                                focusable = false,
                                id = R.id.ptp_payment_date
                            ),
                            DividerViewState(
                                style = thisFragmentStyle.ptpAccountDividerViewStyle
                            ), TextViewState(
                                text = thisStringProvider.getString(R.string.billing_promise_to_pay_make_payment),
                                style = thisFragmentStyle.subTitleTextViewStyle,
                                id = R.id.ptp_payment_date_label_text
                            ),
                            SpaceViewState(
                                style = thisFragmentStyle.baseFragmentStyle.largeSpaceViewStyle
                            ),
                            ButtonViewState(
                                title = thisStringProvider.getString(R.string.billing_promise_to_pay_submit_button),
                                style = thisFragmentStyle.primaryButtonViewStyle,
                                enabled = false,
                                contentDescription = thisStringProvider.getString(R.string.billing_ptp_submit_button_alt_text),
                                id = R.id.ptp_submit_button
                            ),
                            SpaceViewState(
                                style = thisFragmentStyle.baseFragmentStyle.largeSpaceViewStyle
                            )
                        )
                    )
                }, { throwable ->
                    handleError(throwable)
                }))
        }


        // Runs outside the null check above, but does nothing after cleanup because the facade is
        // nulled there.
        sessionRefreshFacade?.let {
            val subscription = it.getSessionRefreshObservable()
                .subscribe { boolean ->
                    needsCacheRefresh = boolean
                }
            // CompositeDisposable.remove also disposes the old subscription, so only one listener
            // updates needsCacheRefresh.
            sessionRefreshDisposable?.let { previous -> disposables?.remove(previous) }
            sessionRefreshDisposable = subscription
            disposables?.add(subscription)
        }

    }

    override fun openDatePickerDialogRequested() {
        // Without a confirmed method the picker is not opened, because the picker needs
        // isCreditCard.
        if (paymentMethod != PaymentMethodPromiseToPay.UNKNOWN) {
            router?.openDatePickerDialog(
                serverDate = if (demoModeFacade?.isDemoMode == true) {
                    DateTimeUtils.getCurrentMillis()
                } else {
                    currentDate?.time ?: DateTimeUtils.getCurrentMillis()
                },
                isCreditCard = paymentMethod == PaymentMethodPromiseToPay.CC,
                isMultiPTP = false,
                isFirstPayment = false,
                action = "PTP_ACTION_DATE_PICKER"
            )
        }
    }
    override fun onPtpPaymentMethodRequested() {
        router?.openSelectPaymentMethod()
    }

    /**
     * Needs the interactor, disposables and router, so it does nothing after cleanup.
     */
    override fun onSessionExpiredRequested() {
        val thisInteractor = interactor
        val thisDisposable = this.disposables
        val thisRouter = router

        if (thisInteractor != null && thisDisposable != null &&  thisRouter != null) {
            // Errors from removing the session are swallowed by onErrorComplete, so the splash
            // page opens whether or not removal succeeded.
            thisDisposable.add(thisInteractor.removeSession()
                .onErrorComplete()
                .andThen(Completable.fromAction(thisRouter::openSplashPage))
                .subscribe())
            }
        }

    override fun onPaymentDateSelected(paymentDate: Date) {
        selectedPaymentDate = paymentDate
        // Submit is enabled only when a method has already been confirmed; choosing a date first
        // leaves it disabled.
        view?.setSubmitEnabled(paymentDate != null && paymentMethod != PaymentMethodPromiseToPay.UNKNOWN)
    }

    override fun onPtpPaymentMethodConfirmed(paymentMethodPromiseToPay: PaymentMethodPromiseToPay?) {
        // A null method counts as UNKNOWN. Confirming the method that is already set does nothing,
        // so the chosen date is kept.
        val paymentMethodPromiseToPay = paymentMethodPromiseToPay ?: PaymentMethodPromiseToPay.UNKNOWN
        if (paymentMethod != paymentMethodPromiseToPay) {
            paymentMethod = paymentMethodPromiseToPay
            // The previous date is dropped so that a date picked under one method is not submitted
            // with another.
            selectedPaymentDate = null
            view?.clearPaymentDate()
            // Because the date was just cleared, this always disables submit until a new date is
            // selected.
            view?.setSubmitEnabled(selectedPaymentDate != null && paymentMethod != PaymentMethodPromiseToPay.UNKNOWN)
            // Nothing is shown when the server date has not loaded. Only the view is updated here;
            // selectedPaymentDate stays null until onPaymentDateSelected.
            currentDate?.let {
                when (paymentMethodPromiseToPay) {
                    // Worked example: with a server date of the 1st, CC shows the 10th, PB shows
                    // the 6th, and any other method shows the 1st itself.
                    PaymentMethodPromiseToPay.CC -> view?.updatePaymentDate(addDays(it, 9))
                    PaymentMethodPromiseToPay.PB -> view?.updatePaymentDate(addDays(it, 5))
                    else -> view?.updatePaymentDate(it)
                }
            }
        }
    }

    /**
     * Requires a selected date and an amount; the payment method itself is not checked here, only
     * through the disabled button.
     */
    override fun onSubmitRequested() {
        val thisDisposable = disposables
        val thisInteractor = interactor
        val thisSchedulerFacade = schedulerFacade
        val thisSelectedPaymentDate = selectedPaymentDate
        val thisPaymentAmount = paymentAmount
        val thisPaymentMethod = paymentMethod
        if (thisDisposable != null && thisInteractor != null &&
            thisSchedulerFacade != null && thisSelectedPaymentDate != null && thisPaymentAmount != null) {
            thisDisposable.add(
                if (needsCacheRefresh) {
                    thisInteractor.refreshCaches()
                        .doOnComplete { needsCacheRefresh = false }
                } else {
                    Completable.complete()
                }.andThen(thisInteractor.createPtp(
                    listOf(InstallmentsRequest(
                        date = DateTimeUtils.getFormattedTimeStamp(thisSelectedPaymentDate, "yyyy-MM-dd"),
                        amount = thisPaymentAmount.value.toDouble(),
                        paymentMethod = thisPaymentMethod
                    ))
                ))
                    .subscribeOn(thisSchedulerFacade.io())
                    .observeOn(thisSchedulerFacade.ui())
                    .subscribe(::openPtpSuccessPage,
                        { throwable ->
                            handleError(throwable)
                        })
            )
        }
    }


    /**
     * Does nothing after cleanup. isNTypePtp falls back to false when the view is gone.
     */
    private fun openPtpSuccessPage() {
        val thisRouter = router
        val thisFragmentStyle = fragmentStyle
        if (thisRouter != null && thisFragmentStyle != null) {
            thisRouter.goToPtpResultPage(
                isSuccess = true,
                style = thisFragmentStyle,
                isNTypePtp = view?.isNtypePtp() ?: false
            )
        }
    }

    /**
     * Shared by the load and submit paths, so a failure on either ends on the same failure result
     * page unless the session has expired.
     */
    private fun handleError(throwable: Throwable?) {

        val thisAnalytics = analytics
        val thisPtpProvider = billingAnalyticsProvider
        val thisStringProvider = stringProvider

        // This error event is tagged for every error, including session-expired ones, before the
        // error is classified.
        if (thisAnalytics != null && thisPtpProvider != null && thisStringProvider != null) {
            thisAnalytics.tagView(
                BillingPtpErrorEvent(
                    provider = thisPtpProvider,
                    pageName = thisPtpProvider.ptpErrorEventName,
                    code = "200",
                    api = "",
                    message = thisStringProvider.getString(
                        R.string.billing_ptp_result_error_message
                    )
                )
            )
        }


        throwable?.let { throwable ->
            when (throwable) {
                is CompositeException -> {
                    // A CompositeException is checked member by member; the first session-expired
                    // member opens the dialog, and the return skips both the page event and the
                    // result page.
                    throwable.exceptions.forEach {
                        if (it.isSessionExpiredApiException()) {
                            router?.openSessionExpiredDialog()
                            return
                        }
                    }
                }
                is ApiException -> {
                    // A single ApiException is handled the same way; any other throwable, or a
                    // null one, falls through to the failure page.
                    if (throwable.isSessionExpiredApiException()) {
                        router?.openSessionExpiredDialog()
                        return
                    }
                }
            }
        }

        val thisAnalyticsProvider = billingAnalyticsProvider
        // The error page event is tagged only for errors that did not end in the session-expired
        // dialog.
        if (analytics != null && thisAnalyticsProvider != null) {
            analytics?.tagView(BillingPageEvent(
                provider = thisAnalyticsProvider,
                pageName = thisAnalyticsProvider.ptpErrorPageName,
                level2 = thisAnalyticsProvider.ptpPageLevel2
            ))
        }

        val thisRouter = router
        val thisFragmentStyle = fragmentStyle
        if (thisRouter != null && thisFragmentStyle != null) {
            // Requires the style from initialize, so an error before the style was resolved routes
            // nowhere.
            thisRouter.goToPtpResultPage(isSuccess = false, style = thisFragmentStyle, isNTypePtp = view?.isNtypePtp() ?: false)
        }
    }
}

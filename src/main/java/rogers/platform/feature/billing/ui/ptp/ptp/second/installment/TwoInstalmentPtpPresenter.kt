/*
 * Drives a screen that splits a promise-to-pay into two instalments. On initialization it fetches
 * the promise-to-pay details and the account billing details together, stores the recommended
 * amount and the last billing cycle balance, and hands the view a fixed list of view states. User
 * actions then arrive as callbacks: payment method confirmation, date selection and
 * first-instalment amount edits. Each callback updates the presenter's fields, and most of them
 * re-check whether submit may be enabled. Submit may first refresh caches, using a flag fed by the
 * session refresh observable, and then creates the promise-to-pay with one or two instalment
 * requests, routing to a result page or to a session-expired dialog. Cleanup nulls every
 * collaborator, so each method copies them into locals and null-checks them, and any call made
 * after cleanup does nothing.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.second.installment

import com.prilano.stylu.Stylu
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.addDays
import rogers.platform.common.extensions.asLocalizedCurrency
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
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.dialog.PtpDatePickerDialogFragment
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.request.InstallmentsRequest
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PaymentMethodPromiseToPay
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import rogers.platform.service.data.SessionRefreshFacade
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.PaymentAmountViewState
import rogers.platform.view.adapter.common.PtpTextInputViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Collaborators are nullable vars so that onCleanUpRequested can drop them. viewStyle is the style
 * resource that stylu turns into a TwoInstalmentPtpFragmentStyle during initialization.
 */
class TwoInstalmentPtpPresenter @Inject constructor(
    internal var billingSession: BillingSession?,
    internal var view: TwoInstalmentPtpContract.View?,
    internal var toolbarView: BaseToolbarContract.View?,
    internal var interactor: TwoInstalmentPtpContract.Interactor?,
    internal var router: TwoInstalmentPtpContract.Router?,
    internal var stringProvider: StringProvider?,
    internal var schedulerFacade: SchedulerFacade?,
    private val toolbarStyle: ToolbarStyle,
    internal var spannableFacade: SpannableFacade?,
    internal var stylu: Stylu?,
    internal var analytics: Analytics?,
    internal var billingAnalyticsProvider: BillingAnalytics.Provider?,
    internal var sessionRefreshFacade: SessionRefreshFacade?,
    internal var demoModeFacade: DemoModeFacade?,
    private var languageFacade: LanguageFacade?,
    private val viewStyle: Int
) : TwoInstalmentPtpContract.Presenter {

    /**
     * Null after cleanup. Every subscribing method checks it first, so no subscription is started
     * once the presenter has been torn down.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Stays null until onInitializeRequested resolves it. Both completedCallback and handleError
     * need it, so without it no result page is opened.
     */
    private var style: TwoInstalmentPtpFragmentStyle? = null
    /**
     * While this is UNKNOWN, the date picker will not open and updateSubmitEnabled keeps submit
     * disabled.
     */
    private var paymentMethod: PaymentMethodPromiseToPay = PaymentMethodPromiseToPay.UNKNOWN
    /**
     * Both dates are set only by onPaymentDateSelected. Changing the payment method clears the
     * first date.
     */
    private var firstInstallmentDate: Date? = null
    private var secondInstallmentDate: Date? = null
    /**
     * Starts as the recommended amount after loading. It is then replaced by each non-empty parsed
     * entry, including out-of-range ones.
     */
    var paymentAmountFirstInstallment: Double? = null
    /**
     * Set to 0.0 on load so updateSubmitEnabled can run. Afterwards it is derived from the total
     * minus the first amount, or forced to 0.0 when the first amount exceeds the maximum.
     */
    var paymentAmountSecondInstallment: Double? = null
    /**
     * The last billing cycle balance. While it is null, amount edits are ignored and submit can
     * never be enabled.
     */
    var totalAmount: Double? = null
    var paymentAmountRecommended: Double? = null
    /**
     * The current date reported by the account billing details. It is the base for the picker's
     * timestamp and for the default instalment dates.
     */
    var currentDate: Date? = null
    /**
     * Holds the latest value from the session refresh observable. onSubmitRequested reads it and
     * resets it.
     */
    private var cachesNeedRefresh = false

    /**
     * Clearing the disposables first disposes any in-flight fetch or submit, so their callbacks
     * cannot reach the view after the references below are dropped.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        toolbarView = null
        interactor = null
        router = null
        stringProvider = null
        schedulerFacade = null
        stylu = null
        spannableFacade = null
        sessionRefreshFacade = null
        demoModeFacade = null
        analytics = null
        billingAnalyticsProvider = null
        languageFacade = null
        billingSession = null
    }

    @Suppress("Duplicates")
    override fun onInitializeRequested() {
        // If stylu is null, style stays null. The guarded block below is then skipped, so neither
        // the toolbar nor the content is set up.
        style = stylu?.adapter(TwoInstalmentPtpFragmentStyle::class.java)?.fromStyle(viewStyle)

        // The properties are copied into locals because Kotlin cannot smart-cast mutable
        // properties. The success lambda also keeps these references rather than re-reading the
        // fields.
        val disposables = disposables
        val billingSession = billingSession
        val view = view
        val interactor = interactor
        val toolbarView = toolbarView
        val style = style
        val stringProvider = stringProvider
        val schedulerFacade = schedulerFacade
        val spannableFacade = spannableFacade
        val languageFacade = languageFacade

        // All ten must be non-null or nothing is fetched or shown. The session refresh
        // subscription further down still runs either way.
        @Suppress("SENSELESS_COMPARISON")
        if (disposables != null && billingSession != null && view != null && interactor != null && toolbarView != null && style != null && stringProvider != null && schedulerFacade != null && spannableFacade != null && languageFacade != null) {

            toolbarView.setToolbarStyle(toolbarStyle, true, false)
            toolbarView.setTitle(stringProvider.getString(R.string.billing_title))
            toolbarView.setBackButtonContentDescription(stringProvider.getString(R.string.billing_ptp_result_button_alt_text))

            // zip subscribes to both requests and emits one pair only when both succeed. A failure
            // in either goes to handleError. Work runs on the io scheduler and results arrive on
            // the ui scheduler, where the view is touched.
            val singleTwoInstalmentFlow = Single.zip(
                interactor.getPromiseToPayDetails(),
                interactor.getAccountBillingDetails(),
                BiFunction<PromiseToPayDetailsResponse, AccountBillingDetailsResponse, Pair<PromiseToPayDetailsResponse, AccountBillingDetailsResponse>> { t1, t2 ->
                    Pair(t1, t2)
                }
            ).subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())

            disposables.add(
                singleTwoInstalmentFlow.subscribe(
                    { response: Pair<PromiseToPayDetailsResponse, AccountBillingDetailsResponse> ->

                        //Used on calculation
                        this.paymentAmountRecommended = response.first.content?.recommendedAmount
                        // The first instalment is pre-filled with the recommended amount and the
                        // second with 0.0. For example, with recommended 40 and total 100, 40 + 0
                        // ≠ 100, so submit stays disabled until the user edits the amount.
                        this.paymentAmountFirstInstallment = response.first.content?.recommendedAmount
                        this.paymentAmountSecondInstallment = 0.0
                        // Null if any link in the balance chain is missing.
                        // onFirstInstalmentAmountUpdated and updateSubmitEnabled then do nothing.
                        this.totalAmount = response.second.lastBillingCycle?.balance?.value?.toDouble()
                        // Formatted once from the first instalment and reused for the first
                        // subtitle, the second instalment row and that row's content description.
                        val formattedAmount = this.paymentAmountFirstInstallment?.asLocalizedCurrency(true, true, languageFacade.locale)

                        this.currentDate = response.second.currentDate
                        view.clearView()
                        // The list order is the screen order. The two date input ids are the
                        // request codes that onPaymentDateSelected and
                        // openDatePickerDialogRequested match on. The submit button starts
                        // disabled.
                        view.showViewStates(
                            listOf(
                                SpaceViewState(style.installmentPtpBaseFragmentStyle.mediumSpaceViewStyle),

                                /* Payment method */
                                PageActionViewState(
                                    title = stringProvider.getString(R.string.billing_ptp_payment_method),
                                    description = stringProvider.getString(R.string.billing_ptp_select_payment_method),
                                    style = style.installmentPtpPaymentMethodViewStyle,
                                    iconRightRes = style.installmentPtpPaymentMethodActionIcon,
                                    id = R.id.installment_ptp_payment_selection_method_two_installment
                                ),

                                SpaceViewState(style.installmentPtpBaseFragmentStyle.mediumSpaceViewStyle),
                                DividerViewState(style.installmentPtpAccountDividerViewStyle),
                                SpaceViewState(style.installmentPtpBaseFragmentStyle.mediumSpaceViewStyle),

                                /*First Installment*/
                                TextViewState(
                                    text = stringProvider.getString(R.string.first_instalment),
                                    style = style.installmentPtpTitleTextViewStyle,
                                    id = R.id.installment_ptp_title_text
                                ),

                                SpaceViewState(style.installmentPtpBaseFragmentStyle.largeSpaceViewStyle),

                                PaymentAmountViewState(
                                    title = stringProvider.getString(R.string.payment_amount_first_instalment),
                                    paymentAmount = paymentAmountFirstInstallment?.toFloat() ?: 0.0f,
                                    balanceAmount = paymentAmountFirstInstallment?.toFloat()
                                        ?: 0.0f,
                                    maxAmount = totalAmount?.toFloat()
                                        ?: 0.0f,
                                    isFrench = languageFacade.isFrench,
                                    style = style.installmentPtpAmountViewStyle,
                                    id = R.id.first_installment_ptp_payment_amount
                                ),

                                TextViewState(
                                    text = stringProvider.getString(
                                        R.string.first_instalment_sub_title,
                                        formattedAmount ?: 0.0
                                    ),
                                    style = style.installmentPtpSubTitleTextViewStyle,
                                    id = R.id.installment_ptp_description_text
                                ),

                                SpaceViewState(style.installmentPtpBaseFragmentStyle.mediumSpaceViewStyle),
                                PtpTextInputViewState(
                                    null,
                                    stringProvider.getString(R.string.billing_ptp_payment_date),
                                    stringProvider.getString(R.string.billing_ptp_payment_required),
                                    null,
                                    style.installmentPtpPaymentDateInputViewStyle,
                                    false,
                                    false,
                                    id = R.id.installment_ptp_payment_date_first_two_installment
                                ),
                                DividerViewState(style.installmentPtpAccountThinDividerViewStyle),
                                SpaceViewState(style.installmentPtpBaseFragmentStyle.smallSpaceViewStyle),

                                TextViewState(
                                    text = stringProvider.getString(R.string.billing_promise_to_pay_make_payment),
                                    style = style.installmentPtpSubTitleTextViewStyle,
                                    id = R.id.ptp_second_installment_warning
                                ),
                                SpaceViewState(style.installmentPtpBaseFragmentStyle.largeSpaceViewStyle),

                                DividerViewState(style.installmentPtpAccountDividerViewStyle),
                                SpaceViewState(style.installmentPtpBaseFragmentStyle.largeSpaceViewStyle),

                                TextViewState(
                                    text = stringProvider.getString(R.string.second_instalment),
                                    style = style.installmentPtpTitleTextViewStyle,
                                    id = R.id.installment_ptp_title_text
                                ),
                                SpaceViewState(style.installmentPtpBaseFragmentStyle.smallSpaceViewStyle),

                                DataRowViewState(
                                    leftText = stringProvider.getString(R.string.second_instalment_payment_amount),
                                    rightText = "$formattedAmount",
                                    style = style.installmentPtpAccountDataRowViewStyle,
                                    id = R.id.second_installment_ptp_payment_amount,
                                    contentDescription = stringProvider.getString(
                                        R.string.second_instalment_sub_title_content_desc,
                                        formattedAmount ?: 0.0
                                    )
                                ),

                                TextViewState(
                                    text = stringProvider.getString(R.string.second_instalment_sub_title),
                                    style = style.installmentPtpSubTitleTextViewStyle,
                                    id = R.id.installment_ptp_description_text
                                ),

                                SpaceViewState(style.installmentPtpBaseFragmentStyle.largeSpaceViewStyle),
                                PtpTextInputViewState(
                                    null,
                                    stringProvider.getString(R.string.billing_ptp_payment_date),
                                    stringProvider.getString(R.string.billing_ptp_payment_required),
                                    null,
                                    style.installmentPtpPaymentDateInputViewStyle,
                                    false,
                                    false,
                                    id = R.id.installment_ptp_payment_date_second_two_installment
                                ),
                                DividerViewState(style.installmentPtpAccountThinDividerViewStyle),
                                SpaceViewState(style.installmentPtpBaseFragmentStyle.smallSpaceViewStyle),

                                TextViewState(
                                    text = stringProvider.getString(R.string.billing_promise_to_pay_make_payment),
                                    style = style.installmentPtpSubTitleTextViewStyle,
                                    id = R.id.ptp_second_installment_warning
                                ),
                                SpaceViewState(style.installmentPtpBaseFragmentStyle.largeSpaceViewStyle),

                                ButtonViewState(
                                    title = stringProvider.getString(R.string.billing_promise_to_pay_submit_button),
                                    style = style.installmentPtpPrimaryButtonStyle,
                                    enabled = false,
                                    contentDescription = stringProvider.getString(R.string.billing_ptp_submit_button_alt_text),
                                    id = R.id.installment_ptp_submit_button
                                ),
                                SpaceViewState(style.installmentPtpBaseFragmentStyle.largeSpaceViewStyle),
                                DividerViewState(style.installmentPtpAccountDividerViewStyle)
                            )
                        )
                    },
                    { handleError(it) }
                )
            )
        }

        // Subscribed whether or not the guarded block ran. Each emission overwrites
        // cachesNeedRefresh, and errors are ignored.
        sessionRefreshFacade?.let {
            val obs = it.getSessionRefreshObservable()
            disposables?.add(obs.subscribe({ needsRefresh: Boolean ->
                cachesNeedRefresh = needsRefresh
            }, { }))
        }
    }

    /**
     * The request code is the date input's view id passed to the router when the picker opened. An
     * unknown code changes no date but still re-checks submit.
     */
    override fun onPaymentDateSelected(paymentDate: Date, requestCode: Int) {
        if (requestCode == R.id.installment_ptp_payment_date_first_two_installment) {
            firstInstallmentDate = paymentDate
        } else if (requestCode == R.id.installment_ptp_payment_date_second_two_installment) {
            secondInstallmentDate = paymentDate
        }
        updateSubmitEnabled()
    }

    override fun openDatePickerDialogRequested(viewId: Int) {


        // The picker opens only once a payment method has been confirmed. Before that, the tap is
        // ignored.
        if (paymentMethod != PaymentMethodPromiseToPay.UNKNOWN) {

            // Demo mode always uses the device clock. Otherwise the server's current date is used,
            // with the device clock as a fallback when it has not loaded.
            val currentTimestamp = if (demoModeFacade?.isDemoMode == true) {
                DateTimeUtils.getCurrentMillis()
            } else {
                this.currentDate?.time ?: DateTimeUtils.getCurrentMillis()
            }

            // 0L means no first date has been chosen yet. The value is passed to the router as the
            // last argument.
            val firstInstallmentSelectedDateTimestamp = this.firstInstallmentDate?.time ?: 0L
            // The view id decides which instalment the picker is for. It is also passed back as
            // the request code.
            val isFirstInstallment =
                viewId == R.id.installment_ptp_payment_date_first_two_installment
            val isCcPtp = paymentMethod == PaymentMethodPromiseToPay.CC
            router?.openDatePickerDialog(
                currentTimestamp,
                isCcPtp,
                true,
                isFirstInstallment,
                "PTP_ACTION_DATE_PICKER_TWO_INSTALLMENT",
                viewId,
                firstInstallmentSelectedDateTimestamp
            )
        }
    }

    /**
     * Parses the typed first amount, derives the second as the total minus the first, colours the
     * field by range and stores both amounts before re-checking submit.
     */
    override fun onFirstInstalmentAmountUpdated(
        balance: String,
        recommendedAmount: Float,
        maxAmount: Float
    ) {
        val languageFacade = this.languageFacade
        val view = this.view
        val baseTotalAmount = this.totalAmount

        if (languageFacade != null && view != null && baseTotalAmount != null) {
            var firstPaymentAmount: Double
            var secondPaymentAmount: Double
            val totalAmount = baseTotalAmount

            // Empty input returns early. The stored amounts stay as they were and submit is not
            // re-checked.
            if (balance.isNotEmpty()) {

                // Only these two exact locales parse the raw text. NumberFormat.parse reads a
                // leading number and ignores trailing text, so an amount like "12,50 $" becomes
                // 12.5.
                if (languageFacade.locale == Locale.CANADA_FRENCH || languageFacade.locale == Locale.FRENCH) {
                    firstPaymentAmount =
                        NumberFormat.getInstance(languageFacade.locale).parse(balance)?.toDouble() ?: 0.0
                } else {
                    // Other locales strip "$" first, because parse must find a number at the start
                    // of the text. For example, in Canadian English "$1,234.50" becomes
                    // "1,234.50", which parses to 1234.5.
                    val amountInput = balance.replace("$", "")
                    firstPaymentAmount =
                        NumberFormat.getInstance(languageFacade.locale).parse(amountInput)?.toDouble() ?: 0.0
                }

                // For example, with a total of 100.0 and a first amount of 40.0, the second amount
                // is 60.0.
                val secondPaymentAmountBigDecimal = BigDecimal(totalAmount).subtract(BigDecimal(firstPaymentAmount))
                secondPaymentAmount = secondPaymentAmountBigDecimal.toDouble()

                // With recommended 40 and max 100: an entry of 30 turns red and sets the second
                // amount to 70; 120 turns red and sets it to 0.0; 55 stays gray and sets it to 45.
                if (firstPaymentAmount.toFloat() < recommendedAmount) {
                    view.setColorOnIncorrectAmount(recommendedAmount, rogers.platform.view.R.color.platform_red)
                    this.paymentAmountSecondInstallment = secondPaymentAmount
                    view.setSecondInstalmentValue(secondPaymentAmount)

                } else if (firstPaymentAmount.toFloat() > maxAmount) {
                    view.setColorOnMaxAmount(rogers.platform.view.R.color.platform_red)
                    this.paymentAmountSecondInstallment = 0.0
                    view.setSecondInstalmentValue(0.0)
                } else {
                    view.setColorOnIncorrectAmount(recommendedAmount, rogers.platform.view.R.color.platform_gray)
                    this.paymentAmountSecondInstallment = secondPaymentAmount
                    view.setSecondInstalmentValue(secondPaymentAmount)
                }

                // The first amount is stored in every branch, even an out-of-range one.
                // updateSubmitEnabled then rejects it through its range checks.
                this.paymentAmountFirstInstallment = firstPaymentAmount
                this.updateSubmitEnabled()
            }
        }
    }

    /**
     * restart runs only after removeSession completes; if removal fails, the error is dropped and
     * restart never runs.
     */
    override fun onSessionExpiredRequested() {
        val localInteractor = this.interactor
        val localDisposables = this.disposables
        val localRouter = this.router
        val localSchedulerFacade = this.schedulerFacade

        // If cleanup has already run, none of these exist and neither the session removal nor the
        // splash navigation happens.
        if (localInteractor != null && localDisposables != null && localRouter != null && localSchedulerFacade != null) {

            val disposable = localInteractor.removeSession()
                .andThen(Completable.fromAction(localRouter::openSplashPage))
                .subscribe({ }, { })
            localDisposables.add(disposable)
        }
    }

    /**
     * The payment method is not checked here. Submit relies on the button having been enabled only
     * by updateSubmitEnabled.
     */
    override fun onSubmitRequested() {
        val disposables = this.disposables
        val interactor = this.interactor
        val schedulerFacade = this.schedulerFacade
        val firstInstalmentDate = this.firstInstallmentDate
        val secondInstalmentDate = this.secondInstallmentDate
        val firstInstalmentAmount = this.paymentAmountFirstInstallment
        val secondInstallmentAmount = this.paymentAmountSecondInstallment
        val paymentMethod = this.paymentMethod

        @Suppress("SENSELESS_COMPARISON")
        if (disposables != null && interactor != null && schedulerFacade != null && firstInstalmentDate != null && secondInstalmentDate != null && firstInstalmentAmount != null && secondInstallmentAmount != null) {

            val firstInstalmentAmountDouble: Double = firstInstalmentAmount
            val secondInstalmentAmountDouble: Double = secondInstallmentAmount

            var completable: Completable
            // The flag is reset before the refresh runs, so a failed refresh is not retried on the
            // next submit.
            if (cachesNeedRefresh) {
                cachesNeedRefresh = false
                completable = interactor.refreshCaches()
            } else {
                completable = Completable.complete()
            }

            // Dates are sent as year-month-day strings. Each request carries the same payment
            // method.
            val firstInstalment = InstallmentsRequest(
                DateTimeUtils.getFormattedTimeStamp(firstInstalmentDate, "yyyy-MM-dd"),
                firstInstalmentAmountDouble,
                paymentMethod
            )

            val secondInstalment = InstallmentsRequest(
                DateTimeUtils.getFormattedTimeStamp(secondInstalmentDate, "yyyy-MM-dd"),
                secondInstalmentAmountDouble,
                paymentMethod
            )

            // Both instalments are sent by default. For example, with a total of 100, a first
            // amount of 40 sends 40 and 60, while a first amount of 100 leaves 0.0 and sends only
            // the first.
            var mutableInstalmentList = arrayListOf<InstallmentsRequest>(firstInstalment, secondInstalment)

            // Nothing left for the second instalment: submit the first one only
            if (secondInstalmentAmountDouble == 0.0) {
                mutableInstalmentList = arrayListOf<InstallmentsRequest>(firstInstalment)
            }

            // createPtp is subscribed only after the optional refresh completes. An error from
            // either step goes to handleError.
            completable = completable.andThen(interactor.createPtp(mutableInstalmentList))
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())

            disposables.add(
                completable.subscribe(
                    { completedCallback() },
                    { handleError(it) }
                )
            )
        }
    }

    /**
     * Opens the result page as a success. It needs both router and style. When the view is gone,
     * isN falls back to false.
     */
    private fun completedCallback() {
        val r = this.router
        val s = this.style
        if (r != null && s != null) {
            val isN = view?.isNtypePtp()?: false
            r.goToPtpResultPage(true, s, isN)
        }
    }

    /**
     * The error event is always tagged first. A session-expired error then opens the dialog and
     * returns. Any other error is tagged as an error page and opens the result page as a failure.
     */
    private fun handleError(throwable: Throwable?) {
        val analytics = this.analytics
        val billingAnalyticsProvider = this.billingAnalyticsProvider
        val stringProvider = this.stringProvider
        if (analytics != null && billingAnalyticsProvider != null && stringProvider != null) {
            analytics.tagView(
                BillingPtpErrorEvent(
                    provider = billingAnalyticsProvider,
                    pageName = billingAnalyticsProvider.ptpErrorEventName,
                    code = "200",
                    api = "",
                    message = stringProvider.getString(R.string.billing_ptp_result_error_message)
                )
            )
        }

        // A CompositeException counts as expired if any wrapped exception is session-expired.
        // Otherwise, the throwable itself must be an ApiException that reports a session expiry.
        if (throwable is CompositeException) {
            if (throwable.exceptions.any { it.isSessionExpiredApiException() }) {
                this.router?.openSessionExpiredDialog()
                return
            }
        } else {
            if (throwable is ApiException && throwable.isSessionExpiredApiException()) {
                this.router?.openSessionExpiredDialog()
                return
            }
        }

        val pageAnalytics = this.analytics
        val pageAnalyticsProvider = this.billingAnalyticsProvider
        if (pageAnalytics != null && pageAnalyticsProvider != null) {
            pageAnalytics.tagView(
                BillingPageEvent(
                    provider = pageAnalyticsProvider,
                    pageName = pageAnalyticsProvider.ptpErrorPageName,
                    level2 = pageAnalyticsProvider.ptpPageLevel2
                )
            )
        }

        // Uses the same routing as completedCallback, but with false for success.
        val r = this.router
        val s = this.style

        if (r != null && s != null) {
            val isN = view?.isNtypePtp()?: false
            r.goToPtpResultPage(false, s, isN)
        }
    }

    /**
     * Re-selecting the same method does nothing. A change clears the first date in both the
     * presenter and the view, so the submit check that follows disables submit.
     */
    override fun onPtpPaymentMethodConfirmed(paymentMethod: PaymentMethodPromiseToPay) {
        if (this.paymentMethod != paymentMethod) {
            this.paymentMethod = paymentMethod
            firstInstallmentDate = null
            view?.clearPaymentDate()
            updateSubmitEnabled()
            // Fills the view with default dates: the current date plus each method's day ranges.
            // Only the view changes, and the presenter's dates stay null until
            // onPaymentDateSelected. Methods other than CC and PB get no defaults.
            currentDate?.let {
                when (this.paymentMethod) {
                    PaymentMethodPromiseToPay.CC -> {
                        view?.updatePaymentDate(
                            addDays(
                                it,
                                PtpDatePickerDialogFragment.DateRange.PTP_CC_PAYMENT_DATE_RANGE.value
                            ),
                            R.id.installment_ptp_payment_date_first_two_installment
                        )

                        view?.updatePaymentDate(
                            addDays(
                                it,
                                PtpDatePickerDialogFragment.DateRange.MULTI_PTP_SECOND_PAYMENT_CC_DATE_RANGE.value
                            ),
                            R.id.installment_ptp_payment_date_second_two_installment
                        )
                    }
                    PaymentMethodPromiseToPay.PB -> {
                        view?.updatePaymentDate(
                            addDays(
                                it,
                                PtpDatePickerDialogFragment.DateRange.MULTI_PTP_FIRST_PAYMENT_DATE_RANGE.value
                            ),
                            R.id.installment_ptp_payment_date_first_two_installment
                        )
                        view?.updatePaymentDate(
                            addDays(
                                it,
                                PtpDatePickerDialogFragment.DateRange.MULTI_PTP_SECOND_PAYMENT_PB_DATE_RANGE.value
                            ),
                            R.id.installment_ptp_payment_date_second_two_installment
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Resets the second date shown in the view from the current date and the method's
     * second-payment range, not from the chosen first date. secondInstallmentDate itself is not
     * changed.
     */
    override fun onFirstInstallmentDateChanged() {
        val localCurrentDate = currentDate
        val localPaymentMethod = paymentMethod
        if (localCurrentDate != null) {
            when (localPaymentMethod) {
                PaymentMethodPromiseToPay.CC -> {
                    val newSecondDate = addDays(
                        localCurrentDate,
                        PtpDatePickerDialogFragment.DateRange.MULTI_PTP_SECOND_PAYMENT_CC_DATE_RANGE.value
                    )
                    view?.updatePaymentDate(
                        newSecondDate,
                        R.id.installment_ptp_payment_date_second_two_installment
                    )
                }
                PaymentMethodPromiseToPay.PB -> {
                    val newSecondDate = addDays(
                        localCurrentDate,
                        PtpDatePickerDialogFragment.DateRange.MULTI_PTP_SECOND_PAYMENT_PB_DATE_RANGE.value
                    )
                    view?.updatePaymentDate(
                        newSecondDate,
                        R.id.installment_ptp_payment_date_second_two_installment
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun onPtpPaymentMethodRequested() {
        router?.openSelectPaymentMethod()
    }

    /**
     * If any amount is still null, setSubmitEnabled is not called, and the button keeps its last
     * state.
     */
    private fun updateSubmitEnabled() {
        val firstInstallment = paymentAmountFirstInstallment
        val secondInstallment = paymentAmountSecondInstallment
        val baseTotalAmount = totalAmount
        val baseRecommendedAmount = paymentAmountRecommended

        if (firstInstallment != null && secondInstallment != null && baseTotalAmount != null && baseRecommendedAmount != null) {
            val view = view
            view?.apply {
                // For example, with total 100 and recommended 40, a first amount of 55 and a
                // second of 45 sum to exactly 100, so submit is enabled if both dates and the
                // method are set. A first amount of 30 fails the recommended check.
                // BigDecimal.valueOf uses each double's decimal string, so 55.1 + 44.9 sums to
                // exactly 100.0.
                val enableSubmit =
                    firstInstallmentDate != null && paymentMethod != PaymentMethodPromiseToPay.UNKNOWN && secondInstallmentDate != null
                            && BigDecimal.valueOf(firstInstallment).add(BigDecimal.valueOf(secondInstallment)).toDouble() == baseTotalAmount
                            && firstInstallment <= baseTotalAmount && firstInstallment >= baseRecommendedAmount

                setSubmitEnabled(enableSubmit)
            }
        }
    }
}

/*
 * Acts as the presenter of the billing screen. onInitializeRequested zips session data with the
 * CTN sign-in flag and maps the pair into billing rows. It combines those rows with the delegate's
 * default rows and pushes each combined list to the view. User actions arrive as handler calls
 * that check account type, sign-in and account-holder status, tag analytics events, may refresh
 * repository caches, and route through the router held in the field named view. All subscriptions
 * share one CompositeDisposable, and most stream failures go to handleError, which separates
 * session expiry from other errors. onInitializeRequested must run before the session-refresh flag
 * is tracked, and onCleanUpRequested drops the collaborators for good.
 */
package rogers.platform.feature.billing.ui.billing.billing

import androidx.annotation.StringRes
import com.prilano.platform.nonsim.AccessoriesFacade
import com.prilano.platform.qualtrics.QualtricsFacade
import com.prilano.stylu.Stylu
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.BiFunction
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.BillingSession
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.billing.viewmodels.BillingContentfulDataViewModel
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.microservices.service.request.BankDispositionRequest
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PTPEligibility
import rogers.platform.service.api.microservices.service.response.getPTPEligibility
import rogers.platform.service.api.microservices.service.response.RogerBankEligibility
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.service.contentful.data.BannerWrapper
import rogers.platform.service.data.SessionRefreshFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.analytics.Analytics
import rogers.platform.common.utils.DelayFacade
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.feature.billing.analytics.events.BillingNotificationEvent
import rogers.platform.feature.billing.analytics.events.BillingPageEvent
import rogers.platform.service.rating.AppRatingFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.analytics.events.BillingInteractionEvent
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.service.api.exception.isSessionExpiredApiException

/**
 * Every collaborator declared as a nullable var is set to null by onCleanUpRequested. Handlers
 * therefore copy what they need into locals, or use safe calls, and act only when those are
 * non-null, so calls made after cleanup mostly do nothing. session,
 * billingContentfulDataViewModel, mode and bankService are vals, so they outlive cleanup and can
 * still be reached afterwards.
 */
class BillingPresenter @Inject constructor(
    private var context: BillingContract.View?,
    internal var titleBar: BaseToolbarContract.View?,
    internal var repository: BillingContract.Interactor?,
    internal var view: BillingContract.Router?,
    internal var interactor: BillingContract.PresenterDelegate?,
    private val session: BillingSession?,
    private var sessionRefresh: SessionRefreshFacade?,
    internal var schedulers: SchedulerFacade?,
    internal var stringResolver: StringProvider?,
    @Suppress("UNUSED") internal var resourceProvider: LanguageFacade?,
    private var loadingHandler: LoadingHandler?,
    internal var analytics: Analytics?,
    internal var tracker: BillingAnalytics.Provider?,
    private var styler: Stylu?,
    internal var logger: Logger?,
    internal var akamaiConfig: ConfigManager?,
    internal val billingContentfulDataViewModel: BillingContentfulDataViewModel,
    internal var preferences: PreferenceFacade?,
    private var appRating: DelayFacade?,
    internal var sessionHelper: AppRatingFacade?,
    private var nonSimService: AccessoriesFacade?,
    internal var dataCache: SpannableFacade?,
    internal val mode: Int,
    internal val bankService: BankBannerService?
) : BillingContract.Presenter {

    //region Private Fields

    private var sessionRefreshed = false
    /**
     * Owns every subscription this presenter starts. It is cleared on re-initialize and set to
     * null on cleanup. Once it is null, each disposables?.add(...) skips evaluating its argument,
     * so the stream inside is never subscribed.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    internal var loadedFlag: Boolean = false
    /**
     * Only read in this class, by the apply-now and banner-close handlers. While it is null, those
     * handlers post no bank disposition and open no redirect.
     */
    internal var bankEligibility: RogerBankEligibility? = null
    internal var pendingInfo: String? = null
    internal var isNormalPTP: Boolean = false
    /**
     * Passed to the payment method selector by onEditPaymentMethodRequested. It stays empty until
     * setAppSource stores a value.
     */
    private var appSource: String = ""

    //endregion

    override fun onInitializeRequested() {
        // Clearing drops the streams of an earlier initialize, so repeated calls do not stack
        // duplicate row subscriptions. clear() leaves the container usable for the new ones,
        // whereas dispose() would not.
        disposables?.clear()

        // Local copies give smart-cast, non-null values for the lambdas below. They also keep
        // working even if cleanup nulls the fields while a stream is still running.
        val context = this.context
        val interactor = this.interactor
        val schedulers = this.schedulers
        val stringProvider = this.stringResolver
        val styler = this.styler
        val session = this.session

        // If any of these is missing, no rows are built. The session-refresh tracking at the end
        // of this method is set up independently of this check.
        if (context != null && interactor != null && session != null && schedulers != null && stringProvider != null && styler != null) {
            titleBar?.setTitle(stringProvider.getString(R.string.billing_title))
            // These are the delegate's own rows, independent of the account. They end up after the
            // billing rows in the combined list below.
            val viewStates = interactor.beforeDefaultViewStates()

            // zip pairs the session data with the CTN sign-in flag, which picks the badge. The
            // mapper then loads the account and its billing details, combines them and builds the
            // billing rows; account changes re-emit from inside it.
            val billingViewStates = Observable
                .zip(
                    session.getSessionData(),
                    repository?.isCtnAuth()?.toObservable() ?: Observable.empty(),
                    BiFunction { sessionData: BillingSession.SessionData, isCtnAuth: Boolean -> Pair(sessionData, isCtnAuth) }
                )
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .flatMap(BillingViewStatesMapper(styler, this, interactor, context)::invoke)

            // combineLatest emits only once both sources have emitted, then again whenever either
            // one does. For example, billing rows [A, B] and default rows [X] display as [A, B,
            // X]. If repository is null, the CTN source above is empty, so zip produces no pair
            // and no rows are ever shown.
            disposables?.add(
                Observable
                    .combineLatest(
                        viewStates,
                        billingViewStates,
                        BiFunction<List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>> { first, second ->
                            second + first
                        }
                    )
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({
                        ShowViewStatesAction(context).invoke(it)
                    }, {
                        logger?.e(it) { "Initialize failed" }
                        // On failure the list is cleared before handleError chooses between the
                        // session-expired dialog and the generic error dialog. The combined stream
                        // has ended by then, so rows come back only through another initialize.
                        context.clearView()
                        handleError(it)
                    })
            )
        }

        // Keeps the latest session-refresh flag. The payment deep link and the PTP handler read it
        // to decide whether to refresh caches once before they continue.
        sessionRefresh?.getSessionRefreshObservable()
            ?.subscribe { sessionRefreshed = it }
            ?.let { disposables?.add(it) }
    }

    /**
     * The order matters here. Subscriptions are cleared, and the repository and router are asked
     * to clean up while they are still referenced. Only after that is each var reference dropped.
     * Afterwards most handlers do nothing, but the banner view model calls in the bank handlers
     * still run.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()

        repository?.cleanUp()
        view?.cleanUp()

        // With disposables gone, a later onInitializeRequested cannot subscribe anything. The
        // presenter is not meant to restart after this point.
        disposables = null
        context = null
        titleBar = null
        repository = null
        view = null
        interactor = null

        sessionRefresh = null
        schedulers = null
        stringResolver = null
        resourceProvider = null
        loadingHandler = null
        analytics = null
        tracker = null
        styler = null
        logger = null
        akamaiConfig = null
        preferences = null
        appRating = null
        sessionHelper = null
        nonSimService = null
        dataCache = null
    }

    /**
     * Refreshes caches first only when a session refresh was reported since the last check, then
     * opens the payment page. Example: the flag is true, so it is reset to false and refreshCaches
     * runs. If that refresh fails, handleError runs and no page opens. The next tap sees false and
     * opens the page without refreshing again.
     */
    override fun makeOneTimePaymentInternetDeepLink() {
        val repository = this.repository
        val schedulers = this.schedulers
        val akamai = this.akamaiConfig
        val view = this.view
        if (repository != null && schedulers != null && akamai != null && view != null) {
            val refresh = if (sessionRefreshed) {
                sessionRefreshed = false
                repository.refreshCaches()
            } else {
                Completable.complete()
            }

            // Navigation waits for the Completable to complete, so the page opens only after a
            // required refresh has succeeded.
            disposables?.add(
                refresh
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({
                        view.goToMakePaymentPage()
                    }, {
                        handleError(it)
                    })
            )
        }
    }

    /**
     * Uses the same one-shot refresh as the payment deep link. It then reads the billing details
     * once and branches on their PTP eligibility. ELIGIBLE opens the flow with no argument,
     * PENDING and NOT_ELIGIBLE each show their own title and message, and any other value does
     * nothing.
     */
    override fun onPtpRequested() {
        val disposables = this.disposables
        val repository = this.repository
        val view = this.view
        val session = this.session
        val schedulers = this.schedulers
        val analytics = this.analytics
        val tracker = this.tracker
        if (disposables != null && repository != null && view != null && session != null &&
                schedulers != null && analytics != null && tracker != null) {

            // Resetting before the refresh means the refresh runs at most once for each reported
            // session refresh, even if it fails.
            val refresh = if (sessionRefreshed) {
                sessionRefreshed = false
                repository.refreshCaches()
            } else {
                Completable.complete()
            }

            // andThen subscribes to the zip only after the refresh completes, so the details come
            // from refreshed caches. zip uses the session data only as a gate and discards it.
            // take(1) stops after the first details, so later cache updates do not reopen dialogs.
            disposables.add(
                refresh
                    .andThen(
                        Observable.zip(
                            session.getSessionData(),
                            repository.getAccountBillingDetails(),
                            BiFunction { _: BillingSession.SessionData, billingDetails: AccountBillingDetailsResponse -> billingDetails }
                        )
                    )
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .take(1)
                    .subscribe({ billingDetails ->
                        when (billingDetails.getPTPEligibility()) {
                            PTPEligibility.ELIGIBLE -> view.goToPromiseToPay(null)
                            // The string provider is read when the details arrive. If cleanup has
                            // nulled it by then, no dialog is shown.
                            PTPEligibility.PENDING -> stringResolver?.let {
                                view.openErrorDialog(it.getString(R.string.billing_ptp_pending_title), it.getString(R.string.billing_ptp_pending_message))
                            }
                            PTPEligibility.NOT_ELIGIBLE -> stringResolver?.let {
                                view.openErrorDialog(it.getString(R.string.billing_ptp_not_eligible_title), it.getString(R.string.billing_ptp_not_eligible_message))
                            }
                            else -> {}
                        }
                    }, {
                        handleError(it)
                    })
            )
        }
    }

    /**
     * Opens the selector with CREDIT preselected and true as the second argument. Unlike
     * onEditPaymentMethodRequested, it does not pass appSource.
     */
    override fun goToPreauthCreditPage() {
        view?.openSelectPaymentMethod(
            MethodOfPayment.PaymentType.CREDIT,
            true
        )
    }

    /**
     * handleError calls this when an error, or any member of a composite error, is a session
     * expiry.
     */
    private fun onDismissRequested() {
        view?.openSessionExpiredDialog()
    }

    /**
     * Only the confirmation dialog receives this url. The no-argument onGoToWebConfirmed below
     * resolves its own address from a string resource.
     */
    override fun onGoToWebRequested(url: String) {
        view?.showLeaveAppDialog(url)
    }

    /**
     * Passes the internet-only billing URL string to getVisitorInfoForURL and opens the toString()
     * of whatever that emits. Lookup errors go to handleError.
     */
    override fun onGoToWebConfirmed() {
        val view = this.view
        val stringResolver = this.stringResolver
        val disposables = this.disposables
        val repository = this.repository
        val scheduler = this.schedulers
        if (view != null && stringResolver != null && disposables != null && repository != null && scheduler != null) {
            val visitorObservable =
                repository.getVisitorInfoForURL(stringResolver.getString(R.string.billing_internet_only_url))
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
            disposables.add(
                visitorObservable
                    .subscribe({
                        view.goToWebPage(it.toString())
                    }, {
                        handleError(it)
                    })
            )
        }
    }

    /**
     * The selector popup view is tagged only when both analytics references exist. The selector
     * opens regardless, with false and the stored appSource.
     */
    override fun onEditPaymentMethodRequested(paymentType: MethodOfPayment.PaymentType) {
        analytics?.let { analyticsTracker ->
            tracker?.let { tracker ->
                tracker.selectPaymentMethodPageName
                analyticsTracker.tagView(
                    BillingPageEvent(tracker, "popup-select payment method", "payment method")
                )
            }
        }

        view?.openSelectPaymentMethod(paymentType, false, appSource)
    }

    /**
     * Starts a cache refresh through the loading handler but does not wait for it: the success tag
     * and the updated dialog follow immediately, and refresh errors are only logged. The feedback
     * request at the end runs whether or not the guard passed.
     */
    override fun onEditPaymentCompleted(newPaymentType: MethodOfPayment.PaymentType, isTriggeredByC1Button: Boolean) {
        val disposables = this.disposables
        val repository = this.repository
        val schedulers = this.schedulers
        val loadingHandler = this.loadingHandler
        val view = this.view
        val analytics = this.analytics
        val tracker = this.tracker
        if (disposables != null && repository != null && schedulers != null && loadingHandler != null && view != null &&
            analytics != null && tracker != null) {
            analytics.tagView(
                BillingPageEvent(tracker, "overview")
            )

            disposables.add(
                loadingHandler.add(
                    repository.refreshCaches()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                )
                    .subscribe({ }, { logger?.e(it) { "Cache refresh failed" } })
            )

            // Only CREDIT and DEBIT tag a self-serve success event, each with its own action and
            // label. Any other type tags nothing but still reaches the dialog.
            when (newPaymentType) {
                MethodOfPayment.PaymentType.CREDIT -> {
                    if (isTriggeredByC1Button) {
                    } else {
                    }

                    analytics.tagView(
                        BillingSelfServeEvent(
                            tracker,
                            "update success",
                            "actv-myaccountapp-change-payment-method-credit-card",
                            "transaction",
                            "payment method",
                            "pre-auth credit card",
                            false,
                            miscellaneousName = "eligible for discount",
                            miscellaneousType = "auto pay success"
                        )
                    )
                }
                MethodOfPayment.PaymentType.DEBIT -> {
                    if (isTriggeredByC1Button) {
                    } else {
                    }

                    analytics.tagView(
                        BillingSelfServeEvent(
                            tracker,
                            "update success",
                            "actv-myaccountapp-change-payment-method-chequing",
                            "transaction",
                            "payment method",
                            "pre-auth chequing",
                            false,
                            miscellaneousName = "eligible for discount",
                            miscellaneousType = "auto pay success"
                        )
                    )
                }
                else -> {}
            }
            // The dialog receives the C1 flag that was passed in, not the payment type.
            view.openPaymentUpdatedDialog(isTriggeredByC1Button)
        }

        // This event never leads to the app rating fallback, because onRequestFeedback only does
        // that for CONFIRM_PAYMENT.
        onRequestFeedback(QualtricsFacade.EventName.CONFIRM_PAYMENT_METHOD)
    }

    /**
     * The tap is tagged before the billing session data is checked, so a missing billing session
     * returns silently after tagging. Consumer accounts must be authenticated and be the account
     * holder to open the overview. Every other account type gets the leave-app dialog.
     */
    override fun onViewBillRequested() {
        val view = this.view
        val stringResolver = this.stringResolver
        val session = this.session
        val analytics = this.analytics
        val tracker = this.tracker
        if (view != null && session != null && stringResolver != null && analytics != null && tracker != null) {

            analytics.tagEvent(
                BillingInteractionEvent(tracker, "overview", "view bill", "Tap")
            )

            with(session.billingSessionData ?: return) {
                when (accountType) {
                    BillingSession.BillingAccountType.CONSUMER -> {
                        // A login started with VIEW_BILL returns here through onLoginSuccessful,
                        // so these checks run again after sign-in.
                        if (!isJanrainAuthenticated) {
                            view.showLoginRequiredDialog(
                                BillingContract.LoginReason.VIEW_BILL
                            )
                        } else {
                            if (isAccountHolder) {
                                view.goToViewBillingOverviewPage()
                            } else {
                                // The title is an empty string, so only the not-account-holder
                                // description carries the message.
                                view.openErrorDialog(
                                    "",
                                    stringResolver.getString(
                                        R.string.billing_error_view_bill_not_account_holder_description
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        // This uses the same leave-app dialog as onGoToWebRequested, but gives it
                        // a fixed key instead of a web address.
                        view.showLeaveAppDialog("ACTION_SMB_VIEW_BILL_LINK_OUT")
                    }
                }
            }
        }
    }

    /**
     * Applies the same checks as onViewBillRequested but tags nothing and routes to the history
     * page. The VIEW_BILL_HISTORY login reason brings the user back here after sign-in.
     */
    override fun onViewBillHistoryDeeplinkRequested() {
        val view = this.view
        val stringResolver = this.stringResolver
        val session = this.session
        if (view != null && session != null && stringResolver != null) {
            with(session.billingSessionData ?: return) {
                when (accountType) {
                    BillingSession.BillingAccountType.CONSUMER -> {
                        if (!isJanrainAuthenticated) {
                            view.showLoginRequiredDialog(
                                BillingContract.LoginReason.VIEW_BILL_HISTORY
                            )
                        } else {
                            if (isAccountHolder) {
                                view.goToViewBillingHistoryPage()
                            } else {
                                view.openErrorDialog(
                                    "",
                                    stringResolver.getString(
                                        R.string.billing_error_view_bill_not_account_holder_description
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        view.showLeaveAppDialog("ACTION_SMB_VIEW_BILL_LINK_OUT")
                    }
                }
            }
        }
    }

    /**
     * Only consumer accounts react. Unauthenticated ones go to login with AUTO_PAY, which
     * onLoginSuccessful routes back to this method. Authenticated ones get a tag and the selector
     * dialog. Other account types, and a missing billing session, do nothing.
     */
    override fun onGoToSetupAutomaticPayment() {
        val view = this.view
        val context = this.context
        val sessionState = this.session
        val analytics = this.analytics
        val tracker = this.tracker
        if (view != null && context != null && sessionState != null && analytics != null && tracker != null) {
            val session = sessionState.billingSessionData ?: return
            if (session.accountType == BillingSession.BillingAccountType.CONSUMER) {
                if (!session.isJanrainAuthenticated) {
                    view.showLoginRequiredDialog(
                        BillingContract.LoginReason.AUTO_PAY
                    )
                } else {
                    analytics.tagEvent(
                        BillingInteractionEvent(
                            tracker,
                            "popup-go to fido.ca",
                            "Billing|Autopay discount banner",
                            "Tap",
                            "popup-go to fido.ca"
                        )
                    )
                    view.openSelectorDialog()
                }
            }
        }
    }

    /**
     * The tag does not depend on the navigation guard below.
     */
    override fun onServiceRequested(subscriptionNumber: String) {
        val tracker = this.tracker
        val analytics = this.analytics
        if (tracker != null && analytics != null) {

            analytics.tagEvent(
                BillingInteractionEvent(tracker, "overview", "Billing|View Usage for Subscriber", "Tap")
            )
        }

        val disposables = this.disposables
        val repository = this.repository
        val view = this.view
        val schedulers = this.schedulers
        if (disposables != null && repository != null && view != null && schedulers != null) {
            // The usage page opens only after the subscription has been selected. On failure, only
            // a log line naming the number is written and no dialog appears.
            disposables.add(
                repository.selectSubscription(subscriptionNumber)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({
                        view.goToUsagePage()
                    }, {
                        logger?.e { "Service request failed: $subscriptionNumber" }
                    })
            )
        }
    }

    /**
     * In this class only onMakePaymentCompleted calls this. It tags the overview view again and
     * refreshes caches through the loading handler, and errors are logged rather than shown.
     */
    private fun onRefreshRequested() {
        val disposables = this.disposables
        val repository = this.repository
        val schedulers = this.schedulers
        val loadingHandler = this.loadingHandler

        if (disposables != null && repository != null && schedulers != null && loadingHandler != null) {
            val analytics = this.analytics
            val tracker = this.tracker
            if (analytics != null && tracker != null) {
                analytics.tagView(
                    BillingPageEvent(tracker, "overview")
                )
            }

            disposables.add(
                loadingHandler.add(
                    repository.refreshCaches()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                )
                    .subscribe({ }, { logger?.e(it) { "Cache refresh failed" } })
            )
        }
    }

    override fun handlePaymentUpdated(isAutoPay: Boolean) {
        view?.openPaymentUpdatedDialog(isAutoPay)
    }

    /**
     * Stores one dismissal timestamp for each of three statuses. OPT_IN_NEGATIVE and any other
     * status store nothing, although daysFromLastDismissed reads the OPT_IN timestamp for
     * OPT_IN_NEGATIVE.
     */
    override fun markLastIPPBannerDismissed(installmentPaybackPlanStatus: BillingContract.InstallmentPaymentPlanStatus) {
        val preferences = this.preferences
        if (preferences != null) {
            when (installmentPaybackPlanStatus) {
                BillingContract.InstallmentPaymentPlanStatus.OPT_IN -> {
                    preferences.markLastIPPBannerOptInDismissedTimestamp()
                }
                BillingContract.InstallmentPaymentPlanStatus.OPT_OUT -> {
                    preferences.markLastIPPBannerOptOutDismissedTimestamp()
                }
                BillingContract.InstallmentPaymentPlanStatus.DUE_BALANCE -> {
                    preferences.markLastIPPBannerDueBalanceDismissedTimestamp()
                }
                else -> {}
            }
        }
    }

    //region Ratings

    override fun onRequestFeedback(event: QualtricsFacade.EventName) {
        // Asks the repository whether the survey should appear for this event. If it should, the
        // router opens the survey. Otherwise only CONFIRM_PAYMENT continues to the app rating
        // check. Errors from the check are swallowed.
        val disposables = this.disposables
        val repository = this.repository
        val schedulers = this.schedulers
        if (disposables != null && repository != null && schedulers != null) {
            disposables.add(
                repository.shouldShowQualtricsSurvey(event)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(
                        { success ->
                            if (success) {
                                // view and analytics are re-read when the result arrives, so a
                                // cleanup in the meantime suppresses the survey.
                                val view = view
                                val tracker = analytics
                                if (view != null && tracker != null) {
                                    view.openQualtricsSurvey()
                                }
                            } else {
                                when (event) {
                                    QualtricsFacade.EventName.CONFIRM_PAYMENT -> onTriggerAppRating()
                                    else -> {}
                                }
                            }
                        },
                        {
                        }
                    )
            )
        }
    }

    /**
     * Passes the repository's decision to an AppRatingPromptHandler built around this presenter. A
     * failed check is only logged.
     */
    private fun onTriggerAppRating() {
        val disposables = this.disposables
        val repository = this.repository
        val schedulers = this.schedulers
        val appRating = this.appRating
        if (disposables != null && repository != null && schedulers != null && appRating != null) {
            disposables.add(
                repository.shouldTriggerAppRating()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(AppRatingPromptHandler(this)::invoke, { logger?.e(it) { "App rating check failed" } })
            )
        }
    }

    override fun onGoToRateAppConfirmed() {
        val tracker = analytics
        val uiTracker = this.tracker
        val view = this.view
        // The tag and the navigation share one guard, so without the router not even the tag is
        // sent.
        if (tracker != null && uiTracker != null && view != null) {

            tracker.tagEvent(
                BillingInteractionEvent(
                    uiTracker,
                    "popup-app rating prompt",
                    "App Rating Prompt-Rate Now",
                    "Browser",
                    "review"
                )
            )

            view.goToRateApp()
        }
    }

    /**
     * Only tags the choice. No navigation or stored state follows.
     */
    override fun onRateNotNowRequested() {
        val tracker = analytics
        val uiTracker = this.tracker
        if (tracker != null && uiTracker != null) {

            tracker.tagEvent(
                BillingInteractionEvent(
                    uiTracker,
                    "popup-app rating prompt",
                    "App Rating Prompt-Not Now",
                    "Browser",
                    "review"
                )
            )
        }
    }

    //endregion

    override fun onLoginConfirmedRequested(reason: BillingContract.LoginReason) {
        // The akamaiConfig feature flag picks which login page opens. Both pages receive the
        // reason, which is the same value onLoginSuccessful branches on.
        val akamaiConfig = akamaiConfig
        val view = this.view
        if (akamaiConfig != null && view != null) {
            if (akamaiConfig.featureEnabled("Show EAS Authentication")) {
                view.goToEasLoginPage(reason)
            } else {
                view.goToLoginPage(reason)
            }
        }
    }

    override fun onLoginSuccessful(reason: BillingContract.LoginReason) {
        // Resumes the action that required sign-in. PTP resumes nothing.
        when (reason) {
            BillingContract.LoginReason.AUTO_PAY -> onGoToSetupAutomaticPayment()
            BillingContract.LoginReason.PTP -> Unit
            BillingContract.LoginReason.VIEW_BILL -> onViewBillRequested()
            BillingContract.LoginReason.VIEW_BILL_HISTORY -> onViewBillHistoryDeeplinkRequested()
        }
    }

    /**
     * Only refreshes caches. A failure is logged without any dialog.
     */
    override fun onSessionExpiredRequested() {
        val repository = this.repository
        val disposables = this.disposables
        val view = this.view
        val schedulers = this.schedulers
        if (repository != null && disposables != null && view != null && schedulers != null) {
            disposables.add(
                repository.refreshCaches()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({ }, { logger?.e(it) { "Cache refresh failed" } })
            )
        }
    }

    override fun markLastAutoPayBannerDismissed() {
        val prefs = preferences
        if (prefs != null) {
            prefs.markLastAutoPayBannerDismissedTimestamp()
        }
    }

    /**
     * This overload resolves the given string resource id, tags the invoice confirmation, then
     * sends the resolved string through the same visitor lookup as the no-argument version. Errors
     * go to handleError.
     */
    override fun onGoToWebConfirmed(@StringRes visibleText: Int) {
        val view = this.view
        val stringResolver = this.stringResolver
        val analytics = this.analytics
        val tracker = this.tracker
        val disposable = this.disposables
        val repository = this.repository
        val schedulers = this.schedulers


        if (view != null &&
            stringResolver != null &&
            analytics != null &&
            tracker != null &&
            disposable != null &&
            repository != null &&
            schedulers != null) {

            analytics.tagEvent(
                BillingInteractionEvent(
                    tracker,
                    "popup-go to fido.ca",
                    "Billing|Change payment method to Invoice|OK",
                    "Browser",
                    "payment method",
                    "invoice"
                )
            )

            val visitorObservable =
                repository.getVisitorInfoForURL(stringResolver.getString(visibleText))
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
            disposable.add(
                visitorObservable
                    .subscribe({
                        view.goToWebPage(it.toString())
                    }, {
                        handleError(it)
                    })
            )
        }
    }

    /**
     * Only tags the cancel choice on the invoice popup.
     */
    override fun onGoToWebCancelled() {
        val analytics = this.analytics
        val tracker = this.tracker

        if (analytics != null &&
            tracker != null) {


            analytics.tagEvent(
                BillingInteractionEvent(
                    tracker,
                    "popup-go to fido.ca",
                    "Billing|Change payment method to Invoice|Cancel",
                    "Tap",
                    "payment method",
                    "invoice"
                )
            )
        }
    }

    /**
     * The action name tells whether the banner showed alongside the link. For example, true tags
     * "Billing|Autopay discount link and banner" and false tags "Billing|Autopay discount link".
     */
    internal fun trackAutopayDiscountShown(isBannerShown: Boolean) {
        val analytics = this.analytics
        val tracker = this.tracker
        if (analytics != null && tracker != null) {
            val actionName: String
            if (isBannerShown) {
                actionName = "Billing|Autopay discount link and banner"
            } else {
                actionName = "Billing|Autopay discount link"
            }
            analytics.tagEvent(
                BillingInteractionEvent(tracker, "overview", actionName, "Show")
            )
        }
    }

    override fun onMultiPtpViewDetailsRequested() {
        view?.goToMultiPtpViewDetails()
    }

    override fun onMakePaymentRequested(amount: Float) {
        view?.goToMakePaymentPage()
    }

    /**
     * A completed payment refreshes the caches behind the loading handler. The feedback is asked
     * once, by the payment confirmation's SurveyEvent (onRequestFeedback).
     */
    override fun onMakePaymentCompleted(success: Boolean) {
        if (success) {
            onRefreshRequested()
        }
    }

    override fun handleSessionExpiredError() {
        view?.openSessionExpiredDialog()
    }

    override fun setAppSource(appSource: String) {
        this.appSource = appSource
    }

    //region NON-SIM

    override fun onAccessoriesRequested() {
        // The usage page opens only after the accessories-selected write has completed. A failed
        // write goes to handleError.
        val disposables = this.disposables
        val schedulers = this.schedulers
        val nonSimService = this.nonSimService
        val view = this.view
        val analytics = this.analytics
        val tracker = this.tracker
        if (disposables != null && schedulers != null && nonSimService != null && view != null &&
                analytics != null && tracker != null) {
            disposables.add(
                nonSimService
                    .setAccessoriesSelected(true)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({
                        view.goToUsagePage()
                    }, {
                        handleError(it)
                    })
            )
        }
    }

    //endregion

    //region ROGERS BANK

    internal fun addBankPaymentIdViewStates(
        akamai: ConfigManager,
        sessionData: BillingSession.SessionData,
        bankPaymentId: String?,
        viewStateList: MutableList<AdapterViewState>,
        stringResolver: StringProvider,
        billingFragmentStyle: BillingFragmentStyle
    ) {
        // All three conditions must hold: the feature flag, a non-corporate account and a non-null
        // id. An empty id string still passes. A corporate account or a disabled flag adds no
        // rows.
        val isEligible =
            akamai.featureEnabled("Show Bank Payment Id") &&
                    sessionData.accountType != BillingSession.BillingAccountType.CORPORATE &&
                    bankPaymentId != null

        if (isEligible) {
            val bankPaymentIdText = stringResolver.getString(R.string.billing_bank_payment_id_text)
            val bankPaymentIdSpace = stringResolver.getString(R.string.billing_bank_payment_id_space)

            // Label, separator and id are joined directly. For example, label L, separator S and
            // id 42 give "LS42", and the description row follows right after it.
            viewStateList.add(
                TextViewState(
                    text = "$bankPaymentIdText$bankPaymentIdSpace$bankPaymentId",
                    style = billingFragmentStyle.billingBankPaymentIdViewStyle,
                    id = R.id.billing_bank_payment_id
                )
            )
            viewStateList.add(
                TextViewState(
                    text = stringResolver.getString(R.string.billing_bank_payment_id_description),
                    style = billingFragmentStyle.billingBankPaymentIdDescriptionViewStyle,
                    id = R.id.billing_bank_payment_id_description
                )
            )
        }
    }

    override fun onApplyNowButtonClick() {
        // The banner view model tags the apply tap for its current banner type. The disposition
        // and redirect below do not depend on it.
        billingContentfulDataViewModel.onApplyNowButtonClickAnalytics()

        // Beyond the analytics tag, nothing happens while bankEligibility is null. The cast
        // requires the stored value to be PreApproved, and both the ACCEPTED disposition and the
        // redirect use that offer.
        val eligibility = bankEligibility
        if (eligibility != null) {
            val preApprovedObj = eligibility as RogerBankEligibility.PreApproved
            // The disposition and the redirect lookup run in parallel and neither waits for the
            // other. A failed disposition is only logged.
            setBankDisposition(preApprovedObj, "ACCEPTED")
            val view = this.view
            val schedulers = this.schedulers
            val disposables = this.disposables
            val stringProvider = this.stringResolver
            val bankService = this.bankService
            if (bankService != null && view != null && schedulers != null && disposables != null && stringProvider != null) {
                disposables.add(
                    bankService.getRogersBankRedirectUrl(preApprovedObj)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(
                            { redirect ->
                                view.goToWebPage(redirect.content.location.orEmpty())
                            },
                            {
                                // A failed redirect lookup shows the generic error dialog
                                // directly, bypassing handleError, so session expiry gets no
                                // special dialog here.
                                view.openErrorDialog(
                                    stringProvider.getString(R.string.billing_error_dialog_title),
                                    stringProvider.getString(R.string.billing_error_dialog_message)
                                )
                            }
                        )
                )
            }
        }
    }

    override fun onBannerCrossButtonClick() {
        // The banner view model stores the dismissal timestamp of its banner type and tags the
        // close tap.
        billingContentfulDataViewModel.onBannerCrossButtonClickAnalytics()
        // REJECTED is posted for any banner type whenever bankEligibility is set. The same
        // PreApproved cast rule applies.
        bankEligibility?.let {
            setBankDisposition(it as RogerBankEligibility.PreApproved, "REJECTED")
        }
    }

    //endregion

    //region Installment Payment Plan

    //how much time has passed since when banner was dismissed.
    internal fun daysFromLastDismissed(paybackPlanStatus: BillingContract.InstallmentPaymentPlanStatus): Long {
        // Returns the whole days elapsed since the stored dismissal for the status, or
        // Long.MAX_VALUE when preferences is null. toDays truncates the result: a dismissal 36
        // hours ago is 129,600,000 ms, which gives 1.
        return preferences?.run{
            val previousTime: Long = when (paybackPlanStatus) {
                BillingContract.InstallmentPaymentPlanStatus.OPT_IN -> getLastIPPBannerOptInDismissedTimestamp()
                BillingContract.InstallmentPaymentPlanStatus.OPT_OUT -> getLastIPPBannerOptOutDismissedTimestamp()
                BillingContract.InstallmentPaymentPlanStatus.DUE_BALANCE -> getLastIPPBannerDueBalanceDismissedTimestamp()
                BillingContract.InstallmentPaymentPlanStatus.OPT_IN_NEGATIVE -> getLastIPPBannerOptInDismissedTimestamp()
                else -> Long.MAX_VALUE
            }
            val difference = Date().time - previousTime
            TimeUnit.MILLISECONDS.toDays(difference)
        } ?: Long.MAX_VALUE
    }

    /**
     * Only OPT_IN, OPT_OUT and DUE_BALANCE produce a notification event. Any other status leaves
     * all three values blank, so the final check skips tagging. A resolved message that is blank
     * also skips it.
     */
    internal fun trackInstallmentStatus(status: BillingContract.InstallmentPaymentPlanStatus) {
        val analytics = this.analytics
        val tracker = this.tracker
        val stringResolver = this.stringResolver
        if (analytics != null && tracker != null && stringResolver != null) {
            val actionName: String
            val alert: String
            val actionApp: String
            when (status) {
                BillingContract.InstallmentPaymentPlanStatus.OPT_IN -> {
                    actionName = "Deferred Payment Setup Success"
                    alert = stringResolver.getString(R.string.ipp_enrolled_message)
                    actionApp = "notification"
                }
                BillingContract.InstallmentPaymentPlanStatus.OPT_OUT -> {
                    actionName = "Deferred Payment Removed"
                    alert = stringResolver.getString(R.string.ipp_deferred_message)
                    actionApp = "alert"
                }
                BillingContract.InstallmentPaymentPlanStatus.DUE_BALANCE -> {
                    actionName = "Deferred Payment Past Due Balance"
                    alert = stringResolver.getString(R.string.ipp_past_due_message)
                    actionApp = "alert"
                }
                else -> {
                    actionName = ""
                    alert = ""
                    actionApp = ""
                }
            }
            if (actionName.isNotBlank() && alert.isNotBlank() && actionApp.isNotBlank()) {
                analytics.tagEvent(
                    BillingNotificationEvent(
                        tracker,
                        "overview",
                        notificationType = actionApp,
                        notificationName = actionName,
                        notificationId = "N/A",
                        notificationMessage = alert,
                        notificationPosition = "account"
                    )
                )
            }
        }
    }

    //endregion

    private fun handleError(throwable: Throwable?) {
        // Session expiry stops here with the session-expired dialog. It counts when the error
        // itself expired the session, or when any member of a CompositeException did, which RxJava
        // produces when several sources fail together. Every other error, and null, falls through
        // to the generic error dialog.
        if (throwable != null) {
            if (throwable is CompositeException) {
                if (throwable.exceptions.any { it.isSessionExpiredApiException() }) {
                    onDismissRequested()
                    return
                }
            } else if (throwable.isSessionExpiredApiException()) {
                onDismissRequested()
                return
            }
        }
        val stringResolver = this.stringResolver
        val view = this.view
        if (stringResolver != null && view != null) {
            view.openErrorDialog(
                stringResolver.getString(R.string.billing_error_dialog_title),
                stringResolver.getString(R.string.billing_error_dialog_message)
            )
        }
    }

    //region RogersBank
    private fun setBankDisposition(bank: RogerBankEligibility.PreApproved, disposition: String) {
        // The service's disposition request carries the offer's product code only; the
        // disposition itself has no field there.
        val request = BankDispositionRequest(
            productCode = bank.productCode?.takeIf { !it.isNullOrEmpty() }
        )

        // Fire-and-forget: success does nothing and failures are only logged. Once cleanup has
        // nulled schedulers, no request is sent. An empty product code has already become null in
        // the request above.
        val bankService = this.bankService
        val schedulers = this.schedulers
        if (bankService != null && schedulers != null) {
            disposables?.add(
                bankService.setRogersBankDisposition(request)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({

                    }, {
                        logger?.e(it) { "Bank disposition failed" }
                    }))
        }
    }

    //endregion

}

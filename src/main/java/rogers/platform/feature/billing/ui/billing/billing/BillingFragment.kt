/*
 * Builds the billing screen as a list of adapter view states that the presenter pushes in through
 * showViewStates, and turns clicks, event-bus messages and activity results back into presenter
 * calls. Dependencies arrive through inject before the view is created. onViewCreated attaches the
 * adapter, registers event-bus handlers once and reads the launch arguments. onResume replays
 * deferred session and payment updates before asking the presenter to initialize. Deeplink
 * handlers that need existing rows wait on viewStatesSubject, which completes on the first
 * showViewStates call, and onDestroyView drops the presenter and view dependencies while
 * subscriptions live until onDestroy.
 */
package rogers.platform.feature.billing.ui.billing.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.AsyncSubject
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewState
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewHolder
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewState
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewHolder
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewState
import rogers.platform.feature.billing.ui.common.adapter.PtpViewHolder
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.AlertDialogFragment.AlertDialogEvent
import rogers.platform.view.dialog.AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED
import rogers.platform.view.dialog.AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED
import rogers.platform.view.utils.ActivityUtils
import timber.log.Timber

/**
 * View side of the billing contract; it holds no billing data itself and looks up the current row
 * in the adapter by view id before acting on most clicks.
 */
class BillingFragment : BaseFragment(), BillingContract.View,
    ButtonViewHolder.Callback, PageActionViewHolder.PageActionViewHolderCallback,
    PaymentMethodViewHolder.Callback, PtpViewHolder.Callback,
    BillingBannerViewHolder.BillingBannerCallback, BrazeBannerCallback {

    /**
     * Set in onViewCreated; because it is lateinit, reading it earlier throws.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Performed on every onResume, after deferred updates are replayed and before the presenter
     * initializes.
     */
    private var deeplinkStep: DeeplinkStep? = null

    /**
     * Holds the rows shown; it is set to null in onDestroyView, so every lookup is null-safe and a
     * click after that does nothing.
     */
    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var presenter: BillingContract.Presenter? = null
    private var schedulerFacade: SchedulerFacade? = null
    private var eventBusFacade: EventBusFacade? = null
    private var configEasFacade: ConfigEasFacade? = null
    /**
     * Owns the event-bus and deeplink subscriptions; it is cleared and nulled only in onDestroy,
     * so the subscriptions outlive a destroyed view.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Emits true once, when the first batch of view states arrives; as an AsyncSubject it gives
     * that value to later subscribers immediately and ignores onNext after completion.
     */
    private var viewStatesSubject: AsyncSubject<Boolean>? = AsyncSubject.create()
    /**
     * Set by the handleDeferred methods while the fragment may not be resumed; onResume consumes
     * each flag and resets it to false, so each update runs once.
     */
    private var sessionExpiredDeferred = false
    private var paymentUpdateDeferred = false
    /**
     * Auto-pay flag saved together with paymentUpdateDeferred and passed to handlePaymentUpdated
     * on resume.
     */
    private var deferredAutoPay = false
    /**
     * Keeps event-bus handlers from being registered twice on one instance, even when
     * onViewCreated runs again for a new view; it is never reset.
     */
    private var eventsRegistered = false

    /**
     * Field-injected, unlike the dependencies passed to inject, and used only for banner clicks.
     */
    @Inject
    lateinit var brazeFacade: BrazeFacade

    /**
     * Empties the list; rows come back only when the presenter calls showViewStates again.
     */
    override fun clearView() {
        viewHolderAdapter?.removeAllViewStates()
    }

    /**
     * Only records the update; the presenter hears about it in the next onResume through
     * handlePaymentUpdated.
     */
    override fun handleDeferredPaymentUpdated(isAutoPay: Boolean) {
        paymentUpdateDeferred = true
        deferredAutoPay = isAutoPay
    }

    override fun handleDeferredSessionExpired() {
        sessionExpiredDeferred = true
    }

    /**
     * Waits until the first batch of rows is shown, then starts the one-time internet payment
     * deeplink only if the make-payment button row exists. If showViewStates already ran, the
     * subject replays true at once; if it never runs, nothing happens. The check runs on the UI
     * scheduler because it reads the adapter. A null disposables, subject or scheduler silently
     * skips the request.
     */
    override fun handleMakeOneTimePaymentInternet() {
        disposables?.apply {
            viewStatesSubject?.apply {
                schedulerFacade?.let { schedulers ->
                    add(subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(
                            {
                                if ((viewHolderAdapter?.getViewStateById(R.id.button_make_payment) as ButtonViewState?) != null) {
                                    presenter?.makeOneTimePaymentInternetDeepLink()
                                }
                            }, { t -> Timber.e(t, "handleMakeOneTimePaymentInternet throw error") }))
                }
            }
        }
    }

    /**
     * Uses the same wait as handleMakeOneTimePaymentInternet, then opens payment-method editing
     * for the type stored in the payment-method row; without that row nothing happens.
     */
    override fun handlePaymentMethodSelected() {
        disposables?.apply {
            viewStatesSubject?.apply {
                schedulerFacade?.let { schedulers ->
                    add(subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(
                            {
                                val viewState =
                                    viewHolderAdapter?.getViewStateById(R.id.view_billing_payment_method) as PaymentMethodViewState?
                                if (viewState != null) {
                                    presenter?.onEditPaymentMethodRequested(viewState.methodOfPayment.type)
                                }
                            }, { t -> Timber.e(t, "handlePaymentMethodSelected threw error") }))
                }
            }
        }
    }

    override fun handlePaymentMethodSelectedWithLogin() {
        presenter?.onGoToSetupAutomaticPayment()
    }

    override fun handleViewBillHistorySelectedWithLogin() {
        presenter?.onViewBillHistoryDeeplinkRequested()
    }

    /**
     * Receives every dependency except brazeFacade and must run before onViewCreated; otherwise
     * the recycler view gets a null adapter and no event handlers are registered.
     */
    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: BillingContract.Presenter,
        schedulerFacade: SchedulerFacade,
        deeplinkStep: DeeplinkStep,
        eventBus: EventBusFacade,
        configEasFacade: ConfigEasFacade
    ) = this.run{
        this.viewHolderAdapter = adapter
        this.presenter = presenter
        this.schedulerFacade = schedulerFacade
        this.deeplinkStep = deeplinkStep
        this.eventBusFacade = eventBus
        this.configEasFacade = configEasFacade
    }

    /**
     * Maps a login activity result to the login reason whose request code matches. The result code
     * is first replaced by EasCtnToJanrainResult.resultCode in two cases: a cancel while the EAS
     * config is enabled, or an OK while requireActivityResultForBilling is set. For example,
     * RESULT_CANCELED with EAS enabled is judged by the stored code, not as a cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val easResultCancelled = resultCode == Activity.RESULT_CANCELED && configEasFacade?.isEnabled == true
        val easResultSuccess = resultCode == Activity.RESULT_OK && EasCtnToJanrainResult.requireActivityResultForBilling
        val overridenResultCode =
            (if (!easResultCancelled && !easResultSuccess) resultCode else EasCtnToJanrainResult.resultCode)
        presenter?.run {
            // Checks run in the order VIEW_BILL, PTP, AUTO_PAY, VIEW_BILL_HISTORY, and the first
            // match wins. Unmatched results reach super with the original code; with a null
            // presenter nothing is handled, not even by super.
            when {
                ActivityUtils.isJanrainSuccessActivityResult(
                    requestCode, overridenResultCode, data,
                    BillingContract.LoginReason.VIEW_BILL.activityRequestCode) -> {
                    setEasResultCode()
                    onLoginSuccessful(BillingContract.LoginReason.VIEW_BILL)
                }
                ActivityUtils.isJanrainSuccessActivityResult(
                    requestCode, overridenResultCode, data,
                    BillingContract.LoginReason.PTP.activityRequestCode) -> {
                    setEasResultCode()
                    onLoginSuccessful(BillingContract.LoginReason.PTP)
                }
                ActivityUtils.isJanrainSuccessActivityResult(
                    requestCode, overridenResultCode, data,
                    BillingContract.LoginReason.AUTO_PAY.activityRequestCode) -> {
                    setEasResultCode()
                    onLoginSuccessful(BillingContract.LoginReason.AUTO_PAY)
                }
                ActivityUtils.isJanrainSuccessActivityResult(
                    requestCode, overridenResultCode, data,
                    BillingContract.LoginReason.VIEW_BILL_HISTORY.activityRequestCode) -> {
                    setEasResultCode()
                    onLoginSuccessful(BillingContract.LoginReason.VIEW_BILL_HISTORY)
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBrazeBannerClick(url: Uri) {
        brazeFacade.handleBannerClickUri(url)
    }

    /**
     * Ignores ids that have no ButtonViewState in the adapter, so a click on a removed button does
     * nothing.
     */
    override fun onButtonClicked(id: Int) {
        (viewHolderAdapter?.getViewStateById(id) as ButtonViewState?) ?: return

        when (id) {
            R.id.button_make_payment -> {
                presenter?.run {
                    // The payment amount comes from the balance row. A missing row, a missing
                    // paymentAmount or a null amount all give 0f; for example, with no balance row
                    // onMakePaymentRequested receives 0f.
                    val balanceViewState =
                        viewHolderAdapter?.getViewStateById(R.id.view_billing_balance) as BalanceViewState?
                    val amount =
                        if (balanceViewState != null && balanceViewState.paymentAmount != null) {
                            balanceViewState.paymentAmount?.amount ?: 0f
                        } else {
                            0f
                        }
                    onMakePaymentRequested(amount)
                }
            }

            R.id.button_view_bill -> {
                presenter?.onViewBillRequested()
            }

            R.id.view_billing_ptp_button -> {
                presenter?.onPtpRequested()
            }

            R.id.billing_automatic_payment -> {
                presenter?.onGoToSetupAutomaticPayment()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_billing, container, false)
    }

    /**
     * Disposing here, not in onDestroyView, keeps event-bus handlers alive across view recreation;
     * dropping the subject means no deeplink wait can start afterwards.
     */
    override fun onDestroy() {
        disposables?.clear()
        disposables = null
        viewStatesSubject = null
        super.onDestroy()
    }

    /**
     * The presenter cleans up first, while it is still reachable. The nulled fields turn later
     * callbacks into no-ops until inject runs again, while configEasFacade and deeplinkStep are
     * kept.
     */
    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        presenter = null

        viewHolderAdapter = null
        schedulerFacade = null
        eventBusFacade = null
        super.onDestroyView()
    }

    /**
     * Routes page-action clicks by the page action's id and, for dismissable banners, also by
     * which button inside it was pressed.
     */
    override fun onPageActionClicked(pageActionId: Int,
                                     buttonId: Int,
                                     metadata: Map<String, String>) {
        when (pageActionId) {

            R.id.page_action_internet_only -> {
                presenter?.onGoToWebRequested("ACTION_INTERNET_ONLY_LINK_OUT")
            }

            R.id.page_action_accessories -> {
                presenter?.onAccessoriesRequested()
            }

            R.id.page_action_subscription -> {
                // The subscription row passes its number in metadata; without that entry the click
                // is dropped.
                val subscriptionNumber  = metadata["KEY_SUBSCRIPTION_NUMBER"]
                if (presenter != null && subscriptionNumber != null) {
                    presenter?.onServiceRequested(subscriptionNumber)
                }
            }

            // On the discount banner the right icon dismisses it and records the dismissal; any
            // other button opens automatic payment setup.
            R.id.billing_discount_banner -> {
                if (buttonId == rogers.platform.view.R.id.image_icon_right) {
                    val billingDiscountNotificationPageAction =
                        viewHolderAdapter?.getViewStateById(R.id.billing_discount_banner) as PageActionViewState?
                    if (billingDiscountNotificationPageAction != null) {
                        viewHolderAdapter?.removeViewStateById(R.id.billing_discount_banner)
                        presenter?.markLastAutoPayBannerDismissed()
                    }
                } else {
                    presenter?.onGoToSetupAutomaticPayment()
                }
            }

            // The three installment plan banners react only to their top-right close icon and
            // ignore other buttons; each dismissal is recorded with that banner's own status.
            R.id.billing_ipp_opt_in_banner -> {
                if (buttonId == rogers.platform.view.R.id.image_icon_top_right) {
                    val pageAction =
                        viewHolderAdapter?.getViewStateById(R.id.billing_ipp_opt_in_banner) as PageActionViewState?
                    if (pageAction != null) {
                        viewHolderAdapter?.removeViewStateById(R.id.billing_ipp_opt_in_banner)
                        presenter?.markLastIPPBannerDismissed(BillingContract.InstallmentPaymentPlanStatus.OPT_IN)
                    }
                }
            }

            R.id.billing_ipp_opt_out_banner -> {
                if (buttonId == rogers.platform.view.R.id.image_icon_top_right) {
                    val pageAction =
                        viewHolderAdapter?.getViewStateById(R.id.billing_ipp_opt_out_banner) as PageActionViewState?
                    if (pageAction != null) {
                        viewHolderAdapter?.removeViewStateById(R.id.billing_ipp_opt_out_banner)
                        presenter?.markLastIPPBannerDismissed(BillingContract.InstallmentPaymentPlanStatus.OPT_OUT)
                    }
                }
            }

            R.id.billing_ipp_due_balance_banner -> {
                if (buttonId == rogers.platform.view.R.id.image_icon_top_right) {
                    val pageAction =
                        viewHolderAdapter?.getViewStateById(R.id.billing_ipp_due_balance_banner) as PageActionViewState?
                    if (pageAction != null) {
                        viewHolderAdapter?.removeViewStateById(R.id.billing_ipp_due_balance_banner)
                        presenter?.markLastIPPBannerDismissed(BillingContract.InstallmentPaymentPlanStatus.DUE_BALANCE)
                    }
                }
            }
        }
    }

    /**
     * Deferred events are replayed before deeplinkStep and onInitializeRequested, so the presenter
     * sees a session expiry or payment update before it reloads. onInitializeRequested runs on
     * every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        if (sessionExpiredDeferred) {
            presenter?.handleSessionExpiredError()
            sessionExpiredDeferred = false
        }

        if (paymentUpdateDeferred) {
            presenter?.handlePaymentUpdated(deferredAutoPay)
            paymentUpdateDeferred = false
        }
        deeplinkStep?.performStep()
        presenter?.onInitializeRequested()
    }

    /**
     * Passes the tapped type straight through, unlike handlePaymentMethodSelected, which reads it
     * from the payment-method row.
     */
    override fun onSelectPaymentMethod(paymentType: MethodOfPayment.PaymentType) {
        presenter?.onEditPaymentMethodRequested(paymentType)
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            // The banner is removed and the presenter told only if the row is still present.
            R.id.view_billing_banner_cross_icon -> {
                val billingBannerViewState =
                    viewHolderAdapter?.getViewStateById(R.id.view_billing_banner_id) as BillingBannerViewState?
                if (billingBannerViewState != null) {
                    viewHolderAdapter?.removeViewStateById(R.id.view_billing_banner_id)
                    presenter?.onBannerCrossButtonClick()
                }
            }
            R.id.view_billing_banner_apply_now_icon -> presenter?.onApplyNowButtonClick()

            R.id.view_billing_banner_auto_pay_card -> presenter?.goToPreauthCreditPage()
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the injected adapter; if inject has not run, the list has no adapter.
        recyclerView = view.findViewById<RecyclerView>(R.id.billing_recycler_view).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = viewHolderAdapter
        }

        // Handlers read the presenter field when an event arrives, not when they are registered,
        // so after the view is recreated and inject runs again they reach the new presenter.
        // eventsRegistered is set only when eventBusFacade was present, so a missing bus lets a
        // later call retry.
        if (!eventsRegistered) {
            disposables?.apply {
                eventBusFacade?.apply {
                    // Each key carries a dialog result. Only AlertDialogEvent payloads are acted
                    // on and other types are dropped; a positive click asks the presenter to start
                    // login for the matching reason, and other buttons do nothing.
                    add(register("ACTION_LOGIN_REQUIRED").subscribe {
                        if (it is AlertDialogFragment.AlertDialogEvent) {
                            when (it.result.eventType) {
                                POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onLoginConfirmedRequested(BillingContract.LoginReason.VIEW_BILL)
                                }
                                else -> { }
                            }
                        }
                    })
                    add(register("ACTION_PTP_LOGIN_REQUIRED").subscribe {
                        if (it is AlertDialogFragment.AlertDialogEvent) {
                            when (it.result.eventType) {
                                POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onLoginConfirmedRequested(BillingContract.LoginReason.PTP)
                                }
                                else -> { }
                            }
                        }
                    })
                    add(register("ACTION_AUTO_PAY_LOGIN_REQUIRED").subscribe {
                        if (it is AlertDialogFragment.AlertDialogEvent) {
                            when (it.result.eventType) {
                                POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onLoginConfirmedRequested(BillingContract.LoginReason.AUTO_PAY)
                                }
                                else -> { }
                            }
                        }
                    })
                    add(register("ACTION_INTERNET_ONLY_LINK_OUT").subscribe {
                        if (it is AlertDialogFragment.AlertDialogEvent) {
                            when (it.result.eventType) {
                                POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onGoToWebConfirmed()
                                }
                                else -> { }
                            }
                        }
                    })
                    // Unlike the internet link-out, this handler passes a URL resource and reports
                    // a negative click as well.
                    add(register("ACTION_SMB_VIEW_BILL_LINK_OUT").subscribe {
                        if (it is AlertDialogEvent) {
                            when (it.result.eventType) {
                                POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onGoToWebConfirmed(R.string.billing_smb_view_bill_url)
                                }
                                NEGATIVE_BUTTON_CLICKED -> {
                                    presenter?.onGoToWebCancelled()
                                }
                                else -> { }
                            }
                        }
                    })
                    // Completion events from other screens are posted through the activity's
                    // postToUi before they reach the presenter; if the activity is missing or is
                    // not an EventBusSupport, the event is dropped.
                    add(register("ACTION_CHANGE_PAYMENT_METHOD_DONE").subscribe { event ->
                        if (event is BillingContract.PaymentMethodEvent) {
                            (activity as? EventBusSupport)?.postToUi { presenter?.onEditPaymentCompleted(event.paymentMethod, event.isAutoPay) }
                        }
                    })
                    add(register("ACTION_MAKE_PAYMENT_DONE").subscribe { event ->
                        if (event is BillingContract.PaymentCompleteEvent) {
                            (activity as? EventBusSupport)?.postToUi { presenter?.onMakePaymentCompleted(event.success) }
                        }
                    })
                    add(register("ACTION_REQUEST_SURVEY_EVENT").subscribe { event ->
                        if (event is BillingContract.SurveyEvent) {
                            (activity as? EventBusSupport)?.postToUi { presenter?.onRequestFeedback(event.eventName) }
                        }
                    })
                    add(register("ACTION_REQUEST_APP_RATING_EVENT").subscribe {
                        if (it is AlertDialogEvent) {
                            when (it.result.eventType) {
                                POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onGoToRateAppConfirmed()
                                }
                                NEGATIVE_BUTTON_CLICKED -> {
                                    presenter?.onRateNotNowRequested()
                                } else -> { }
                            }
                        }
                    })
                    // Session expiry also moves to the UI through postToUi, and a positive click
                    // starts login with the VIEW_BILL reason.
                    add(register("ACTION_SESSION_EXPIRED").subscribe { event ->
                        if (event is AlertDialogEvent) {
                            (activity as? EventBusSupport)?.postToUi {
                                when (event.result.eventType) {
                                    POSITIVE_BUTTON_CLICKED -> {
                                        presenter?.onLoginConfirmedRequested(BillingContract.LoginReason.VIEW_BILL)
                                    }
                                    else -> { }
                                }
                            }
                        }
                    })
                    add(register("ACTION_VIEW_BILL_HISTORY_LOGIN_REQUIRED").subscribe {
                        if (it is AlertDialogFragment.AlertDialogEvent) {
                            when (it.result.eventType) {
                                POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onLoginConfirmedRequested(BillingContract.LoginReason.VIEW_BILL_HISTORY)
                                }
                                else -> { }
                            }
                        }
                    })
                    eventsRegistered = true
                }
            }
        }

        // Without arguments, as from newInstance, the presenter gets no app source at all; with
        // arguments but no APP_SOURCE key it gets an empty string.
        val arguments = getArguments() ?: return
        val appSource =
            if (arguments.containsKey("APP_SOURCE")) arguments.getString("APP_SOURCE").toString() else ""
        presenter?.setAppSource(appSource)
        // Only "auto_pay" is acted on, sending the user straight to automatic payment setup, and
        // any other offer type is ignored. This runs on every view creation for as long as the
        // arguments keep the key.
        if (arguments.containsKey("billing_offer_types")) {
            when(arguments.getString("billing_offer_types")) {
                "auto_pay" -> {
                    presenter?.onGoToSetupAutomaticPayment()
                }
            }
        }
    }

    /**
     * Both ids are ignored; any details tap opens the multi-PTP details.
     */
    override fun onViewDetailsClicked(id: Int, buttonId: Int) {
        presenter?.onMultiPtpViewDetailsRequested()
    }

    /**
     * Replaces whatever badge is in content_badge; commit() applies the transaction
     * asynchronously.
     */
    override fun setBadgeFragment(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content_badge, fragment)
            .commit()
    }

    /**
     * Called before each onLoginSuccessful in onActivityResult; it clears the stored EAS result
     * only when the EAS config is enabled.
     */
    fun setEasResultCode() {
        if (configEasFacade?.isEnabled == true) {
            EasCtnToJanrainResult.reset()
        }
    }

    /**
     * Calls addViewStates; removing old rows is left to clearView. Completing the subject releases
     * any waiting deeplink handlers, and only the first call has that effect.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        viewHolderAdapter?.addViewStates(viewStates)
        viewStatesSubject?.apply {
            onNext(true)
            onComplete()
        }
    }

    companion object {
        fun newInstance(): BillingFragment =
            BillingFragment()

        /**
         * Puts the offer type and app source into the arguments that onViewCreated reads;
         * newInstance sets no arguments.
         */
        fun newInstanceFromOffers(billingOfferTypes: String, appsource: String): BillingFragment =
            BillingFragment()
                .apply {
                    val bundle = Bundle()
                    bundle.putString("billing_offer_types", billingOfferTypes)
                    bundle.putString("APP_SOURCE", appsource)
                    this.arguments = bundle
                }
    }
}

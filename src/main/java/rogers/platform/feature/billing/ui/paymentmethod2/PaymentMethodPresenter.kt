/*
 * Presenter for the payment method screen. It builds the screen as a list of adapter view states
 * and routes the continue action by the view's current payment type. For the invoice type it may
 * first ask the interactor whether auto pay can be removed, and it decides between a confirmation
 * dialog and setting manual payment directly. It also handles session expiry and tears everything
 * down on cleanup. Collaborators are nullable fields that go to null on cleanup, after which every
 * handler does nothing. `style` is only assigned during initialization, so
 * `updatePaymentMethodButtonBackground` relies on `onInitializeRequested` having completed first.
 */
package rogers.platform.feature.billing.ui.paymentmethod2

import com.prilano.stylu.Stylu

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingPageEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodContract.SelectedPaymentMethod
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonRowViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.RadioGroupViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged

/**
 * Presenter
 */
class PaymentMethodPresenter @Inject constructor(
    view: PaymentMethodContract.View?,
    toolbarView: BaseToolbarContract.View?,
    interactor: PaymentMethodContract.Interactor?,
    router: PaymentMethodContract.Router?,
    schedulerFacade: SchedulerFacade?,
    stringProvider: StringProvider?,
    analytics: Analytics?,
    billingAnalyticsProvider: BillingAnalytics.Provider?,
    configManager: ConfigManager?,
    stylu: Stylu?,
    logger: Logger?,
    private val appSession: AppSession?,
    private val viewStyle: Int
) : PaymentMethodContract.Presenter {
    /**
     * Assigned only inside `onInitializeRequested`, and only when all of its collaborators are
     * non-null. Reading it earlier, as `updatePaymentMethodButtonBackground` does, throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var style: PaymentMethodFragmentStyle
    /**
     * Collaborators are copied into nullable vars so that `onCleanUpRequested` can drop them. Each
     * handler unwraps them with `let` or null checks and silently does nothing once they are gone.
     */
    private var view: PaymentMethodContract.View? = view
    private var toolbarView: BaseToolbarContract.View? = toolbarView
    private var interactor: PaymentMethodContract.Interactor? = interactor
    private var router: PaymentMethodContract.Router? = router
    private var schedulerFacade: SchedulerFacade? = schedulerFacade
    private var stringProvider: StringProvider? = stringProvider
    private var analytics: Analytics? = analytics
    private var billingAnalyticsProvider: BillingAnalytics.Provider? = billingAnalyticsProvider
    /**
     * Read in `onContinueRequested` to test the "Auto Pay" feature flag. Cleanup sets it to null,
     * and the invoice path then skips the eligibility check.
     */
    internal var configManager: ConfigManager? = configManager
    private var stylu: Stylu? = stylu
    /**
     * Holds every Rx subscription plus the radio item's property-change listener, so a single
     * `clear()` stops them all. It becomes null after cleanup, which stops any new work from being
     * started.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Set through `setAppSource` and attached to the page-view analytics event sent at the end of
     * initialization, so it must be set before `onInitializeRequested` for the event to carry it.
     */
    private var appSource: String = ""
    /**
     * Mirrors the checked state of the manual-payment radio item, updated from that item's
     * listener.
     */
    private var manualPayment: Boolean = false
    override fun onCancelConfirmed() {
        router?.goBackToBillingPage()
    }

    /**
     * Subscriptions are cleared first so no pending Rx callback fires against the interactor or
     * router after they are cleaned up and nulled. `appSession` is not nulled, so
     * `confirmManualPaymentIfNeeded` can still read it, but its router call becomes a no-op.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        disposables = null
        view = null
        toolbarView = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        analytics = null
        billingAnalyticsProvider = null
        stylu = null
        configManager = null
    }

    /**
     * Dispatches on `view.currentPaymentType`. DEBIT goes to the chequing pre-authorization page
     * and CREDIT to the credit page. INVOICE takes the manual-payment path. Any other type does
     * nothing. Nothing happens if the view or router is already null.
     */
    override fun onContinueRequested() {
        view?.let { view ->
            router?.let { router ->
                when (view.currentPaymentType) {
                    MethodOfPayment.PaymentType.DEBIT -> {
                        router.goToPreauthChequingPage()
                    }

                    MethodOfPayment.PaymentType.CREDIT -> {
                        router.goToPreauthCreditPage()
                    }

                    MethodOfPayment.PaymentType.INVOICE -> {
                        // Local copies give stable non-null values for the async work below. If
                        // any of them is null (the presenter has been cleaned up), the method
                        // returns without navigating.
                        val interactor = interactor
                        val schedulerFacade = schedulerFacade
                        val disposables = disposables
                        if (interactor == null || schedulerFacade == null || disposables == null) {
                            return
                        }
                        // `configManager` is a mutable property that cannot be smart-cast, hence
                        // the `!!` after the explicit null check. When the flag is off or the
                        // manager is null, the eligibility call is skipped entirely.
                        if (configManager != null && configManager!!.featureEnabled("Auto Pay")) {
                            // The eligibility result is delivered on the UI scheduler. If true, a
                            // dialog is opened: the internet variant for internet or consolidated
                            // accounts, otherwise the plain one. If false, or if the call errors,
                            // `confirmManualPaymentIfNeeded` decides. For example, an ineligible
                            // non-internet account goes straight to
                            // `onSetManualPaymentMethodConfirmed`.
                            disposables.add(
                                interactor
                                    .isEligibleToRemoveAutoPay()
                                    .subscribeOn(schedulerFacade.io())
                                    .observeOn(schedulerFacade.ui())
                                    .subscribe(
                                        { isEligibleToRemoveAutoPay: Boolean ->
                                            if (isEligibleToRemoveAutoPay) {
                                                // Same account test as
                                                // `confirmManualPaymentIfNeeded`. A null
                                                // `appSession` counts as neither account type.
                                                if (appSession?.isInternetAccount == true || appSession?.isConsolidatedAccount == true) {
                                                    router.openConfirmManualPaymentForInternetChangeDialog()
                                                } else {
                                                    router.openConfirmManualPaymentChangeDialog()
                                                }
                                            } else {
                                                confirmManualPaymentIfNeeded()
                                            }
                                        },
                                        { confirmManualPaymentIfNeeded() }
                                    )
                            )
                        } else {
                            confirmManualPaymentIfNeeded()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Internet or consolidated accounts must confirm through the internet-specific dialog. All
     * other accounts, including those with a null `appSession`, get the manual method set
     * immediately with no dialog.
     */
    fun confirmManualPaymentIfNeeded() {
        if (appSession?.isInternetAccount == true || appSession?.isConsolidatedAccount == true) {
            router?.openConfirmManualPaymentForInternetChangeDialog()
        } else {
            onSetManualPaymentMethodConfirmed()
        }
    }

    /**
     * Builds the screen only when all six collaborators unwrapped here are present. Otherwise
     * nothing is shown, and `style` stays unassigned if it was never set before.
     */
    override fun onInitializeRequested() {
        view?.let { view ->
            toolbarView?.let { toolbarView ->
                stringProvider?.let { stringProvider ->
                    stylu?.let { stylu ->
                        disposables?.let { disposables ->
                            analytics?.let { analytics ->
                                billingAnalyticsProvider?.let { billingAnalyticsProvider ->
                                    style = stylu.adapter(PaymentMethodFragmentStyle::class.java).fromStyle(viewStyle)
                                    // The toolbar shows a close button in place of the back
                                    // button.
                                    toolbarView.setTitle(stringProvider.getString(R.string.payment_method_toolbar_title))
                                    toolbarView.hideBackButton()
                                    toolbarView.showCloseButton()
                                    // Items appear in insertion order: auto-pay title,
                                    // description, credit/bank button row, then either two spacers
                                    // or the manual-pay section, and last the continue button.
                                    val viewStates: MutableList<AdapterViewState> = ArrayList()
                                    viewStates.add(
                                        TextViewState(
                                            text = stringProvider.getString(R.string.payment_method_auto_pay_title),
                                            id = R.id.payment_method_auto_pay_title,
                                            style = style.paymentMethodAutoPayTitleTextViewStyle
                                        )
                                    )
                                    // `view.isInvoicePaymentType` selects the description text
                                    // here. The same flag also picks the button-row style, both
                                    // button labels, the manual-pay section and the continue title
                                    // below.
                                    viewStates.add(
                                        TextViewState(
                                            text = stringProvider.getString(
                                                if (view.isInvoicePaymentType) {
                                                    R.string.payment_method_auto_pay_desc
                                                } else {
                                                    R.string.payment_method_auto_pay_invoice_desc
                                                }
                                            ),
                                            id = R.id.payment_method_auto_pay_desc,
                                            style = style.paymentMethodAutoPayDescTextViewStyle
                                        )
                                    )
                                    // The left button uses the credit card id and the right button
                                    // the bank id. Both start unchecked, so no auto-pay option is
                                    // preselected by these states.
                                    viewStates.add(
                                        ButtonRowViewState(
                                            style = if (view.isInvoicePaymentType) {
                                                style.paymentMethodCreditCardMethodButtonRowViewStyle
                                            } else {
                                                style.paymentMethodChequingMethodButtonRowViewStyle
                                            },
                                            id = R.id.payment_method_autopay_button_row_group,
                                            rightButtonId = R.id.payment_method_bank_radio_button,
                                            leftButtonId = R.id.payment_method_credit_card_radio_button,
                                            rightButtonText = stringProvider.getString(
                                                if (view.isInvoicePaymentType) {
                                                    R.string.payment_method_pay_bank
                                                } else {
                                                    R.string.payment_method_debitcard_option
                                                }
                                            ),
                                            leftButtonText = stringProvider.getString(
                                                if (view.isInvoicePaymentType) {
                                                    R.string.payment_method_pay_credit
                                                } else {
                                                    R.string.payment_method_creditcard_option
                                                }
                                            ),
                                            leftCheck = false,
                                            rightCheck = false
                                        )
                                    )
                                    // When the invoice flag is set, two extra-large spacers
                                    // replace the manual-pay title, description and radio item, so
                                    // no manual option is offered.
                                    if (view.isInvoicePaymentType) {
                                        viewStates.add(SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle))
                                        viewStates.add(SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle))
                                    } else {
                                        viewStates.add(
                                            TextViewState(
                                                text = stringProvider.getString(R.string.payment_method_manual_pay_title),
                                                id = R.id.payment_method_manual_pay_title,
                                                style = style.paymentMethodManualPayTitleTextViewStyle
                                            )
                                        )
                                        viewStates.add(
                                            TextViewState(
                                                text = stringProvider.getString(R.string.payment_method_discount_loss),
                                                id = R.id.payment_method_manual_pay_desc,
                                                style = style.paymentMethodManualPayDescTextViewStyle
                                            )
                                        )
                                        // A single radio item that starts unchecked. Its `checked`
                                        // observable drives the listener below.
                                        val item = RadioGroupViewState.Item(
                                            id = R.id.payment_method_manual_payment_radio_button,
                                            text = stringProvider.getString(R.string.payment_method_pay_manual),
                                            checked = false
                                        )
                                        // The listener handle goes into `disposables` so cleanup
                                        // removes it. Checking the manual item clears the
                                        // auto-payment radio group, which keeps manual and auto
                                        // choices exclusive on screen. Unchecking it only records
                                        // false in `manualPayment`.
                                        disposables.add(
                                            item.checked
                                                .addOnPropertyChanged {
                                                    manualPayment = it.get()
                                                    if (it.get()) {
                                                        view.clearAutoPaymentRadioGroup()
                                                    }
                                                }
                                        )
                                        // `listOfNotNull` on a non-null item yields a one-element
                                        // list.
                                        viewStates.add(
                                            RadioGroupViewState(
                                                items = listOfNotNull(item),
                                                style = style.paymentMethodRadioGroupViewStyle,
                                                id = R.id.payment_method_manual_payment_radio_button_group
                                            )
                                        )
                                    }
                                    viewStates.add(
                                        ButtonViewState(
                                            style = style.paymentMethodContinueButtonStyle,
                                            enabled = true,
                                            title = stringProvider.getString(
                                                if (view.isInvoicePaymentType) {
                                                    R.string.payment_method_autopay_button_confirm_title
                                                } else {
                                                    R.string.payment_method_continue_button
                                                }
                                            ),
                                            id = R.id.payment_method_continue_button
                                        )
                                    )
                                    // The view is cleared before the new states are shown, so a
                                    // repeat call (such as the one after a session refresh) starts
                                    // from an empty view. The default payment is selected only
                                    // after the states exist, and continue is enabled right away.
                                    view.clearView()
                                    view.showViewStates(viewStates)
                                    view.showDefaultPayment()
                                    view.enableContinueButton(true)
                                    // Tags the select-payment-method page view at the pre-auth
                                    // selection level, including the stored `appSource`.
                                    analytics.tagEvent(
                                        BillingPageEvent(billingAnalyticsProvider,
                                            billingAnalyticsProvider.selectPaymentMethodPageName,
                                            billingAnalyticsProvider.preAuthSelectionLevel2,
                                            appSource = appSource)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * If `isCtnAuth` emits true, caches are refreshed and the screen is rebuilt through
     * `onInitializeRequested`. If false, the session is removed and the splash page opened.
     * `observeOn(ui)` comes before `flatMapCompletable`, so the branch choice runs on the UI
     * scheduler. Errors from any step are swallowed by the empty handlers.
     */
    override fun onSessionExpiredRequested() {
        interactor?.let { interactor ->
            disposables?.let { disposables ->
                router?.let { router ->
                    schedulerFacade?.let { schedulerFacade ->
                        disposables.add(
                            interactor
                                .isCtnAuth()
                                .subscribeOn(schedulerFacade.io())
                                .observeOn(schedulerFacade.ui())
                                .flatMapCompletable {
                                    if (it) {
                                        interactor
                                            .refreshCaches()
                                            .andThen(Completable.fromAction { onInitializeRequested() })
                                    } else {
                                        interactor
                                            .removeSession()
                                            .andThen(Completable.fromAction { router.openSplashPage() })
                                    }
                                }
                                .subscribe({ }, { })
                        )
                    }
                }
            }
        }
    }

    /**
     * Requires all six collaborators, otherwise nothing happens. Success is handled by a
     * `ManualPaymentConfirmAction` that receives this presenter, the shared `disposables` and the
     * same collaborators. Any error just closes the payment method screen.
     */
    override fun onSetManualPaymentMethodConfirmed() {
        router?.let { router ->
            interactor?.let { interactor ->
                schedulerFacade?.let { schedulerFacade ->
                    disposables?.let { disposables ->
                        analytics?.let { analytics ->
                            billingAnalyticsProvider?.let { billingAnalyticsProvider ->
                                disposables.add(
                                    interactor
                                        .setManualPaymentMethod()
                                        .subscribeOn(schedulerFacade.io())
                                        .observeOn(schedulerFacade.ui())
                                        .subscribe(
                                            ManualPaymentConfirmAction(
                                                analytics, billingAnalyticsProvider,
                                                this, disposables, interactor, schedulerFacade, router
                                            ),
                                            { router.closePaymentMethod() }
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the value. It takes effect in the analytics event tagged by the next
     * `onInitializeRequested`.
     */
    override fun setAppSource(appSource: String) {
        this.appSource = appSource
    }

    /**
     * Restyles the given row to match the selection: UNKNOWN uses the invoice style, chequing and
     * credit use their own styles, and any other value leaves the row unchanged. It reads the
     * lateinit `style`, so initialization must already have run.
     */
    override fun updatePaymentMethodButtonBackground(buttonRowViewState: ButtonRowViewState, selectedPaymentMethod: SelectedPaymentMethod) {
        when (selectedPaymentMethod) {
            SelectedPaymentMethod.UNKNOWN -> {
                buttonRowViewState.style = style.paymentInvoiceMethodButtonRowViewStyle
            }
            SelectedPaymentMethod.PAYMENT_CHEQUING -> {
                buttonRowViewState.style = style.paymentMethodChequingMethodButtonRowViewStyle
            }
            SelectedPaymentMethod.PAYMENT_CREDIT -> {
                buttonRowViewState.style = style.paymentMethodCreditCardMethodButtonRowViewStyle
            }
            else -> {}
        }
    }

}

/*
 * Runs the payment details step of making a payment and answers each view event by reading or
 * storing card and billing data through the interactor. It then pushes results to the view or
 * navigates through the router. Loads run on the io scheduler, and their results come back on the
 * ui scheduler. Every subscription is kept in one CompositeDisposable. The payment amount and
 * whether the credit message was last shown are held here, so onAmountChanged works from the
 * values the view has written into paymentAmount. onCleanUpRequested ends all of it and drops
 * every nullable collaborator, after which the handlers do nothing.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import com.prilano.stylu.Stylu
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingFormErrorEvent
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.extensions.isCredit
import rogers.platform.feature.billing.extensions.isInvalid
import rogers.platform.feature.billing.extensions.isOverpayment
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewState
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewState
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewState
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.view.adapter.AdapterViewState

/**
 * Every collaborator is nullable. Each handler unwraps the ones it needs with let or a safe call,
 * so a call that arrives after onCleanUpRequested, or with any needed collaborator missing,
 * silently does nothing.
 */
internal class PaymentDetailsPresenter @Inject constructor(
        private var view: PaymentDetailsContract.View?,
        private var toolbarView: BaseToolbarContract.View?,
        private var interactor: PaymentDetailsContract.Interactor?,
        private var router: PaymentDetailsContract.Router?,
        private var stringProvider: StringProvider?,
        private var languageFacade: LanguageFacade?,
        private var schedulerFacade: SchedulerFacade?,
        private val akamaiPathsProvider: AkamaiPathsProvider?,
        private var analytics: Analytics?,
        private var billingAnalyticsProvider: BillingAnalytics.Provider?,
        private var stylu: Stylu?,
        private var moshi: Moshi?,
        private val viewStyle: Int,
        private var configManager: ConfigManager?
) : PaymentDetailsContract.Presenter, CreditCardNumberViewState.Callback {
    /**
     * Holds every subscription so cleanup can cancel them together. Once it is null,
     * disposables?.add skips its argument, so no new chain is subscribed.
     */
    internal var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * True only if the previous onAmountChanged call chose the credit case. This lets the credit
     * analytics text be sent once on entering that state rather than on every amount change.
     */
    private var creditMessageShown = false
    /**
     * Shared mutable amount state, starting at all zeros. onAmountChanged reads its amount,
     * balance and max values, and the isInvalid, isCredit and isOverpayment extensions classify
     * it.
     */
    internal val paymentAmount = PaymentDetailsContract.PaymentAmount(0.0f, 0.0f, 0.0f)

    /**
     * A new card makes the entered expiry date and security code stale, so both are cleared before
     * the form is checked again.
     */
    override fun onCardUpdated() {
        view?.run {
            clearExpiryDate()
            clearSecurityCode()
            validateUI()
        }
    }

    /**
     * Subscriptions are cleared first so no pending result reaches the view during teardown. Then
     * the interactor and router clean up, and only after that are the references dropped.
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
        stringProvider = null
        languageFacade = null
        schedulerFacade = null
        analytics = null
        billingAnalyticsProvider = null
        stylu = null
        moshi = null
        configManager = null
    }

    /**
     * The paymentAmount parameter shadows the property of the same name, so the float passed to
     * the confirmation page is this argument, not the stored state.
     */
    override fun onContinueRequested(securityCode: String, expirationMonth: String, expirationYear: Int?, paymentAmount: Float) {
        router?.let { router ->
            interactor?.let { interactor ->
                schedulerFacade?.let { schedulerFacade ->
                    if (expirationMonth != null && expirationYear != null) {
                        // Without both expiry fields nothing is requested and no navigation
                        // happens. If loading the card fails, the error dialog opens and the user
                        // stays on the page.
                        disposables?.add(
                                interactor.getCard()
                                        .subscribeOn(schedulerFacade.io())
                                        .observeOn(schedulerFacade.ui())
                                        .subscribe(
                                                {
                                                    // The processor token, type, state and masked number
                                                    // come from the stored card. The expiry and security
                                                    // code come from the form values passed in.
                                                    router.goToConfirmationPage(Card(
                                                            processorToken = it.processorToken,
                                                            cardType = it.cardType,
                                                            state = it.state,
                                                            maskedCardNumber = it.maskedCardNumber,
                                                            expirationMonth = expirationMonth,
                                                            expirationYear = expirationYear,
                                                            securityCode = securityCode
                                                    ), paymentAmount)
                                                },
                                                {
                                                    // This runs when loading the stored card fails.
                                                    router.openErrorDialog()
                                                }
                                        )
                        )
                    }
                }
            }
        }
    }

    /**
     * The picker works with a four-digit year, but the field shows two digits: 2031 % 100 gives
     * 31.
     */
    override fun onExpiryDateConfirmed(month: Int, year: Int) {
        view?.showExpiryDate(month, year % 100)
    }

    /**
     * This is the reverse of onExpiryDateConfirmed: a field year of 31 opens the picker at 2031. A
     * null month or year is passed on as null.
     */
    override fun onExpiryDateSelected(month: Int?, year: Int?) {
        router?.openDatePickerDialog(month, year?.plus(2000))
    }

    /**
     * Nothing is set up unless all ten required collaborators are present. Analytics is optional
     * and only skips the page-view tag.
     */
    override fun onInitializeRequested() {
        view?.let { view ->
            toolbarView?.let { toolbarView ->
                interactor?.let { interactor ->
                    stylu?.let { stylu ->
                        moshi?.let { moshi ->
                            stringProvider?.let { stringProvider ->
                                languageFacade?.let { languageFacade ->
                                    schedulerFacade?.let { schedulerFacade ->
                                        akamaiPathsProvider?.let { akamaiPathsProvider ->
                                            configManager?.let { configManager ->
                                                val style: PaymentDetailsFragmentStyle = stylu.adapter(PaymentDetailsFragmentStyle::class.java).fromStyle(viewStyle)

                                                // The toolbar offers close instead of back on this
                                                // page.
                                                toolbarView.setTitle(stringProvider.getString(R.string.billing_payment_details_title))
                                                toolbarView.hideBackButton()
                                                toolbarView.showCloseButton()

                                                // This starts empty and is handed to the success
                                                // handler together with the style, the view and the
                                                // other collaborators.
                                                val viewStates = arrayListOf<AdapterViewState>()
                                                // The page view is tagged as the start of the
                                                // transaction event. This happens before any data
                                                // arrives, so it fires even if loading later fails.
                                                analytics?.let { analytics ->
                                                    billingAnalyticsProvider?.let { billingAnalyticsProvider ->
                                                        analytics.tagView(BillingSelfServeEvent(
                                                                provider = billingAnalyticsProvider,
                                                                viewName = billingAnalyticsProvider.paymentDetailsPageName,
                                                                selfServeName = billingAnalyticsProvider.makePaymentEventName,
                                                                selfServeType = "transaction",
                                                                level2 = billingAnalyticsProvider.paymentPageLevel2,
                                                                eventStart = true,
                                                                pageView = true
                                                        ))
                                                    }
                                                }

                                                // Both loads must succeed. The account number
                                                // display and the billing data are paired so the
                                                // handler receives them together, and a failure of
                                                // either one goes to the error handler.
                                                disposables?.add(
                                                        Single.zip(
                                                                interactor.getCurrentAccountNumberDisplay(),
                                                                interactor.getBillingForCurrentAccount(),
                                                                BiFunction { accountNumber, billing ->
                                                                    Pair(accountNumber, billing)
                                                                })
                                                                .subscribeOn(schedulerFacade.io())
                                                                .observeOn(schedulerFacade.ui())
                                                                .subscribe(
                                                                        PaymentDetailsPresenterOnInitializeRequested3(viewStates, configManager, this@PaymentDetailsPresenter, style, stringProvider,
                                                                                languageFacade, akamaiPathsProvider, moshi, view)::invoke,
                                                                        {
                                                                            // router is not part of the let chain above, so it
                                                                            // is read again here and may already be null after
                                                                            // cleanup.
                                                                            router?.openErrorDialog()
                                                                        }
                                                                ))
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The chosen card is stored, then read back. Single.defer makes getCard run only after setCard
     * completes. The filter may drop the card, in which case the view is not updated at all. The
     * map turns the card into the security code length used below.
     */
    override fun onProcessCardRequested(card: Card) {
        interactor?.let { interactor ->
            schedulerFacade?.let { schedulerFacade ->
                disposables?.add(
                        interactor.setCard(card)
                                .andThen(Single.defer(interactor::getCard))
                                .subscribeOn(schedulerFacade.io())
                                .observeOn(schedulerFacade.ui())
                                .filter(PaymentDetailsPresenterOnProcessCardRequested2::invoke)
                                .map(PaymentDetailsPresenterOnProcessCardRequested3(card)::invoke)
                                .subscribe(
                                        {
                                            // The same length both limits the field and is
                                            // formatted into the helper text.
                                            view?.let { view ->
                                                stringProvider?.let { stringProvider ->
                                                    view.updateSecurityCodeLength(it, stringProvider.getString(R.string.billing_payment_details_security_code_details, it))
                                                    // Revalidation follows the length change, since a
                                                    // code typed earlier may no longer fit.
                                                    view.validateUI()
                                                }
                                            }
                                        },
                                        {
                                            // A failure in either storing or reading the card ends
                                            // here.
                                            router?.openErrorDialog()
                                        }
                                )
                )
            }
        }
    }

    /**
     * The stored card passes through five filters in order: amount against the maximum, then the
     * card itself, security code, month and year. If any filter drops it, the Maybe completes
     * empty and neither subscribe callback runs. The map builds the final value from the security
     * code. onErrorReturn turns a failed load into a value, so errors also reach the success
     * callback rather than the second one.
     */
    override fun onShowContinueButtonRequested(amountUser: Float, amountMax: Float, securityCode: String, expirationMonth: String, expirationYear: Int?) {
        view?.let { view ->
            interactor?.let { interactor ->
                schedulerFacade?.let { schedulerFacade ->
                    disposables?.add(
                            interactor.getCard()
                                    .subscribeOn(schedulerFacade.io())
                                    .observeOn(schedulerFacade.ui())
                                    // Continue is off while the card loads and whenever a check
                                    // drops the value.
                                    .doOnSubscribe(PaymentDetailsPresenterOnShowContinueButtonRequested1(view)::invoke)
                                    .filter(PaymentDetailsPresenterOnShowContinueButtonRequested2(amountUser, amountMax)::invoke)
                                    .filter(PaymentDetailsPresenterOnShowContinueButtonRequested3::invoke)
                                    .filter(PaymentDetailsPresenterOnShowContinueButtonRequested4(securityCode)::invoke)
                                    .filter(PaymentDetailsPresenterOnShowContinueButtonRequested5(expirationMonth)::invoke)
                                    .filter(PaymentDetailsPresenterOnShowContinueButtonRequested6(expirationYear)::invoke)
                                    .map(PaymentDetailsPresenterOnShowContinueButtonRequested7(securityCode)::invoke)
                                    .onErrorReturn(PaymentDetailsPresenterOnShowContinueButtonRequested8::invoke)
                                    .subscribe(
                                            PaymentDetailsPresenterOnShowContinueButtonRequested9(view)::invoke,
                                            PaymentDetailsPresenterOnShowContinueButtonRequested10::invoke
                                    )
                    )
                }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onSemafoneLoad(isSuccessful: Boolean) {
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onSemafoneTokenized(isSuccessful: Boolean) {
    }

    /**
     * The cases are tested in order (invalid, then credit, then overpayment), and the first match
     * wins. Each produces whether to show a message, the message shown, and the text sent to
     * analytics.
     */
    internal fun onAmountChanged() {
        view?.let { view ->
            stringProvider?.let { stringProvider ->
                languageFacade?.let { languageFacade ->
                    with(paymentAmount) {
                        var creditShown = false
                        val (show, message, analyticsMessage) = when {
                            isInvalid() -> stringProvider.getString(R.string.billing_payment_details_invalid_message).let { Triple(true, it, it) }
                            isCredit() -> {
                                creditShown = true
                                // The credit shown is the amount above any positive balance. For
                                // amount 120 and balance 100 this is 20. For a balance of -30,
                                // max(balance, 0) is 0, so the full 120 is shown. The analytics
                                // text is null when the previous call was already in credit.
                                Triple(true, stringProvider.getString(R.string.billing_payment_details_credit_message, (amount - Math.max(balance, 0.0f)).asLocalizedCurrency(false, locale = languageFacade.locale)), if (!creditMessageShown) stringProvider.getString(R.string.billing_payment_details_credit_message_no_amount) else null)
                            }
                            // This warns with the maximum allowed amount, formatted for the
                            // current locale.
                            isOverpayment() -> stringProvider.getString(R.string.billing_payment_details_overpay_message, max.asLocalizedCurrency(false, locale = languageFacade.locale)).let { Triple(true, it, it) }
                            else -> Triple(false, "", "")
                        }
                        // This is set on every call, so leaving the credit case resets the flag
                        // and re-entering it tags again.
                        creditMessageShown = creditShown
                        if (!show) {
                            view.hidePaymentAmountMessage()
                        }
                        else {
                            // The error is tagged only when the view reports that it actually
                            // showed the message, and only when there is analytics text, so a
                            // repeated credit message is not tagged.
                            if (view.showPaymentAmountMessage(message)) {
                                analytics?.let { analytics ->
                                    billingAnalyticsProvider?.let { billingAnalyticsProvider ->
                                        analyticsMessage?.let { analyticsMessage ->
                                            analytics.tagEvent(
                                                    BillingFormErrorEvent(
                                                            provider = billingAnalyticsProvider,
                                                            pageName = billingAnalyticsProvider.paymentDetailsPageName,
                                                            level2 = billingAnalyticsProvider.paymentPageLevel2,
                                                            message = analyticsMessage,
                                                            fieldName = "payment amount"
                                                    )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This runs whether or not a message is shown, so the form always reflects the
                    // new amount.
                    view.validateUI()
                }
            }
        }
    }

    /**
     * A date with only one part filled does not trigger validation.
     */
    internal fun onExpiryDateChanged(month: String, year: String) {
        if (month.isNotEmpty() && year.isNotEmpty()) {
            view?.validateUI()
        }
    }

    /**
     * Any change to the security code revalidates the form.
     */
    internal fun onSecurityCodeChanged() {
        view?.validateUI()
    }
}

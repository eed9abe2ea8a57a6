/*
 * Drives the screen for entering a credit card for pre-authorized payments. On initialization it
 * loads the current account and builds the list of view states (titles, card-number entry, expiry
 * date, security code, continue and cancel buttons). It then reacts to card, expiry-date and
 * security-code changes by revalidating the form and switching the continue button on or off.
 * Every asynchronous call runs on the io scheduler and is observed on the ui scheduler, and each
 * subscription and property listener is kept in one CompositeDisposable. Submitting loads billing
 * for the current account and hands it to PreauthCreditUpdateRequestedCallback, while handleError
 * turns failures into router error dialogs. onInitializeRequested must run before the form exists;
 * onCleanUpRequested disposes everything and nulls the collaborators, after which most methods do
 * nothing.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import com.prilano.stylu.Stylu
import com.squareup.moshi.Moshi

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewState
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewState
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewState
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewState
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.extensions.is401Unauthorized
import rogers.platform.service.extensions.isInvalidSessionError
import rogers.platform.service.extensions.isMiddlewareError
import rogers.platform.service.extensions.isTimeoutError
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged

/**
 * Collaborators are nullable vars so onCleanUpRequested can drop them. Each method copies the ones
 * it needs into locals and null-checks them, which allows smart casts and turns calls made after
 * cleanup into no-ops. configManager and viewStyle are vals and are never cleared.
 */
class PreauthCreditPresenter @Inject constructor(
    private var view: PreauthCreditContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: PreauthCreditContract.Interactor?,
    private var router: PreauthCreditContract.Router?,
    loadingHandler: LoadingHandler,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var akamaiPathsProvider: AkamaiPathsProvider?,
    private var analytics: Analytics?,
    private var billingAnalyticsProvider: BillingAnalytics.Provider?,
    private val configManager: ConfigManager?,
    private var stylu: Stylu?,
    private var moshi: Moshi?,
    private val viewStyle: Int
) : PreauthCreditContract.Presenter, CreditCardNumberViewState.Callback {

    /**
     * Holds every Rx subscription and property-change listener this presenter creates. It is
     * cleared and set to null in onCleanUpRequested, after which methods that need it return
     * early.
     */
    internal var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    override fun onInitializeRequested() {
        // Local copies let the compiler smart-cast the mutable properties after the null check
        // below. Here the name view is bound to the toolbar view, while the list content later
        // goes to this.view inside the subscriber.
        val view = toolbarView
        val interactor = interactor
        val stylu = stylu
        val stringProvider = stringProvider
        val schedulerFacade = schedulerFacade
        val akamaiPathsProvider = akamaiPathsProvider
        val compositeDisposable = compositeDisposable

        // If any of these dependencies is missing, for example after cleanup, initialization is
        // skipped entirely: no toolbar setup, no analytics and no account load.
        if (view != null && interactor != null && stylu != null &&
            stringProvider != null && schedulerFacade != null && akamaiPathsProvider != null &&
            compositeDisposable != null
        ) {
            // Turns the style resource id passed in as viewStyle into the typed style object whose
            // fields style every view state built below.
            val style = stylu.adapter(PreauthCreditFragmentStyle::class.java).fromStyle(viewStyle)
            view.setTitle(stringProvider.getString(R.string.billing_preauth_credit_title))
            view.hideBackButton()
            view.showCloseButton()

            val viewStates = ArrayList<AdapterViewState>()

            // Tags the page view as the start of the change-payment self-serve flow (eventStart =
            // true). trackAnalyticsForAutoPaySuccess later tags the same flow with eventStart =
            // false.
            if (analytics != null && billingAnalyticsProvider != null) {
                val event = BillingSelfServeEvent(
                    provider = billingAnalyticsProvider!!,
                    viewName = billingAnalyticsProvider!!.preAuthCreditPageName,
                    selfServeName = billingAnalyticsProvider!!.changePaymentCreditEventName,
                    selfServeType = "transaction",
                    level2 = billingAnalyticsProvider!!.preAuthCreditLevel2,
                    level3 = billingAnalyticsProvider!!.preAuthCreditLevel3,
                    eventStart = true
                )
                analytics?.tagView(event)
            }


            // The account is loaded on the io scheduler and the list is built on the ui scheduler.
            // The subscription joins compositeDisposable, so cleanup cancels a pending load.
            compositeDisposable.add(
                interactor
                    .getCurrentAccount()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({ account ->
                        val view = this.view
                        // this.view and moshi are re-read when the account arrives because cleanup
                        // may have nulled them in the meantime; in that case no list is shown.
                        val moshi = moshi
                        if (view != null && moshi != null) {
                            // Clears the list first so it holds only the states built from this
                            // account.
                            viewStates.clear()
                            viewStates.addAll(
                                listOf(
                                    SpaceViewState(
                                        style = style.baseFragmentStyle.smallSpaceViewStyle
                                    ),
                                    TextViewState(
                                        text = stringProvider.getString(R.string.billing_preauth_credit_card_title),
                                        style = style.preauthCreditLargeTitleTextViewStyle,
                                        id = R.id.preauth_credit_title_text
                                    ),
                                    TextViewState(
                                        text = stringProvider.getString(R.string.billing_preauth_credit_sub_title),
                                        style = style.preauthCreditLargeSubTitleTextViewStyle,
                                        id = R.id.preauth_credit_sub_title_text
                                    ),
                                    TextViewState(
                                        text = "${stringProvider.getString(R.string.account_lbl)} ${account.accountEntity.accountNumber}",
                                        style = style.accountNumberStyle,
                                        id = R.id.preauth_credit_account_number_text
                                    ),
                                    CardInfoViewState(
                                        title = stringProvider.getString(R.string.billing_payment_carddetails_lbl),
                                        description = stringProvider.getString(R.string.billing_payment_carddetails_msg),
                                        cardTypeIconResIds =
                                        mapOf(
                                            R.drawable.img_logo_mastercard to R.string.alt_mc_logo_icon,
                                            R.drawable.img_logo_amex to R.string.alt_amex_logo_icon,
                                            R.drawable.img_logo_visa to R.string.alt_visa_logo_icon
                                        ),
                                        style = style.preauthCreditCardInfoViewStyle,
                                        id = R.id.preauth_credit_card_info
                                    ),
                                    TextViewState(
                                        text = stringProvider.getString(R.string.billing_preauth_credit_card_number),
                                        style = style.preauthCreditCardNumberTextViewStyle,
                                        id = R.id.preauth_credit_card_number_text
                                    ),
                                    CreditCardNumberViewState(
                                        url = akamaiPathsProvider.getSemafonePath(),
                                        environment = akamaiPathsProvider.semafoneEnv,
                                        cardErrorMessage = stringProvider.getString(R.string.billing_payment_card_error_msg),
                                        callback = this,
                                        moshi = moshi,
                                        style = style.preauthCreditCreditCardStyle,
                                        id = R.id.preauth_credit_card_number
                                    ),
                                    ExpiryDateViewState(
                                        title = stringProvider.getString(R.string.billing_preauth_credit_expiry_date),
                                        monthHint = stringProvider.getString(R.string.billing_preauth_credit_month_hint),
                                        yearHint = stringProvider.getString(R.string.billing_preauth_credit_year_hint),
                                        style = style.preauthCreditExpiryDateStyle,
                                        id = R.id.preauth_credit_cc_expiry_date
                                    ).also { viewState ->
                                        compositeDisposable.addAll(
                                            viewState.month.addOnPropertyChanged {
                                                // Both the month and the year listeners pass the
                                                // current value of both fields, so
                                                // onExpiryDateChanged always sees the full pair. The
                                                // disposables returned by addOnPropertyChanged go
                                                // into compositeDisposable, so cleanup detaches the
                                                // listeners.
                                                onExpiryDateChanged(
                                                    viewState.month.get().orEmpty(),
                                                    viewState.year.get().orEmpty()
                                                )
                                            },
                                            viewState.year.addOnPropertyChanged {
                                                // Same call as the month listener, triggered here by
                                                // a change to the year.
                                                onExpiryDateChanged(
                                                    viewState.month.get().orEmpty(),
                                                    viewState.year.get().orEmpty()
                                                )
                                            }
                                        )
                                    },
                                    SecurityCodeViewState(
                                        title = stringProvider.getString(R.string.billing_preauth_credit_security_code),
                                        description = stringProvider.getString(
                                            R.string.billing_preauth_credit_security_code_details,
                                            3
                                        ),
                                        null,
                                        3,
                                        style = style.preauthCreditSecurityCodeStyle,
                                        id = R.id.preauth_credit_cc_code
                                    ).also { viewState ->
                                        compositeDisposable.add(
                                            viewState.code.addOnPropertyChanged { onSecurityCodeChanged() }
                                        )
                                    },
                                    ButtonViewState(
                                        title = stringProvider.getString(R.string.billing_preauth_credit_continue_button),
                                        style = style.preauthCreditPrimaryButtonStyle,
                                        enabled = false,
                                        id = R.id.preauth_credit_update_button
                                    ),
                                    ButtonViewState(
                                        title = stringProvider.getString(R.string.billing_preauth_credit_cancel_button),
                                        style = style.preauthCreditSecondaryButtonStyle,
                                        enabled = true,
                                        id = R.id.preauth_credit_cancel_button
                                    ),
                                    SpaceViewState(
                                        style = style.baseFragmentStyle.xLargeSpaceViewStyle
                                    ),
                                    TextViewState(
                                        text = stringProvider.getString(R.string.billing_preauth_credit_merchant_address_title),
                                        style = style.preauthCreditSmallTitleTextViewStyle,
                                        id = R.id.preauth_credit_merchant_address_title_text
                                    ),
                                    TextViewState(
                                        text = stringProvider.getString(R.string.billing_preauth_credit_merchant_address_sub_title),
                                        style = style.preauthCreditSmallSubTitleTextViewStyle,
                                        id = R.id.preauth_credit_merchant_address_sub_title_text
                                    ),
                                    SpaceViewState(
                                        style = style.baseFragmentStyle.xLargeSpaceViewStyle
                                    )
                                )
                            )
                            // The list starts with the continue button disabled and cancel
                            // enabled. The security code starts at length 3, with its description
                            // formatted with 3. The account line is the account label, a space,
                            // then the account number; a label "Account" and number 123 would give
                            // "Account 123".
                            view.showViewStates(viewStates)
                        }
                    }, {
                        // Any failure loading the account opens the generic error dialog, and no
                        // form is shown.
                        router?.openGenericErrorDialog()
                    })
            )
        }
    }
    /**
     * Clearing the disposables first cancels pending Rx work and property listeners before their
     * collaborators are nulled, so no late callback reaches a released view or router.
     */
    override fun onCleanUpRequested() {
        compositeDisposable?.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        // Nulling the references releases them. Later calls hit the null guards and return without
        // effect, except isAutoPayFeatureEnabled, which reads configManager and so still works.
        compositeDisposable = null
        view = null
        toolbarView = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        akamaiPathsProvider = null
        analytics = null
        billingAnalyticsProvider = null
        stylu = null
        moshi = null
    }

    override fun onSemafoneLoad(isSuccessful: Boolean) {
        // Not used
    }

    /**
     * Clears the expiry date and security code on the view before revalidating, so validation runs
     * on a form where only the new card is filled in.
     */
    override fun onCardUpdated() {
        view?.run {
            clearExpiryDate()
            clearSecurityCode()
            validateUI()
        }
    }

    /**
     * Stores the card, then reads it back; Single.defer delays calling getCard until setCard
     * completes. If the stored card has an empty number, it is filtered out and nothing happens.
     * Otherwise the passed card's securityCodeLength drives the security-code field, not the
     * stored card's: a length of 4 sets the field to 4 digits and formats the details text with 4.
     */
    override fun onProcessCardRequested(card: Card) {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val compositeDisposable = compositeDisposable
        if (interactor != null && schedulerFacade != null && compositeDisposable != null) {
            // Errors from setCard or getCard reach the empty error handler, so the field is left
            // unchanged.
            compositeDisposable.add(
                interactor.setCard(card)
                    .andThen(Single.defer { interactor.getCard() })
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .filter { it.creditCardNumber.isNotEmpty() }
                    .map { card.securityCodeLength }
                    .subscribe({ securityCodeLength ->
                        val view = view
                        // The view and string provider are re-read on delivery; if cleanup has run
                        // by then, nothing is updated.
                        val stringProvider = stringProvider
                        if (view != null && stringProvider != null) {
                            view.updateSecurityCodeLength(
                                securityCodeLength,
                                stringProvider.getString(
                                    R.string.billing_payment_details_security_code_details,
                                    securityCodeLength
                                )
                            )
                            // Revalidates because the accepted code length has just changed.
                            view.validateUI()
                        }
                    }, {})
            )
        }
    }

    override fun onSemafoneTokenized(isSuccessful: Boolean) {
        // Not used
    }

    /**
     * The view keeps a two-digit year while the picker takes a full year, so 27 is passed as 2027.
     * A null year stays null.
     */
    override fun onExpiryDateSelected(month: Int?, year: Int?) {
        router?.openDatePickerDialog(month, year?.let { it + 2000 })
    }

    /**
     * Reverses the conversion above: a picked 2027 is shown as 27.
     */
    override fun onExpiryDateConfirmed(month: Int, year: Int) {
        view?.showExpiryDate(month, year % 100)
    }

    override fun onCancelRequested() {
        // Cancel goes straight to the billing page; nothing entered here is sent.
        router?.goToBillingPage()
    }

    /**
     * Decides whether the continue button may be enabled. The button is re-enabled only if the
     * stored card has a number, the security code length equals Card.SECURITY_CODE_MAXIMUM_LENGTH,
     * the month length equals Card.MONTH_LENGTH and the year's digit count equals
     * Card.YEAR_LENGTH.
     */
    override fun onShowUpdateButtonRequested(securityCode: String, expirationMonth: String, expirationYear: Int?) {
        val view = view ?: return
        val interactor = interactor ?: return
        val schedulerFacade = schedulerFacade ?: return
        // Any missing dependency returns before subscribing, leaving the button in whatever state
        // it already had.
        val compositeDisposable = compositeDisposable ?: return

        compositeDisposable.add(
            interactor.getCard()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .doOnSubscribe {
                    // Because the button is disabled up front, it stays off while the card loads
                    // and whenever a filter below drops the value.
                    view.setEnabledContinueButton(false)
                }
                .filter { it.creditCardNumber.isNotEmpty() }
                .filter { securityCode?.length == Card.SECURITY_CODE_MAXIMUM_LENGTH }
                .filter { expirationMonth?.length == Card.MONTH_LENGTH }
                .filter { expirationYear?.toString()?.length == Card.YEAR_LENGTH }
                .map { securityCode != null }
                .onErrorReturn { false }
                .subscribe({ shouldEnableButton ->
                    if (shouldEnableButton) {
                        view.setEnabledContinueButton(true)
                    } else {
                        view.setEnabledContinueButton(false)
                    }
                }, {})
        )
    }

    /**
     * Every outcome ends in the timeout dialog. When isCtnAuth is true, the session is removed
     * first; otherwise the dialog opens at once. An error in either step opens the dialog from the
     * error handler.
     */
    override fun onSessionExpiredRequested() {
        val interactor = interactor ?: return
        val disposables = compositeDisposable ?: return
        val router = router ?: return
        val schedulerFacade = schedulerFacade ?: return
        disposables.add(
            interactor.isCtnAuth()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .flatMapCompletable { ctnAuth ->
                    if (ctnAuth) {
                        interactor.removeSession()
                            .doOnComplete {
                                router.openTimeoutErrorDialog()
                            }
                    } else {
                        Completable.complete()
                            .doOnComplete {
                                router.openTimeoutErrorDialog()
                            }
                    }
                }
                .subscribe({}, { router.openTimeoutErrorDialog() })
        )
    }

    /**
     * Requires a non-null expiration year; without one, nothing is submitted. Billing for the
     * current account is loaded and passed to PreauthCreditUpdateRequestedCallback, together with
     * the entered code, month and year, this presenter, the interactor, the scheduler facade and
     * the router. A failure to load billing goes through handleError.
     */
    override fun onUpdateRequested(securityCode: String, expirationMonth: String, expirationYear: Int?) {
        val router = router ?: return
        val interactor = interactor ?: return
        val schedulerFacade = schedulerFacade ?: return
        expirationMonth ?: return
        expirationYear ?: return
        val compositeDisposable = compositeDisposable ?: return
        compositeDisposable.add(
            interactor.getBillingForCurrentAccount()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    PreauthCreditUpdateRequestedCallback(
                        this, interactor, securityCode, expirationMonth, expirationYear, schedulerFacade, router
                    ),
                    { handleError(it) }
                ))
    }

    /**
     * Maps a failure to an error dialog. An ApiException splits on whether it reports an expired
     * session, an ApiErrorException is classified by its response status, and any other throwable
     * gets the update error.
     */
    internal fun handleError(exception: Throwable) {
        when(exception) {
            is ApiException -> {
                if(exception.isSessionExpiredApiException()) {
                    router?.openTimeoutErrorDialog()
                } else {
                    router?.openUpdateErrorDialog()
                }
            }
            is ApiErrorException -> {
                val errorStatus = exception.errorResponse.status
                // Checks run in order and the first match wins, so a status that satisfies several
                // predicates gets the earliest dialog. Both a 401 and a timeout lead to the
                // timeout dialog.
                when {
                    errorStatus.is401Unauthorized() -> router?.openTimeoutErrorDialog()
                    errorStatus.isTimeoutError() -> router?.openTimeoutErrorDialog()
                    errorStatus.isMiddlewareError() -> router?.openMiddlewareErrorDialog()
                    errorStatus.isInvalidSessionError() -> router?.openSessionExpiredErrorDialog()
                    else -> router?.openUpdateErrorDialog()
                }
            }
            else -> router?.openUpdateErrorDialog()
        }
    }

    /**
     * Reads the "Auto Pay" feature flag; with no configManager, the feature counts as disabled.
     */
    internal fun isAutoPayFeatureEnabled(): Boolean = configManager?.featureEnabled("Auto Pay") ?: false

    // Validates the form once both month and year have been entered
    internal fun onExpiryDateChanged(month: String, year: String) {
        // A change to one field while the other is still empty, such as month "05" with year "",
        // does not revalidate.
        if (month.isNotEmpty() && year.isNotEmpty()) {
            view?.validateUI()
        }
    }

    /**
     * Any change to the code, including clearing it, revalidates the form.
     */
    internal fun onSecurityCodeChanged() {
        view?.validateUI()
    }

    /**
     * Tags the success page of the change-payment flow started in onInitializeRequested, marked as
     * not a start event. The miscellaneous name records whether the account is eligible for a
     * discount. Does nothing after cleanup, when analytics or the provider is null.
     */
    internal fun trackAnalyticsForAutoPaySuccess(isEligibleForDiscount: Boolean) {
        val analytics = analytics
        val billingAnalyticsProvider = billingAnalyticsProvider
        if (analytics != null && billingAnalyticsProvider != null) {
            analytics.tagView(
                BillingSelfServeEvent(
                    provider = billingAnalyticsProvider,
                    viewName = billingAnalyticsProvider.autoPaySuccessPageName,
                    selfServeName = billingAnalyticsProvider.changePaymentCreditEventName,
                    selfServeType = "transaction",
                    level2 = billingAnalyticsProvider.preAuthCreditLevel2,
                    level3 = billingAnalyticsProvider.preAuthCreditLevel3,
                    eventStart = false,
                    miscellaneousName = if (isEligibleForDiscount) {
                        billingAnalyticsProvider.eligibleForDiscountMiscellaneousName
                    } else {
                        billingAnalyticsProvider.notEligibleForDiscountMiscellaneousName
                    },
                    miscellaneousType = billingAnalyticsProvider.autoPaysuccessType
                )
            )
        }
    }

}

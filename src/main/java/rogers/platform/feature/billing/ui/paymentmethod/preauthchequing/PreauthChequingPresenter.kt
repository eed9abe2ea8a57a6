/*
 * Drives the pre-authorized chequing form. It sets up the toolbar, loads the terms text and
 * account number, and checks the transit, bank code and account number fields as they change. On
 * authorize it loads the account's billing and hands it to AuthorizeRequestedHandler.
 * Collaborators are nullable fields copied into locals at the start of each method, so each entry
 * point does nothing once onCleanUpRequested has nulled them. Rx work runs on the io scheduler and
 * reports on the ui scheduler, and every subscription is kept in disposables, which the auto-pay
 * handler class also adds to.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import com.prilano.stylu.Stylu
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingFormErrorEvent
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.extensions.isInvalidSessionError
import rogers.platform.service.extensions.isMiddlewareError
import rogers.platform.service.extensions.isTimeoutError

class PreauthChequingPresenter @Inject constructor(
    private var view: PreauthChequingContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: PreauthChequingContract.Interactor?,
    private var router: PreauthChequingContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var analytics: Analytics?,
    private var billingAnalyticsProvider: BillingAnalytics.Provider?,
    private val languageFacade: LanguageFacade,
    private var configManager: ConfigManager?,
    private var stylu: Stylu?,
    logger: Logger?,
    private val viewStyle: Int
) : PreauthChequingContract.Presenter {

    /**
     * Internal rather than private so handler classes in this package can add their subscriptions.
     * It is null after cleanup, which makes their safe-call adds skip the work entirely.
     */
    internal var disposables: CompositeDisposable? = CompositeDisposable()

    override fun onCleanUpRequested() {
        // Clearing first disposes every pending subscription, so no callback reaches the view or
        // router after they are nulled below.
        disposables?.clear()

        interactor?.cleanUp()
        router?.cleanUp()

        // Nulling the collaborators is what turns later calls into no-ops, since each method
        // checks or safe-calls these fields. languageFacade and viewStyle are vals and stay set.
        disposables = null
        view = null
        toolbarView = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        analytics = null
        billingAnalyticsProvider = null
        configManager = null
        stylu = null
    }

    override fun onInitializeRequested() {
        val currentView = view
        val toolbarView = this.toolbarView
        val interactor = this.interactor
        val router = this.router
        val schedulerFacade = this.schedulerFacade
        val stringProvider = this.stringProvider
        val stylu = this.stylu
        val disposables = this.disposables

        // Any missing collaborator, as after cleanup, skips the whole setup, including the toolbar
        // and the page view tag.
        if (currentView == null ||
            toolbarView == null ||
            interactor == null ||
            router == null ||
            schedulerFacade == null ||
            stringProvider == null ||
            stylu == null ||
            disposables == null) {
            return
        }

        // The style resolved from viewStyle is handed to ViewStatesHandler together with the
        // loaded data.
        val fragmentStyle = stylu.adapter(PreauthChequingFragmentStyle::class.java).fromStyle(viewStyle)

        toolbarView.setTitle(stringProvider.getString(R.string.billing_preauth_chequing_title))
        toolbarView.hideBackButton()
        toolbarView.showCloseButton()
        // The page view is tagged only when both analytics and its provider are present.
        analytics?.let { analytics ->
            billingAnalyticsProvider?.let { billingAnalyticsProvider ->
                analytics.tagView(BillingSelfServeEvent(
                    billingAnalyticsProvider,
                    billingAnalyticsProvider.preAuthChequingPageName,
                    billingAnalyticsProvider.changePaymentChequingEventName,
                    "transaction",
                    billingAnalyticsProvider.preAuthChequingLevel2,
                    billingAnalyticsProvider.preAuthChequingLevel3,
                    true,
                    true))
            }
        }

        // zip pairs the terms text with the account number display and emits only once both have
        // produced a value. An error from either source goes to InitializeErrorHandler instead of
        // ViewStatesHandler.
        disposables.add(
                Observable.zip(
                        // fetch TCs
                        interactor?.let { interactor ->
                            schedulerFacade?.let { schedulerFacade ->
                                stringProvider?.let { stringProvider ->
                                    languageFacade?.let { languageFacade ->
                                        interactor.getCurrentAccount()
                                                .map { accountData ->
                                                    // Quebec accounts in English also get the French terms
                                                    if (languageFacade.isEnglish &&
                                                            accountData.addressEntity.province?.compareTo("PQ") == 0) {
                                                        // The combined text is the title, then the French
                                                        // terms, then the English terms, separated by blank
                                                        // lines. A null province makes the comparison null
                                                        // rather than 0, so such accounts get only the
                                                        // English text.
                                                        stringProvider.getString(R.string.billing_payment_method_chequing_tc_title) + "\n\n" +
                                                                stringProvider.getString(R.string.billing_payment_method_chequing_tc_msg_fr) + "\n\n" +
                                                                stringProvider.getString(R.string.billing_payment_method_chequing_tc_msg)
                                                    } else {
                                                        stringProvider.getString(R.string.billing_payment_method_chequing_tc_msg)
                                                    }
                                                }
                                    }
                                }
                            }
                        } ?: Observable.just(stringProvider?.getString(R.string.billing_payment_method_chequing_tc_msg)),
                        // fetch current account number
                        interactor?.getCurrentAccountNumberDisplay()?.toObservable(),
                        BiFunction { terms: String, accountNumber: String -> StringPairMapper(terms, accountNumber) })
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .subscribe(ViewStatesHandler(currentView, fragmentStyle, stringProvider, disposables),
                                InitializeErrorHandler(router))
        )
    }

    override fun onSessionExpiredRequested() {
        val interactor = this.interactor
        val disposables = this.disposables
        val router = this.router
        val schedulerFacade = this.schedulerFacade

        if (interactor == null || disposables == null || router == null || schedulerFacade == null) {
            return
        }

        // The result of isCtnAuth is passed to SessionExpiredHandler, which turns it into the
        // completable that runs. Both completion and errors are ignored by the empty callbacks.
        disposables.add(
            interactor.isCtnAuth()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .flatMapCompletable(SessionExpiredHandler(interactor, this, router))
                .subscribe({ }, { })
        )
    }

    /**
     * Each field change re-validates only that field, showing or clearing its error, and then asks
     * the view to revalidate its UI.
     */
    override fun onTransitNumberChanged(transitNumber: String) {
        validateTransitNumber(transitNumber)
        view?.validateUI()
    }

    override fun onBankCodeChanged(bankCode: String) {
        validateBankCode(bankCode)
        view?.validateUI()
    }

    override fun onBankAccountNumberChanged(bankAccountNumber: String) {
        validateBankAccountNumber(bankAccountNumber)
        view?.validateUI()
    }

    override fun showAuthorizeButtonRequested(
            transitNumber: String,
            bankCode: String,
            bankAccountNumber: String,
            termsAccepted: Boolean) {

        // Uses the same minimum lengths as the validators: transit 5, bank code 3, account 7, plus
        // accepted terms. For example, a 4-character transit keeps the button disabled whatever
        // the other fields hold.
        view?.setAuthorizeButtonEnabled(transitNumber.length >= 5 &&
                bankCode.length >= 3 &&
                bankAccountNumber.length >= 7 &&
                termsAccepted)
    }

    override fun onAuthorizeRequested(
            transitNumber: String,
            bankCode: String,
            bankAccountNumber: String,
            termsAccepted: Boolean) {

        val view = this.view
        val router = this.router
        val interactor = this.interactor
        val schedulerFacade = this.schedulerFacade
        val stringProvider = this.stringProvider

        if (view == null ||
            router == null ||
            interactor == null ||
            schedulerFacade == null ||
            stringProvider == null) {

            return
        }

        // All three validators run before any decision, so every field error is shown at once
        // rather than stopping at the first bad field.
        val isTransitNumberValid = validateTransitNumber(transitNumber)
        val isBankCodeValid = validateBankCode(bankCode)
        val isBankAccountNumberValid = validateBankAccountNumber(bankAccountNumber)

        if (!termsAccepted) {
            val termsAndConditionErrorMessage = stringProvider.getString(R.string.billing_preauth_chequing_terms_error)

            // The terms error is tagged only when showTermsNotAcceptedError returns true. The
            // field checks above still run when the terms are not accepted.
            if (view.showTermsNotAcceptedError(termsAndConditionErrorMessage)) {
                analytics?.let { analytics ->
                    billingAnalyticsProvider?.let { billingAnalyticsProvider ->
                        analytics.tagEvent(
                            BillingFormErrorEvent(
                                provider = billingAnalyticsProvider,
                                pageName = billingAnalyticsProvider.preAuthChequingPageName,
                                level2 = billingAnalyticsProvider.preAuthChequingLevel2,
                                level3 = billingAnalyticsProvider.preAuthChequingLevel3,
                                message = termsAndConditionErrorMessage,
                                fieldName = "terms and conditions")
                        )
                    }
                }
            }
        }

        // Billing is fetched only when the terms are accepted and all three fields pass.
        // AuthorizeRequestedHandler receives the entered values and continues the flow, while a
        // fetch failure goes through handleError.
        if (termsAccepted &&
                isTransitNumberValid &&
                isBankCodeValid &&
                isBankAccountNumberValid) {
            disposables?.add(
                    interactor.getBillingForCurrentAccount()
                            .subscribeOn(schedulerFacade.io())
                            .observeOn(schedulerFacade.ui())
                            .subscribe(
                                    AuthorizeRequestedHandler(this, interactor, bankAccountNumber, bankCode, transitNumber, schedulerFacade, router),
                                    { throwable -> handleError(throwable) }
            )
            )
        }
    }

    override fun onCancelRequested() {
        // Leaves for the billing page without submitting anything, and does nothing after cleanup.
        router?.goToBillingPage()
    }

    // INTERNALS
    private fun validateTransitNumber(transitNumber: String): Boolean {
        // Starts false, so the result is also false when view or stringProvider is missing, even
        // for input that is long enough.
        var isTransitValid = false
        val view = this.view
        val stringProvider = this.stringProvider

        if (view != null && stringProvider != null) {
            // Only the length is checked, not the characters: for example, "12345" passes and
            // "1234" fails.
            if (transitNumber.length < 5) {
                val message = stringProvider.getString(R.string.billing_preauth_chequing_transit_error)

                // The form error is tagged only when the view returns true from showing the
                // message.
                if (view.showTransitNumberError(message)) {
                    analytics?.let { analytics ->
                        billingAnalyticsProvider?.let { billingAnalyticsProvider ->
                            analytics.tagEvent(
                                BillingFormErrorEvent(
                                    provider = billingAnalyticsProvider,
                                    pageName = billingAnalyticsProvider.preAuthChequingPageName,
                                    level2 = billingAnalyticsProvider.preAuthChequingLevel2,
                                    level3 = billingAnalyticsProvider.preAuthChequingLevel3,
                                    message = message,
                                    fieldName = "transit code")
                            )
                        }
                    }
                }
            } else {
                isTransitValid = true
                // An empty message clears any error shown earlier for this field.
                view.showTransitNumberError("")
            }
        }

        return isTransitValid
    }

    private fun validateBankCode(bankCode: String): Boolean {
        // Follows the transit pattern with a 3-character minimum: "001" passes, while "01" fails
        // and is tagged as a bank code error.
        var isBankCodeValid = false
        val view = this.view
        val stringProvider = this.stringProvider

        if (view != null && stringProvider != null) {
            if (bankCode.length < 3) {
                val message = stringProvider.getString(R.string.billing_preauth_chequing_bank_code_error)

                if (view.showBankCodeError(message)) {
                    analytics?.let { analytics ->
                        billingAnalyticsProvider?.let { billingAnalyticsProvider ->
                            analytics.tagEvent(
                                BillingFormErrorEvent(
                                    provider = billingAnalyticsProvider,
                                    pageName = billingAnalyticsProvider.preAuthChequingPageName,
                                    level2 = billingAnalyticsProvider.preAuthChequingLevel2,
                                    level3 = billingAnalyticsProvider.preAuthChequingLevel3,
                                    message = message,
                                    fieldName = "bank code")
                            )
                        }
                    }
                }
            } else {
                isBankCodeValid = true
                view.showBankCodeError("")
            }
        }

        return isBankCodeValid
    }

    private fun validateBankAccountNumber(bankAccountNumber: String): Boolean {
        // Follows the same pattern with a 7-character minimum: "1234567" passes, while "123456"
        // fails and is tagged as an account number error. The result is also false when view or
        // stringProvider is missing.
        var isBankAccountNumberValid = false
        val view = this.view
        val stringProvider = this.stringProvider

        if (view != null && stringProvider != null) {
            if (bankAccountNumber.length < 7) {
                val message = stringProvider.getString(R.string.billing_preauth_chequing_account_number_error)

                if (view.showBankAccountNumberError(message)) {
                    analytics?.let { analytics ->
                        billingAnalyticsProvider?.let { billingAnalyticsProvider ->
                            analytics.tagEvent(
                                BillingFormErrorEvent(
                                    provider = billingAnalyticsProvider,
                                    pageName = billingAnalyticsProvider.preAuthChequingPageName,
                                    level2 = billingAnalyticsProvider.preAuthChequingLevel2,
                                    level3 = billingAnalyticsProvider.preAuthChequingLevel3,
                                    message = message,
                                    fieldName = "account number")
                            )
                        }
                    }
                }
            } else {
                isBankAccountNumberValid = true
                view.showBankAccountNumberError("")
            }
        }

        return isBankAccountNumberValid
    }

    internal fun isAutoPayFeatureEnabled(): Boolean {
        // Reads the "Auto Pay" flag from configManager, and reports false once cleanup has nulled
        // it.
        return configManager?.featureEnabled("Auto Pay") ?: false
    }

    /**
     * Called from the auto-pay handler classes. It gets true only when setAutoPay succeeded after
     * a payment was taken, and false on every failure or not-taken path.
     */
    fun trackAnalyticsForAutoPaySuccess(isPaymentTaken: Boolean) {
        val analytics = analytics
        val billingAnalyticsProvider = billingAnalyticsProvider

        if (analytics != null && billingAnalyticsProvider != null) {
            // The flag only chooses between the eligible and not-eligible miscellaneous names.
            // Every other field of the event is fixed.
            val transactionAdvancedType =
                if (isPaymentTaken) { billingAnalyticsProvider.eligibleForDiscountMiscellaneousName }
                else { billingAnalyticsProvider.notEligibleForDiscountMiscellaneousName }

            analytics.tagView(BillingSelfServeEvent(
                billingAnalyticsProvider,
                billingAnalyticsProvider.autoPaySuccessPageName,
                billingAnalyticsProvider.changePaymentChequingEventName,
                "transaction",
                billingAnalyticsProvider.preAuthSelectionLevel2,
                billingAnalyticsProvider.preAuthChequingLevel3,
                false,
                true,
                miscellaneousName = transactionAdvancedType,
                miscellaneousType = billingAnalyticsProvider.autoPaysuccessType)
            )
        }
    }

    /**
     * ApiErrorException statuses are checked in order: timeout, then middleware, then invalid
     * session, and the first match picks the dialog. Any other status, and any other throwable,
     * opens the update error dialog. Nothing opens once router is null.
     */
    internal fun handleError(throwable: Throwable) {
        val router = router

        if(throwable is ApiErrorException) {
            val errorResponse = throwable.errorResponse
            if (errorResponse.status.isTimeoutError()) {
                router?.openTimeoutErrorDialog()
            } else if (errorResponse.status.isMiddlewareError()) {
                router?.openMiddlewareErrorDialog()
            } else if (errorResponse.status.isInvalidSessionError()) {
                router?.openSessionExpiredErrorDialog()
            } else {
                router?.openUpdateErrorDialog()
            }
        } else {
            router?.openUpdateErrorDialog()
        }
    }
}

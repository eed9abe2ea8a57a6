/*
 * Drives the payment-confirmation screen of the make-payment flow. It turns the account, card,
 * billing and amount data from the interactor into view states, and it turns payment and lookup
 * failures into router dialogs. Each Rx chain is subscribed on the I/O scheduler, observed on the
 * UI scheduler, and kept in one CompositeDisposable. Every collaborator is a nullable var, and
 * each entry point first checks the ones it needs, so once onCleanUpRequested has nulled them,
 * every later call does nothing. A payment runs in two steps: onMakePaymentRequested goes through
 * PaymentRequestedConfirmationAction, and onMakePaymentConfirmed makes the payment and then
 * refreshes the payment-history cache.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation

import com.prilano.platform.qualtrics.QualtricsFacade
import com.prilano.stylu.Stylu

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.Pair

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.Tuple3
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingPageEvent
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewState
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewState
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.balanceAmount
import rogers.platform.service.api.v2.payment.response.MakePaymentResponse
import rogers.platform.service.extensions.isAccountUnAuthorizedError
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PaymentAmountViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

import unnamed.MakePaymentConfirmedCompletedAction

/**
 * Presenter built by injection. All collaborators except viewStyle are nullable vars so that
 * cleanup can drop them. viewStyle is the style resource that Stylu resolves into
 * PaymentConfirmationFragmentStyle each time the screen is built.
 */
@Suppress("TooManyFunctions")
internal class PaymentConfirmationPresenter @Inject constructor(
    private var view: PaymentConfirmationContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: PaymentConfirmationContract.Interactor?,
    private var router: PaymentConfirmationContract.Router?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var schedulerFacade: SchedulerFacade?,
    private var analytics: Analytics?,
    private var billingAnalyticsProvider: BillingAnalytics.Provider?,
    private var stylu: Stylu?,
    private var logger: Logger?,
    private val viewStyle: Int
) : PaymentConfirmationContract.Presenter {

    /**
     * Owns every subscription this presenter starts. onCleanUpRequested clears it, which cancels
     * any lookup or payment still running, so no callback reaches the view or router after
     * teardown.
     */
    private val disposables = CompositeDisposable()

    /**
     * Maps any failure from these flows to exactly one router dialog, or to none once the router
     * has been nulled by cleanup. It is internal rather than private, so code outside this class
     * can also feed errors into it.
     */
    internal fun handleError(e: Throwable) {
        // The branches are tested in order: ApiException first, then ApiErrorException, and
        // anything else falls to the generic error dialog.
        when (e) {
            is ApiException -> {
                // Session expiry gets its own dialog. Every other ApiException gets the generic
                // one.
                if (e.isSessionExpiredApiException()) {
                    router?.openSessionExpiredDialogError()
                } else {
                    router?.openErrorDialog()
                }
            }

            is ApiErrorException -> {

                // An unauthorized response gets this dialog only; the message match below is
                // skipped for it.
                if (e.errorResponse.status.isAccountUnAuthorizedError()) {
                    // The early return keeps the errorResponse cast and the message match below
                    // from running for unauthorized responses.
                    router?.openErrorDialog()
                    return
                }

                // The payload is read as a MakePaymentResponse and its errorMessage is matched
                // exactly, case and tab characters included. A null or unlisted message, or a
                // message that differs by one character, falls to the else branch and the generic
                // dialog. The "SESSION_IS_INVALID.SESSION_IS_INVALID" text leads to the same
                // session-expired dialog as an expired ApiException.
                when ((e.errorResponse as MakePaymentResponse).errorMessage) {
                    "BACKEND_TIMEOUT",
                    "SOCKET_TIME_OUT_ERROR" -> router?.openServerTimeoutErrorDialog()

                    "GENERAL_MW_ERROR",
                    "SERVER_GENERIC_ERROR" -> router?.openMiddlewareErrorDialog()

                    "Message ID: ErrorMsgs_1005972\t\t Message Text: Card Security value is invalid Please try again",
                    "Message ID: ErrorMsgs_10649\t\t Message Text: Try Later",
                    "Message ID: ErrorMsgs_10645\t\t Message Text: Credit Card authorization declined" -> router?.openPaymentErrorDialog()

                    "SESSION_IS_INVALID.SESSION_IS_INVALID" -> router?.openSessionExpiredDialogError()

                    "duplicate payment" -> router?.openPaymentDuplicateErrorDialog()

                    else -> router?.openErrorDialog()
                }
            }

            else -> router?.openErrorDialog()
        }
    }

    /**
     * Gives the card-logo drawable (first) and the content description of that logo (second) for
     * the three supported brands. It returns null for any other type or a null type.
     * onInitializeRequested treats null as a reason to build no screen content at all.
     */
    private fun getCardResIds(type: Card.CreditCardType?): Pair<Int, Int>? {
        return when (type) {
            Card.CreditCardType.AMEX -> Pair(
                R.drawable.img_logo_amex,
                R.string.alt_amex_logo_icon
            )
            Card.CreditCardType.MASTERCARD -> Pair(
                R.drawable.img_logo_mastercard,
                R.string.alt_mc_logo_icon
            )
            Card.CreditCardType.VISA -> Pair(
                R.drawable.img_logo_visa,
                R.string.alt_visa_logo_icon
            )
            else -> null
        }
    }

    /**
     * Runs only when the toolbar, string provider and analytics pieces are all present. It puts
     * the toolbar into the payment-details state: that title, back button hidden, close button
     * shown. It then tags the payment-details page view. It calls no router method, so any
     * navigation back happens elsewhere.
     */
    override fun onBackRequested() = toolbarView.let { toolbar ->
        stringProvider.let { stringProvider ->
            analytics.let { analytics ->
                billingAnalyticsProvider.let { billingAnalyticsProvider ->
                    if (
                        toolbar != null &&
                        stringProvider != null &&
                        analytics != null &&
                        billingAnalyticsProvider != null
                    ) {
                        // The payment-details title replaces the confirmation title set by
                        // onInitializeRequested, and the back button hidden here is the one shown
                        // there.
                        toolbar.setTitle(stringProvider.getString(R.string.billing_payment_details_title))
                        toolbar.hideBackButton()
                        toolbar.showCloseButton()
                        /* ********* Start Analytics Tag View Callback ********* */
                        analytics.tagView(
                            BillingPageEvent(
                                provider = billingAnalyticsProvider,
                                pageName = billingAnalyticsProvider.paymentDetailsPageName,
                                level2 = billingAnalyticsProvider.paymentPageLevel2
                            )
                        )
                        /* ********* End Analytics Tag View Callback ********* */
                    }
                }
            }
        }
    }

    /**
     * Tears the presenter down. After this, each entry point fails its null checks and does
     * nothing, and handleError and onSurveyRequested skip their router calls through the safe
     * calls.
     */
    override fun onCleanUpRequested() {
        // Subscriptions are cleared before the references are nulled, so a callback that is still
        // pending cannot run halfway through teardown. clear (not dispose) keeps the container
        // usable if a later call adds to it.
        disposables.clear()
        // The interactor and router get their own cleanUp calls before the presenter drops its
        // references to them.
        interactor?.cleanUp()
        router?.cleanUp()
        // Nulling every collaborator releases the view, the router and the rest. It is also what
        // turns every later call on this presenter into a no-op.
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
        logger = null
    }

    /**
     * Called when the user asks to change the card. It hides the back button, then routes back. It
     * checks no other collaborator, so it works even if others have been nulled.
     */
    override fun onEditCardRequested() {
        toolbarView?.hideBackButton()
        router?.goBack()
    }

    /**
     * Sets up the screen when all six needed collaborators are present. It sets the toolbar and
     * tags the self-serve transaction start, marked with eventStart true. It then zips four
     * interactor lookups (account number display, card, billing details, payment amount) into one
     * Tuple4. The zip emits only after all four succeed, and any single failure goes to the error
     * branch. The tuple is read by position: first is the account display, second the card, third
     * the billing details, fourth the payment amount.
     */
    override fun onInitializeRequested() = toolbarView.let { toolbar ->
        stringProvider.let { stringProvider ->
            interactor.let { interactor ->
                schedulerFacade.let { schedulerFacade ->
                    analytics.let { analytics ->
                        billingAnalyticsProvider.let { billingAnalyticsProvider ->
                            if (
                                toolbar != null &&
                                stringProvider != null &&
                                interactor != null &&
                                schedulerFacade != null &&
                                analytics != null &&
                                billingAnalyticsProvider != null
                            ) {

                                // The toolbar is set here as the confirmation screen, with the
                                // back button shown. onBackRequested and onEditCardRequested hide
                                // that back button again.
                                toolbar.setTitle(stringProvider.getString(R.string.billing_payment_confirmation_title))
                                toolbar.showBackButton()
                                toolbar.showCloseButton()
                                /* ********* Start Analytics Tag View Callback ********* */
                                analytics.tagView(
                                    BillingSelfServeEvent(
                                        provider = billingAnalyticsProvider,
                                        viewName = billingAnalyticsProvider.paymentReviewPageName,
                                        selfServeName = billingAnalyticsProvider.makePaymentEventName,
                                        selfServeType = "transaction",
                                        level2 = billingAnalyticsProvider.paymentPageLevel2,
                                        eventStart = true
                                    )
                                )
                                /* ********* End Analytics Tag View Callback ********* */

                                disposables.add(
                                    Single.zip(
                                        interactor.getCurrentAccountNumberDisplay(),
                                        interactor.getCard(),
                                        interactor.getBillingForCurrentAccount(),
                                        interactor.getUserPaymentAmount(),
                                        { accountNumber, card, billingDetails, paymentAmount ->
                                            Tuple4(accountNumber, card, billingDetails, paymentAmount)
                                        }
                                    )
                                        .subscribeOn(schedulerFacade.io())
                                        .observeOn(schedulerFacade.ui())
                                        .subscribe({
                                            // view, stylu and languageFacade are read again here,
                                            // when the result arrives, instead of being taken from
                                            // the outer checks. stringProvider, by contrast, is
                                            // the value captured when the call started. If the
                                            // card type is unsupported, or the masked number,
                                            // expiry month or expiry year is null, nothing is
                                            // shown and no error is raised, so the screen stays
                                            // blank.
                                            view.let { view ->
                                                stylu.let { stylu ->
                                                    getCardResIds(it.second.cardType).let { resources ->
                                                        it.second.maskedCardNumber.let { maskedCardNumber ->
                                                            it.second.expirationMonth.let { expirationMonth ->
                                                                it.second.expirationYear.let { expirationYear ->
                                                                    languageFacade.let { languageFacade ->

                                                                        if (
                                                                            view != null &&
                                                                            stylu != null &&
                                                                            resources != null &&
                                                                            maskedCardNumber != null &&
                                                                            expirationMonth != null &&
                                                                            expirationYear != null &&
                                                                            languageFacade != null
                                                                        ) {

                                                                            // Builds twelve view states in display order: top
                                                                            // spacing, secure-payment title and subtitle, the
                                                                            // account label and then the current balance, the
                                                                            // card summary, the payment amount, the make-payment
                                                                            // button, spacing, the merchant address title and
                                                                            // subtitle, and bottom spacing. The account text is
                                                                            // the account label string, a space, then the
                                                                            // account display value. The expiry year adds
                                                                            // BASE_YEAR to the card's year, so "27" is shown as
                                                                            // 2027. The payment amount view gets the chosen
                                                                            // amount as its amount, balance and maximum, and
                                                                            // isEnabled false.
                                                                            view.showViewStates(
                                                                                stylu
                                                                                    .adapter(
                                                                                        PaymentConfirmationFragmentStyle::class.java
                                                                                    )
                                                                                    .fromStyle(viewStyle)
                                                                                    .let { style ->
                                                                                        listOf(
                                                                                            SpaceViewState(
                                                                                                style = style
                                                                                                    .baseFragmentStyle
                                                                                                    .smallSpaceViewStyle
                                                                                            ),
                                                                                            TextViewState(
                                                                                                text = stringProvider.getString(
                                                                                                    R.string.billing_payment_details_secure_payment_title
                                                                                                ),
                                                                                                style = style
                                                                                                    .paymentConfirmationLargeTitleTextViewStyle,
                                                                                                id = R.id.payment_confirmation_secure_payments_title_text
                                                                                            ),
                                                                                            TextViewState(
                                                                                                text = stringProvider.getString(
                                                                                                    R.string.billing_payment_details_secure_payment_sub_title
                                                                                                ),
                                                                                                style = style
                                                                                                    .paymentConfirmationLargeSubTitleTextViewStyle,
                                                                                                id = R.id.payment_confirmation_secure_payments_sub_title_text
                                                                                            ),
                                                                                            TextViewState(
                                                                                                text = "${stringProvider.getString(
                                                                                                    R.string.account_lbl
                                                                                                )} ${it.first}",
                                                                                                style = style
                                                                                                    .accountNumberStyle,
                                                                                                id = R.id.payment_confirmation_account_label_text
                                                                                            ),
                                                                                            BalanceViewState(
                                                                                                null,
                                                                                                balanceLabel = stringProvider.getString(
                                                                                                    R.string.billing_current_balance
                                                                                                ),
                                                                                                null,
                                                                                                style = style
                                                                                                    .paymentConfirmationBalanceViewStyle,
                                                                                                paymentAmount = BalanceViewState
                                                                                                    .PaymentAmount(
                                                                                                        it.third.balanceAmount(),
                                                                                                        hasSign = true,
                                                                                                        hasCents = true,
                                                                                                        isFrench = languageFacade
                                                                                                            .isFrench
                                                                                                    ),
                                                                                                R.id.adapter_view_type_balance
                                                                                            ),
                                                                                            CardSummaryViewState(
                                                                                                cardNumber = maskedCardNumber,
                                                                                                expiryDate = stringProvider.getString(
                                                                                                    R.string.payment_card_expiry,
                                                                                                    expirationMonth,
                                                                                                    BASE_YEAR + expirationYear.toInt()
                                                                                                ),
                                                                                                cardIconResId = resources.first,
                                                                                                cardIconDesc = stringProvider.getString(
                                                                                                    resources.second
                                                                                                ),
                                                                                                editLabel = stringProvider.getString(
                                                                                                    R.string.payment_method_type_edit
                                                                                                ),
                                                                                                style = style
                                                                                                    .paymentConfirmationCardSummaryStyle,
                                                                                                id = R.id.adapter_view_type_card_summary
                                                                                            ),
                                                                                            PaymentAmountViewState(
                                                                                                title = stringProvider.getString(
                                                                                                    R.string.billing_payment_confirmation_payment_amount
                                                                                                ),
                                                                                                paymentAmount = it.fourth,
                                                                                                balanceAmount = it.fourth,
                                                                                                maxAmount = it.fourth,
                                                                                                isFrench = languageFacade
                                                                                                    .isFrench,
                                                                                                isEnabled = false,
                                                                                                style = style
                                                                                                    .paymentConfirmationPaymentAmountStyle,
                                                                                                id = R.id.adapter_view_type_payment_amount
                                                                                            ),
                                                                                            ButtonViewState(
                                                                                                title = stringProvider.getString(
                                                                                                    R.string.billing_payment_confirmation_make_payment_button
                                                                                                ),
                                                                                                style = style
                                                                                                    .paymentConfirmationPrimaryButtonStyle,
                                                                                                enabled = true,
                                                                                                id = R.id.button_confirm_make_payment
                                                                                            ),
                                                                                            SpaceViewState(
                                                                                                style = style
                                                                                                    .baseFragmentStyle
                                                                                                    .xLargeSpaceViewStyle
                                                                                            ),
                                                                                            TextViewState(
                                                                                                text = stringProvider.getString(
                                                                                                    R.string.billing_payment_confirmation_merchant_address_title
                                                                                                ),
                                                                                                style = style
                                                                                                    .paymentConfirmationSmallTitleTextViewStyle,
                                                                                                id = R.id.payment_confirmation_merchant_address_title_text
                                                                                            ),
                                                                                            TextViewState(
                                                                                                text = stringProvider.getString(
                                                                                                    R.string.billing_payment_confirmation_merchant_address_sub_title
                                                                                                ),
                                                                                                style = style
                                                                                                    .paymentConfirmationSmallSubTitleTextViewStyle,
                                                                                                id = R.id.payment_confirmation_merchant_address_sub_title_text
                                                                                            ),
                                                                                            SpaceViewState(
                                                                                                style = style
                                                                                                    .baseFragmentStyle
                                                                                                    .xLargeSpaceViewStyle
                                                                                            )
                                                                                        )
                                                                                    }
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }, {
                                            // A failure in any of the four lookups is logged under
                                            // AccountRetrievalFailedMessage first.
                                            logger?.e(
                                                throwable = it,
                                                message = AccountRetrievalFailedMessage
                                            )
                                            // Partial content is cleared before the error dialog
                                            // opens, so no half-built screen stays behind the
                                            // dialog.
                                            view?.clearView()
                                            // handleError chooses the dialog from the exception
                                            // type and, for API error payloads, from the message
                                            // text.
                                            handleError(it)
                                        })
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes the payment once all five needed collaborators are present. It zips the stored payment
     * amount and card into a Pair, which MakePaymentInteractorCall turns into a Completable. Only
     * when that completes does andThen start the payment-history cache refresh. A payment failure
     * skips the refresh, and an error from either step goes to MakePaymentErrorHandler, which is
     * given this presenter.
     */
    override fun onMakePaymentConfirmed() = interactor.let { interactor ->
        schedulerFacade.let { schedulerFacade ->
            router.let { router ->
                analytics.let { analytics ->
                    billingAnalyticsProvider.let { billingAnalyticsProvider ->
                        if (
                            interactor != null &&
                            schedulerFacade != null &&
                            router != null &&
                            analytics != null &&
                            billingAnalyticsProvider != null) {

                            // Success from both steps goes to MakePaymentConfirmedCompletedAction,
                            // which is handed analytics, the literal 1, the analytics provider and
                            // the router. The subscription is held in disposables, so cleanup
                            // cancels a payment still running.
                            disposables.add(
                                Single.zip(
                                    interactor.getUserPaymentAmount(),
                                    interactor.getCard()
                                ) { paymentAmount, card ->
                                    Pair(paymentAmount, card)
                                }
                                    .subscribeOn(schedulerFacade.io())
                                    .observeOn(schedulerFacade.ui())
                                    .flatMapCompletable(MakePaymentInteractorCall(interactor))
                                    .andThen(interactor.refreshAccountPaymentHistoryCache())
                                    .subscribeOn(schedulerFacade.io())
                                    .observeOn(schedulerFacade.ui())
                                    .subscribe(MakePaymentConfirmedCompletedAction(
                                        analytics,
                                        1,
                                        billingAnalyticsProvider,
                                        router
                                    ), MakePaymentErrorHandler(this))
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The step before the payment is made. It needs six collaborators and zips the account number
     * display, card and payment amount into a Triple for PaymentRequestedConfirmationAction. That
     * action receives the router, language facade and analytics pieces to act on the result.
     */
    override fun onMakePaymentRequested() = interactor.let { interactor ->
        schedulerFacade.let { schedulerFacade ->
            router.let { router ->
                languageFacade.let { languageFacade ->
                    analytics.let { analytics ->
                        billingAnalyticsProvider.let { billingAnalyticsProvider ->
                            if (
                                interactor != null &&
                                schedulerFacade != null &&
                                router != null &&
                                languageFacade != null &&
                                analytics != null &&
                                billingAnalyticsProvider != null) {

                                // The zip emits only after all three lookups succeed. It runs on
                                // the I/O scheduler and delivers on the UI scheduler, which the
                                // action and the router calls rely on.
                                disposables.add(
                                    Single.zip(
                                        interactor.getCurrentAccountNumberDisplay(),
                                        interactor.getCard(),
                                        interactor.getUserPaymentAmount(),
                                        { accountNumber, cardNumber, paymentAmount ->
                                            Triple(accountNumber, cardNumber, paymentAmount)
                                        })
                                        .subscribeOn(schedulerFacade.io())
                                        .observeOn(schedulerFacade.ui())
                                        .subscribe(
                                            PaymentRequestedConfirmationAction(
                                                router = router,
                                                languageFacade = languageFacade,
                                                analytics = analytics,
                                                billingAnalyticsProvider = billingAnalyticsProvider
                                            ),
                                            {
                                                // A failure here is logged and then shown through
                                                // handleError. The view is left as it was.
                                                logger?.e(
                                                    throwable = it,
                                                    message = PaymentRequestFailedMessage)
                                                // The same error mapping as the initial load,
                                                // without the clearView call made there.
                                                handleError(it)
                                            })
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called once the user acknowledges the payment result.
     */
    override fun onPaymentResultConfirmed(success: Boolean) {
        // A survey request is made only for a successful payment. A failed result only closes the
        // flow.
        if(success) {
            // The survey request goes out before closeMakePayment, so the router gets it while the
            // flow is still open.
            onSurveyRequested(QualtricsFacade.EventName.CONFIRM_PAYMENT)
        }
        // Closes the flow for either outcome and passes success on. This is a safe call, so it
        // does nothing after cleanup.
        router?.closeMakePayment(success)
    }

    /**
     * Handles confirmation of the session-expired dialog: it removes the stored session and only
     * then opens the splash page. It needs the interactor, router and scheduler facade, and does
     * nothing if any is missing.
     */
    override fun onSessionExpiredConfirmed() = interactor.let { interactor ->
        router.let { router ->
            schedulerFacade.let { schedulerFacade ->
                if (interactor != null) {
                    // The router is captured here, so goToSplashPage goes to this router even if
                    // cleanup nulls the field later. Clearing the disposables still cancels the
                    // pending call.
                    if (router != null && schedulerFacade != null) {
                        // goToSplashPage is passed as the completion callback, so it runs only
                        // after removeSession completes. No error callback is given.
                        disposables.add(
                            interactor.removeSession()
                                .subscribeOn(schedulerFacade.io())
                                .observeOn(schedulerFacade.ui())
                                .subscribe(router::goToSplashPage)
                        )
                    }
                }
            }
        }
    }

    /**
     * Public so the survey can be requested for any QualtricsFacade event. Inside this presenter
     * only onPaymentResultConfirmed calls it, with CONFIRM_PAYMENT.
     */
    fun onSurveyRequested(event: QualtricsFacade.EventName) {
        // Does nothing once cleanup has nulled the router.
        router?.onOpenSurveyRequested(event)
    }
}

/**
 * Offset that turns the card's two-digit expiry year into a full year, for example 2000 + 31 =
 * 2031. It is internal and top-level, so code outside this class can use it too.
 */
internal const val BASE_YEAR = 2000

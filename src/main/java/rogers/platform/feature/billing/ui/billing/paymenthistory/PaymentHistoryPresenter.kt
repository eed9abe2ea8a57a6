/*
 * Loads the signed-in account's payment history and turns it into adapter view states for a list
 * screen. onInitializeRequested fetches through the interactor on the io scheduler and handles the
 * result on the ui scheduler. A non-empty result is cached in paymentHistories and handed to
 * sortPaymentHistory, which builds the sort header and one row plus divider per payment. Later
 * sort choices re-sort that cached list without fetching again. Empty or no-content results show
 * an image and message, and session expiry opens an error dialog. onCleanUpRequested nulls the
 * collaborators, so any call made afterwards quietly does nothing.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory

import com.prilano.stylu.Stylu

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.math.abs

import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingInteractionEvent
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewState
import rogers.platform.feature.billing.ui.common.SortByMethod
import rogers.platform.feature.billing.ui.common.adapter.SortByViewState
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.PaymentHistory
import rogers.platform.service.api.microservices.service.response.PaymentHistoryMethod
import rogers.platform.service.api.microservices.service.response.PaymentHistoryType
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.extensions.isNoContentError
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

/**
 * Collaborators are nullable vars so cleanup can drop them. viewStyle is a style resource that
 * stylu resolves into a PaymentHistoryFragmentStyle each time a list is built.
 */
class PaymentHistoryPresenter @Inject constructor(
    private var view: PaymentHistoryContract.View?,
    private var interactor: PaymentHistoryContract.Interactor?,
    private var router: PaymentHistoryContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var analytics: Analytics?,
    private val billingAnalyticsProvider: BillingAnalytics.Provider?,
    private var stylu: Stylu?,
    private val viewStyle: Int
) : PaymentHistoryContract.Presenter {

    /**
     * Holds the fetch and session-removal subscriptions so cleanup can dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * The last non-empty fetched list, and the only input to sortPaymentHistory. Until a fetch
     * succeeds it is empty, so a sort shows just the header and divider.
     */
    private var paymentHistories: List<PaymentHistory> = listOf()

    /**
     * Pending subscriptions are cleared and these references dropped, so no later callback touches
     * a torn-down view or router.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
        // The interactor and router get their own cleanUp calls before the fields are nulled,
        // because once nulled they can no longer be reached.
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        languageFacade = null
        analytics = null
        stylu = null
    }

    /**
     * Fields are copied into locals so smart casts hold and both callbacks keep non-null
     * references even if cleanup nulls the fields later. If any of them is already null, nothing
     * is fetched.
     */
    override fun onInitializeRequested() {
        view?.clearView()
        val interactor = this.interactor
        val schedulerFacade = this.schedulerFacade
        val view = this.view
        val stylu = this.stylu
        val stringProvider = this.stringProvider
        if (interactor != null && schedulerFacade != null && view != null && stylu != null && stringProvider != null) {
            val viewStates = mutableListOf<AdapterViewState>()
            // Resolved once here and shared by the success and error callbacks.
            val fragmentViewStyle: PaymentHistoryFragmentStyle = stylu
                .adapter(PaymentHistoryFragmentStyle::class.java)
                .fromStyle(viewStyle)
            interactor
                .getPaymentHistory()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    { paymentHistoryList ->
                        // Normal payment history operation
                        if (paymentHistoryList.payments.isNullOrEmpty().not()) {
                            // sortPaymentHistory builds and shows the rows itself, so the local
                            // viewStates list stays empty on this branch.
                            paymentHistories = paymentHistoryList.payments
                            sortPaymentHistory(SortByMethod.DATE_NEW)
                        } else {
                            // very edge case, no payment history special case
                            showNoPaymentsAvailable(viewStates, fragmentViewStyle, stringProvider)
                        }
                        view.showViewStates(viewStates)
                    },
                    { e ->
                        when {
                            // Only the error dialog is opened. viewStates stays empty and is still
                            // passed to the view below.
                            e.isSessionExpiredApiException() -> {
                                handleSessionExpiredError()
                            }
                            // very edge case, no payment history
                            e is ApiErrorException && e.errorResponse.status.isNoContentError() -> {
                                showNoPaymentsAvailable(viewStates, fragmentViewStyle, stringProvider)
                            }
                            else -> {
                                // Any other failure shows a spacer followed by a try-again-later
                                // message.
                                viewStates.add(SpaceViewState(
                                    style = fragmentViewStyle.baseFragmentStyle.largeSpaceViewStyle
                                ))
                                viewStates.add(TextViewState(
                                    text = stringProvider.getString(R.string.payment_history_error_please_try_again_later),
                                    style = fragmentViewStyle.paymentHistoryMessageTextViewStyle,
                                    id = R.id.payment_history_error_message
                                ))
                            }
                        }
                        view.showViewStates(viewStates)
                    }
                ).let {
                    disposables.add(it)
                }
        }
    }

    /**
     * Removes the stored session on the io scheduler and goes to the splash page on the ui
     * scheduler, but only once removeSession completes.
     */
    override fun onSessionExpiredConfirmed() {
        val interactor = this.interactor
        val router = this.router
        val schedulerFacade = this.schedulerFacade
        if (interactor != null && router != null && schedulerFacade != null) {
            interactor
                .removeSession()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe { router.goToSplashPage() }
                .let { disposables.add(it) }
        }
    }

    /**
     * The tap is tagged only when analytics are available. The bottom sheet is opened either way,
     * unless cleanup has already nulled the router.
     */
    override fun sortByBottomSheetRequested() {
        val analytics = this.analytics
        val billingAnalyticsProvider = this.billingAnalyticsProvider
        if (analytics != null && billingAnalyticsProvider != null) {
            analytics.tagEvent(
                BillingInteractionEvent(
                    billingAnalyticsProvider,
                    viewName = billingAnalyticsProvider.paymentHistoryPageName,
                    interactionName = billingAnalyticsProvider.paymentHistoryInteractionName,
                    interactionType = "Tap",
                    level2 = billingAnalyticsProvider.paymentHistoryLevel2)
            )
        }
        router?.openSortByBottomSheet()
    }

    /**
     * Picks an ordering of the cached list together with the label shown in the sort header, then
     * rebuilds the whole list.
     */
    override fun sortPaymentHistory(sortByMethod: SortByMethod) {
        val (newHistories, stringId) = when (sortByMethod) {
            // Newest first. Payments on the same date are ordered by reference number, also
            // descending, so the order is settled even for equal dates.
            SortByMethod.DATE_NEW -> Pair(
                paymentHistories.sortedWith(
                    compareByDescending<PaymentHistory> { it.date }
                        .thenByDescending { it.referenceNumber }
                ), R.string.payment_history_sort_by_date_new
            )
            // No tie-breaker here. sortedBy is stable, so payments with equal dates keep their
            // fetched order.
            SortByMethod.DATE_OLD -> Pair(
                paymentHistories.sortedBy { it.date }, R.string.payment_history_sort_by_date_old
            )
            // Amounts are compared as numbers, not text. For example, "9.00" comes before "10.50",
            // though plain string order would put "10.50" first.
            SortByMethod.BILL_AMOUNT_LOW_TO_HIGH -> Pair(
                paymentHistories.sortedBy { it.amount.value.toDouble() }, R.string.payment_history_sort_by_amount_low_to_high
            )
            SortByMethod.BILL_AMOUNT_HIGH_TO_LOW -> Pair(paymentHistories.sortedByDescending { it.amount.value.toDouble() },
                R.string.payment_history_sort_by_amount_high_to_low
            )
            // Keeps the cached order and labels the header with the unknown-type string.
            SortByMethod.UNKNOWN -> Pair(paymentHistories, R.string.payment_history_method_type_unknown)
        }

        // The view is cleared before the null checks, so it is emptied even if the rebuild below
        // is skipped.
        view?.clearView()
        val view = this.view
        val stylu = this.stylu
        val stringProvider = this.stringProvider
        val languageFacade = this.languageFacade
        if (view != null && stylu != null && stringProvider != null && languageFacade != null) {
            val currentViewStates = mutableListOf<AdapterViewState>()
            val viewStyle: PaymentHistoryFragmentStyle = stylu
                .adapter(PaymentHistoryFragmentStyle::class.java)
                .fromStyle(this.viewStyle)

            currentViewStates.add(SortByViewState(
                stringProvider.getString(stringId),
                viewStyle.paymentHistorySortByViewStyle,
                R.id.payment_history_sort_by
            ))
            currentViewStates.add(DividerViewState(
                style = viewStyle.paymentHistoryTitleDividerViewStyle
            ))

            // Backed-out payments are not listed
            newHistories.filter { paymentHistory ->
                paymentHistory.type != PaymentHistoryType.BACK_OUT_PROCESS
            }
            .forEach { paymentHistory ->
                val parsedBalance = paymentHistory.amount.value.toDouble()
                val titleValue = when {
                    parsedBalance < 0 -> {
                        stringProvider.getString(R.string.payment_history_refund,
                            Unit(abs(parsedBalance).toString(), paymentHistory.amount.unit)
                                .asLocalizedCurrency(languageFacade = languageFacade))
                    }
                    else -> {
                        paymentHistory.amount.asLocalizedCurrency(languageFacade = languageFacade)
                    }
                }
                // The date is formatted in the current language.
                val dateValue = paymentHistory.date.asLocalizedMonthDayYear(languageFacade)
                // Maps the payment method to its label inside the method title string. Any method
                // not listed falls back to the unknown label.
                val typeValue = stringProvider.getString(
                    R.string.payment_history_method_type_title,
                    when (paymentHistory.method) {
                        PaymentHistoryMethod.DIRECT_DEBIT -> this.stringProvider?.getString(R.string.payment_history_method_type_direct_debit)
                        PaymentHistoryMethod.CREDIT_CARD -> this.stringProvider?.getString(R.string.payment_history_method_type_credit_card)
                        PaymentHistoryMethod.BANK -> this.stringProvider?.getString(R.string.payment_history_method_type_bank)
                        PaymentHistoryMethod.INTERAC -> this.stringProvider?.getString(R.string.payment_history_method_type_interac)
                        else -> this.stringProvider?.getString(R.string.payment_history_method_type_unknown)
                    }!!
                )
                // The payment's reference number is inserted into the reference label.
                val idValue = stringProvider.getString(R.string.payment_history_reference_number,
                    paymentHistory.referenceNumber)

                // Arguments are date, reference, method, amount, row style, an empty string and
                // the row id, in that order.
                currentViewStates.add(PaymentHistoryRowViewState(
                    dateValue,
                    idValue,
                    typeValue,
                    titleValue,
                    viewStyle.paymentHistoryRowStyle,
                    "",
                    R.id.payment_history_text
                ))
                // Each row is followed by its own divider, so the list ends with a divider.
                currentViewStates.add(DividerViewState(
                    style = viewStyle.paymentHistoryRowDividerViewStyle
                ))
            }
            // The complete list, header first, replaces what the view shows.
            view.showViewStates(currentViewStates)
        }
    }

    /**
     * Tags the page view as an inquiry-type self-serve event when analytics are available, and
     * does nothing otherwise.
     */
    override fun triggerPageAnalytics() {
        val analytics = this.analytics
        val billingAnalyticsProvider = this.billingAnalyticsProvider
        if (analytics != null && billingAnalyticsProvider != null) {
            analytics.tagView(
                BillingSelfServeEvent(
                    billingAnalyticsProvider,
                    viewName = billingAnalyticsProvider.paymentHistoryPageName,
                    selfServeName = billingAnalyticsProvider.paymentHistorySelfServeName,
                    selfServeType = "inquiry",
                    level2 = billingAnalyticsProvider.paymentHistoryLevel2,
                )
            )
        }
    }

    /**
     * Opens the session-timeout dialog, tagged with the session-expired action constant. Nothing
     * happens after cleanup, when the router or string provider is null.
     */
    private fun handleSessionExpiredError() {
        val router = this.router
        val stringProvider = this.stringProvider
        if (router != null && stringProvider != null) {
            router.openErrorDialog(
                title = stringProvider.getString(R.string.session_timeout_title),
                message = stringProvider.getString(R.string.session_timeout_message),
                action = PaymentHistoryContract.ACTION_PAYMENT_HISTORY_SESSION_EXPIRED
            )
        }
    }

    /**
     * Appends the empty-state spacer, image and message to the caller's list. The caller is
     * responsible for showing that list.
     */
    private fun showNoPaymentsAvailable(viewStates: MutableList<AdapterViewState>, fragmentViewStyle: PaymentHistoryFragmentStyle, stringProvider: StringProvider) {
        viewStates.add(SpaceViewState(
            style = fragmentViewStyle.baseFragmentStyle.largeSpaceViewStyle
        ))
        viewStates.add(ImageViewState(
            "",
            fragmentViewStyle.paymentHistoryImageViewStyle,
            id = R.id.payment_history_image
        ))
        viewStates.add(TextViewState(
            text = stringProvider.getString(R.string.payment_history_message_text),
            style = fragmentViewStyle.paymentHistoryMessageTextViewStyle,
            id = R.id.payment_history_message
        ))
    }
}

/*
 * Presents the billing history screen by loading the activated summary through the interactor,
 * turning it into adapter view states and handing them to the view. A non-empty bill list becomes
 * a sort label, a column header and one row per dated, priced bill, in the chosen sort order;
 * otherwise, or on a failed load, an empty-state image and text are shown. The shared viewStates
 * list is cleared and rebuilt on every load. A one-shot AsyncSubject records whether bills were
 * found, and page analytics waits on it. Session-expiry errors open a dialog, and
 * onSessionExpiredConfirmed then removes the session and routes to the splash page.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory

import com.prilano.stylu.Stylu
import io.reactivex.subjects.AsyncSubject
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingInteractionEvent
import rogers.platform.feature.billing.analytics.events.BillingPageEvent
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewState
import rogers.platform.feature.billing.ui.common.SortByMethod
import rogers.platform.feature.billing.ui.common.adapter.SortByViewState
import rogers.platform.service.api.base.britebill.response.model.Bill
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

/**
 * Collaborators are nullable vars so onCleanUpRequested can drop them; each method copies them
 * into locals and checks for null, so after cleanup most calls do nothing. viewStyle is passed to
 * Stylu on every UI build to resolve the fragment style.
 */
internal class BillingHistoryPresenter @Inject constructor(
    private var view: BillingHistoryContract.View?,
    private var interactor: BillingHistoryContract.Interactor?,
    private var router: BillingHistoryContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var analytics: Analytics?,
    private var billingAnalyticsProvider: BillingAnalytics.Provider?,
    private var stylu: Stylu?,
    private val viewStyle: Int
) : BillingHistoryContract.Presenter {

    /**
     * Holds the bills from the most recent summary and is read by showBillingHistory; it is null
     * before the first load or when the summary carries no list.
     */
    private var bills: List<Bill>? = null
    /**
     * Assigned in setUpBillingUi before the subscription that reads it, so both result callbacks
     * and showBillingHistory always see it initialised.
     */
    private lateinit var style: BillingHistoryFragmentStyle

    /**
     * clear() in onCleanUpRequested disposes every pending subscription, including loads,
     * downloads, session removal and analytics waits.
     */
    private val disposables = CompositeDisposable()

    /**
     * An AsyncSubject emits only its last value, and only once it completes, to early and late
     * subscribers alike; after the first completion, later onNext calls from re-sorting are
     * ignored, so this reflects the first load only.
     */
    private val billsLoadedSubject: AsyncSubject<Boolean> = AsyncSubject.create()
    /**
     * The same list instance is cleared, refilled and passed to view.showViewStates on each load.
     */
    private val viewStates = mutableListOf<AdapterViewState>()
    /**
     * Starts at newest-first; sortBillingHistory replaces it before rebuilding.
     */
    private var sortMethod = SortByMethod.DATE_NEW

    override fun onInitializeRequested() {
        setUpBillingUi()
    }

    /**
     * Fetches a fresh summary instead of using the cached bills, finds the bill whose contentId
     * matches, downloads it and opens the returned path. When the list is empty or no bill
     * matches, the chain completes without emitting and nothing is opened. The only error that
     * gets a response is session expiry.
     */
    override fun onDownloadBillRequested(contentId: String) {
        // Local copies let the nullable vars be smart-cast and stay fixed for the lifetime of the
        // chain.
        val worker = interactor
        val schedulerFacade = schedulerFacade
        val analytics = analytics
        val billingAnalyticsProvider = billingAnalyticsProvider
        if (worker != null && schedulerFacade != null && analytics != null && billingAnalyticsProvider != null) {
            worker.getActivatedSummary()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .filter { !it.bills.isNullOrEmpty() }
                .flatMap { summary ->
                    summary.bills?.find { bill -> bill.contentId == contentId }
                        ?.let { Maybe.just(it) } ?: Maybe.empty()
                }
                .flatMapSingleElement { bill ->
                    // The analytics tap is tagged only after the bill is downloaded, so a failed
                    // download records nothing.
                    worker.downloadBill(bill)
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .map { path ->
                            analytics.tagEvent(
                                BillingInteractionEvent(
                                    billingAnalyticsProvider,
                                    billingAnalyticsProvider.billingHistoryPageName,
                                    billingAnalyticsProvider.billingHistoryInteractionName,
                                    "Tap",
                                    billingAnalyticsProvider.viewBillPageLevel2
                                )
                            )
                            // The map exists only for the analytics side effect and passes the
                            // downloaded path through unchanged.
                            path
                        }
                }
                .subscribe(
                    {
                        // router is read when the result arrives, so nothing opens if cleanup has
                        // already run.
                        router?.openDownloadedBill(it)
                    },
                    {
                        // Any other error is dropped here, and the user sees no message.
                        if (it.isSessionExpiredApiException()) {
                            handleSessionExpiredError()
                        }
                    }
                )
                .let { disposables.add(it) }
        }
    }

    /**
     * Removes the stored session on the io scheduler and then routes to the splash page on the ui
     * scheduler.
     */
    override fun onSessionExpiredConfirmed() {
        val worker = interactor
        val router = router
        val schedulerFacade = schedulerFacade

        if (worker != null && router != null && schedulerFacade != null) {
            disposables.add(
                worker.removeSession()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(router::goToSplashPage)
            )
        }
    }

    /**
     * Chooses the event from the first load's result: with bills present it tags a self-serve
     * inquiry event, and with none, or after a failed load, a plain page event. If it is called
     * before the load finishes, the event waits until the subject completes.
     */
    override fun triggerPageAnalytics() {
        onPostInitialize {
            val analytics = analytics
            val provider = billingAnalyticsProvider

            if (analytics != null && provider != null) {
                if (it) {
                    analytics.tagEvent(
                        BillingSelfServeEvent(
                            provider,
                            provider.billingHistoryPageName,
                            provider.viewBillHistoryEventName,
                            "inquiry",
                            provider.downloadHistoricalBillLevel2,
                            "",
                            false,
                            true
                        )
                    )
                } else {
                    analytics.tagEvent(
                        BillingPageEvent(
                            provider,
                            provider.billingHistoryPageName,
                            provider.downloadHistoricalBillLevel2
                        )
                    )
                }
            }
        }
    }

    // Runs the action once it is known whether any bills were loaded.
    private fun onPostInitialize(action: (Boolean) -> Unit) {
        // If schedulerFacade is already null after cleanup, the action is never run. If a
        // session-expiry error ended the load, the subject never completes, so the action never
        // runs either.
        schedulerFacade?.let { schedulerFacade ->
            billsLoadedSubject
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe { action(it) }
                .let { disposables.add(it) }
        }
    }

    /**
     * Subscriptions are disposed first, so no callback fires while the fields below are being
     * nulled; the interactor and router get their own cleanUp before their references are dropped.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        languageFacade = null
        analytics = null
        billingAnalyticsProvider = null
        stylu = null
    }

    /**
     * Tags the same tap interaction event that a successful download tags, then rebuilds the whole
     * screen in the new order.
     */
    override fun sortBillingHistory(sortByMethod: SortByMethod) {
        analytics?.let { analytics ->
            billingAnalyticsProvider?.let { provider ->
                analytics.tagEvent(
                    BillingInteractionEvent(
                        provider,
                        provider.billingHistoryPageName,
                        provider.billingHistoryInteractionName,
                        "Tap",
                        provider.viewBillPageLevel2
                    )
                )
            }
        }

        sortMethod = sortByMethod
        // This refetches the summary rather than re-sorting the cached bills.
        setUpBillingUi()
    }

    /**
     * Clears the view and the list, then fetches the summary and lays out one of two screens. A
     * non-empty summary gets a sort label, small space, column header, divider and the sorted
     * rows. An empty summary or a non-session error gets a large space, an image and the no-bills
     * text.
     */
    private fun setUpBillingUi() {
        view?.clearView()
        val worker = interactor
        val schedulerFacade = schedulerFacade
        val stringProvider = stringProvider
        val stylu = stylu
        if (worker != null && schedulerFacade != null && stringProvider != null && stylu != null) {
            style = stylu.adapter(BillingHistoryFragmentStyle::class.java).fromStyle(viewStyle)

            // Without this clear, each re-sort would append a second copy of every header and row.
            viewStates.clear()

            worker.getActivatedSummary()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    {
                        // isNullOrEmpty treats a null list the same as an empty one, so both lead
                        // to the empty-state branch.
                        bills = it.bills
                        if (!bills.isNullOrEmpty()) {
                            viewStates.add(
                                SortByViewState(
                                    getBillingType(sortMethod),
                                    style.billingHistoryDateSortByViewStyle,
                                    R.id.bill_history_date_sort_by
                                )
                            )
                            viewStates.add(SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle))
                            viewStates.add(
                                BillingHistoryRowViewState(
                                    stringProvider.getString(R.string.bill_history_date_text),
                                    stringProvider.getString(R.string.bill_history_type_text),
                                    stringProvider.getString(R.string.bill_history_amount_text),
                                    style.billingHistoryTitleRowViewStyle,
                                    isShowArrow = false,
                                    id = R.id.bill_history_bill_header
                                )
                            )

                            viewStates.add(DividerViewState(style.billingHistoryTitleDividerViewStyle))
                            // Rows are appended after the header and divider added above.
                            showBillingHistory()
                        } else {
                            viewStates.add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))
                            viewStates.add(
                                ImageViewState(
                                    contentDescription = "",
                                    style = style.billingHistoryImageViewStyle,
                                    id = R.id.bill_history_no_bills_image
                                )
                            )
                            viewStates.add(
                                TextViewState(
                                    text = stringProvider.getString(R.string.no_bill_available_text),
                                    style = style.billHistoryTextViewStyle,
                                    id = R.id.bill_history_no_bills_text
                                )
                            )
                        }

                        // Only the first load's value reaches subscribers, because later calls on
                        // the completed subject have no effect.
                        billsLoadedSubject.onNext(!bills.isNullOrEmpty())
                        billsLoadedSubject.onComplete()

                        // The view receives the list only after every state has been added.
                        view?.showViewStates(viewStates)
                    },
                    {
                        // On session expiry no view states are shown and the subject stays
                        // incomplete.
                        if (it.isSessionExpiredApiException()) {
                            handleSessionExpiredError()
                        } else {
                            viewStates.add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))
                            viewStates.add(
                                ImageViewState(
                                    contentDescription = "",
                                    style = style.billingHistoryImageViewStyle,
                                    id = R.id.bill_history_no_bills_image
                                )
                            )
                            viewStates.add(
                                TextViewState(
                                    text = stringProvider.getString(R.string.no_bill_available_text),
                                    style = style.billHistoryTextViewStyle,
                                    id = R.id.bill_history_no_bills_text
                                )
                            )

                            // A failed load counts as no bills for the page analytics.
                            billsLoadedSubject.onNext(false)
                            billsLoadedSubject.onComplete()

                            view?.showViewStates(viewStates)
                        }
                    }
                )
                .let { disposables.add(it) }
        }
    }

    override fun sortByBottomSheetRequested() {
        router?.openSortByBottomSheet()
    }

    /**
     * Maps the sort method to the label shown in the sort header. For example, DATE_OLD gives the
     * billing_history_sort_by_date_old string. It returns an empty string once stringProvider has
     * been nulled.
     */
    private fun getBillingType(method: SortByMethod): String {
        val resId = when (method) {
            SortByMethod.DATE_NEW -> R.string.billing_history_sort_by_date_new
            SortByMethod.DATE_OLD -> R.string.billing_history_sort_by_date_old
            SortByMethod.BILL_AMOUNT_LOW_TO_HIGH -> R.string.billing_history_sort_by_amount_low_to_high
            SortByMethod.BILL_AMOUNT_HIGH_TO_LOW -> R.string.billing_history_sort_by_amount_high_to_low
            SortByMethod.UNKNOWN -> R.string.billing_history_sort_by_unknown
        }
        return stringProvider?.getString(resId).orEmpty()
    }

    /**
     * Drops bills without an issue date or amount, sorts the rest, and appends a spacer followed
     * by a row and divider per bill.
     */
    private fun showBillingHistory() {
        val sorted = bills.orEmpty()
            .filter { it.issueDate != null && it.amount != null }
            .let {
                when (sortMethod) {
                    SortByMethod.DATE_NEW -> it.sortedByDescending { bill -> bill.issueDate }
                    SortByMethod.DATE_OLD -> it.sortedBy { bill -> bill.issueDate }
                    // Amounts are compared as doubles. For example, amounts 12.5, 100 and 9 sort
                    // to 9, 12.5, 100, and the high-to-low case gives 100, 12.5, 9.
                    SortByMethod.BILL_AMOUNT_LOW_TO_HIGH -> it.sortedBy { bill -> bill.amount?.toDouble() }
                    SortByMethod.BILL_AMOUNT_HIGH_TO_LOW -> it.sortedByDescending { bill -> bill.amount?.toDouble() }
                    // UNKNOWN keeps the order in which the summary returned the bills.
                    SortByMethod.UNKNOWN -> it
                }
            }

        val stringProvider = stringProvider
        val languageFacade = languageFacade

        // If either provider is gone, the headers added earlier stay but no rows are added.
        if (stringProvider != null && languageFacade != null) {
            viewStates.add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))
            sorted
                .forEach {
                    val issueDate = it.issueDate
                    val amount = it.amount

                    // This repeats the filter's check so the values can be smart-cast to non-null.
                    if (issueDate != null && amount != null) {
                        viewStates.apply {
                            // rowId carries the bill's contentId, the same key
                            // onDownloadBillRequested matches against. The amount is turned into a
                            // Float before being formatted as localized currency.
                            add(
                                BillingHistoryRowViewState(
                                    issueDate.asLocalizedMonthDayYear(languageFacade),
                                    stringProvider.getString(R.string.bill_history_type_value_text),
                                    amount.toFloat().asLocalizedCurrency(locale = languageFacade.locale),
                                    style.billingHistoryDataRowViewStyle,
                                    isShowArrow = true,
                                    rowId = it.contentId.orEmpty(),
                                    id = R.id.bill_history_bill_item
                                )
                            )
                            add(DividerViewState(style.billingHistoryDataDividerViewStyle))
                        }
                    }
                }
        }
    }

    /**
     * Shows the session-timeout dialog tagged with the session-expired action. It does nothing if
     * the router or string provider has been released.
     */
    private fun handleSessionExpiredError() {
        val router = router
        val stringProvider = stringProvider
        if (router != null && stringProvider != null) {
            router.openErrorDialog(
                stringProvider.getString(R.string.session_timeout_title),
                stringProvider.getString(R.string.session_timeout_message),
                BillingHistoryContract.ACTION_BILLING_HISTORY_SESSION_EXPIRED
            )
        }
    }
}

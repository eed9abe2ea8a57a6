/*
 * Builds the internet usage screen as a list of adapter view states and handles the user's actions
 * on it. updateViewStates subscribes to the interactor's usage payload and flatMaps it through
 * UsagePayloadMapper. On the UI scheduler it turns the result into overview, speed, billing
 * period, bar chart and footnote rows, or routes to an error screen. periodStart, periodEnd and
 * periodIndex are shared state: the dates must be assigned before parseDailyUsageList or the
 * billing rows run, and a change of periodIndex rebuilds the page. Page-view analytics wait on a
 * one-shot subject that fires after the first render, and onCleanUpRequested cancels the page
 * subscriptions and nulls the collaborator references.
 */
package rogers.platform.feature.internet.ui.usage

import com.prilano.stylu.Stylu
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.AsyncSubject
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.asLocalizedDataSize
import rogers.platform.common.extensions.asLocalizedMonthDay
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.extensions.kbAsLocalizedDataSizeAndScale
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.internet.R
import rogers.platform.feature.internet.analytics.events.InternetInteractionEvent
import rogers.platform.feature.internet.analytics.events.InternetUsagePageEvent
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics
import rogers.platform.feature.usage.api.models.DailyInternetUsageList
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewState
import rogers.platform.feature.usage.ui.overview.overview.util.UsageStateUtils
import rogers.platform.service.api.exception.isNoContentError
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.BarChartViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

class InternetUsagePresenter @Inject constructor(
    view: InternetUsageContract.View,
    interactor: InternetUsageContract.Interactor,
    router: InternetUsageContract.Router,
    delegate: InternetUsageContract.PresenterDelegate,
    schedulerFacade: SchedulerFacade,
    stringProvider: StringProvider,
    analytics: Analytics,
    internetAnalyticsProvider: InternetUsageAnalytics.Provider,
    languageFacade: LanguageFacade,
    stylu: Stylu,
    private val viewStyle: Int
) : InternetUsageContract.Presenter {

    /**
     * Collaborators are nullable vars so onCleanUpRequested can release them; methods either copy
     * them into non-null locals with an early return or call through ?. so that calls after
     * clean-up do nothing.
     */
    private var view: InternetUsageContract.View? = view
    private var interactor: InternetUsageContract.Interactor? = interactor
    private var router: InternetUsageContract.Router? = router
    private var delegate: InternetUsageContract.PresenterDelegate? = delegate
    private var schedulerFacade: SchedulerFacade? = schedulerFacade
    private var stringProvider: StringProvider? = stringProvider
    private var analytics: Analytics? = analytics
    private var analyticsProvider: InternetUsageAnalytics.Provider? = internetAnalyticsProvider
    private var languageFacade: LanguageFacade? = languageFacade
    private var stylu: Stylu? = stylu

    /**
     * Bounds of the billing period being shown; being lateinit, reading either before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var periodStart: Date
    internal lateinit var periodEnd: Date
    /**
     * Index of the selected billing period; 0 takes daily usage from the interactor's cached list,
     * any other value requests it from the API (see getDailyInternetUsage).
     */
    internal var periodIndex: Int = 0
    /**
     * Billing periods from which the picker labels are built, one label per entry in list order.
     */
    internal var dailyUsageEntries: List<UsagePayload.DailyInternetUsageEntry> = listOf()
    /**
     * Picker labels are built only while this list is empty, so later picker requests reuse the
     * first list built.
     */
    private val periodLabels: ArrayList<String> = ArrayList()
    /**
     * Holds the page load and session removal subscriptions; updateViewStates clears it before
     * starting a new load so an older load cannot render over a newer one.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Kept apart from disposables so that clearing the page subscriptions on a rebuild does not
     * cancel pending page-view tracking.
     */
    private val trackingDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * An AsyncSubject emits only its last value and only after onComplete, so each tracking
     * subscriber, even one added after the page loaded, gets exactly one signal.
     */
    private val pageLoadedSubject: AsyncSubject<Boolean> = AsyncSubject.create()

    //region InternetUsageContract.Presenter
    
    override fun onGenericBannerPressed() {
        // Any released collaborator ends the handler before anything is tagged or opened.
        val analytics = analytics ?: return
        val router = router ?: return
        val stringProvider = stringProvider ?: return
        val analyticsProvider = analyticsProvider ?: return

        val internetInteractionEventName = analyticsProvider.usage.usageBannerGenericEventName
        val usagePageName = analyticsProvider.usage.usagePageName
        val usagePageLevel2 = analyticsProvider.usage.usagePageLevel2

        // The interaction is tagged with type "Browser" before the offer URL from the usage
        // module's strings is opened.
        val internetInteractionEvent = InternetInteractionEvent(analyticsProvider, usagePageName, usagePageLevel2, internetInteractionEventName, "Browser")
        analytics.tagEvent(internetInteractionEvent)

        router.openWebPage(stringProvider.getString(rogers.platform.feature.usage.R.string.generic_banner_offer_url))
    }

    override fun onInitializeRequested() {
        updateViewStates()
    }

    /**
     * Rebuilds only when a different period is picked: with periodIndex 0, confirming 2 sets it to
     * 2 and reloads, while confirming 0 again does nothing.
     */
    override fun onPeriodStartConfirmed(periodIndex: Int) {
        if (periodIndex != this.periodIndex) {
            this.periodIndex = periodIndex
            updateViewStates()
        }
    }

    override fun onPeriodStartRequested() {
        if (analytics != null && analyticsProvider != null) {
            val internetInteractionEventName =
                analyticsProvider!!.usage.changeBillPeriodEventName
            val usagePageName = analyticsProvider!!.usage.usagePageName
            val usagePageLevel2 = analyticsProvider!!.usage.usagePageLevel2
            val internetInteractionEvent = InternetInteractionEvent(
                analyticsProvider!!,
                usagePageName,
                usagePageLevel2,
                internetInteractionEventName,
                "Tap"
            )
            analytics?.tagView(internetInteractionEvent)
        }
        // Each entry becomes a "start - end" label from its localized month and day, in entry
        // order.
        if (languageFacade != null && dailyUsageEntries != null && periodLabels.isEmpty()) {
            for (usageEntry in dailyUsageEntries!!) {
                val start = usageEntry.startDate?.asLocalizedMonthDay(languageFacade!!)
                val end = usageEntry.endDate?.asLocalizedMonthDay(languageFacade!!)
                val periodLabel = "$start - $end"
                periodLabels.add(periodLabel)
            }
        }
        // The dialog is opened even when no labels could be built, for example after
        // languageFacade was released.
        router?.openPeriodStartDialog(periodLabels)
    }

    override fun onSessionExpired() {
        router?.openSessionExpiredDialog()
    }

    /**
     * Clears the session on the io scheduler and only after completion, on the UI scheduler, moves
     * to the splash page; the subscription sits in disposables so clean-up cancels it.
     */
    override fun onSessionExpiredConfirmed() {
        val interactor = interactor ?: return
        val router = router ?: return
        val schedulerFacade = schedulerFacade ?: return

        disposables.add(
            interactor
                .removeSession()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe { router.goToSplashPage() }
        )
    }

    override fun onShawBannerPressed(url: String) {
        router?.openWebPage(url)
    }

    /**
     * Cancels the running page load without releasing collaborators, so updateViewStates can start
     * again later.
     */
    override fun clearDisposables() = disposables.clear()

    /**
     * Page subscriptions are cleared first so no callback runs against the references nulled
     * below; the interactor and router get their own cleanUp before being dropped.
     */
    override fun onCleanUpRequested() = with(disposables) {
        clear()

        interactor?.cleanUp()
        router?.cleanUp()

        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stylu = null
        stringProvider = null
        languageFacade = null
        this@InternetUsagePresenter.delegate = null
        analytics = null
        analyticsProvider = null

        // with returns the value of its block, so this Unit keeps the override's Unit return type.
        Unit
    }

    override fun trackUsagePageEvent() {
        // The lambda reads analytics and analyticsProvider when it runs, not when tracking is set
        // up, so a signal arriving after clean-up tags nothing.
        val trackAnalyticsEvent = {
            val analytics = analytics
            val analyticsProvider = analyticsProvider

            if (analytics != null && analyticsProvider != null) {
                val usagePageEvent = InternetUsagePageEvent(
                    analyticsProvider,
                    analyticsProvider.usage.usagePageName,
                    analyticsProvider.usage.usagePageLevel2
                )

                analytics.tagView(usagePageEvent)
            }
            Unit
        }

        // If the page has already loaded, the completed subject delivers its value at once;
        // otherwise the event fires after the first render. Without a scheduler facade nothing is
        // tracked.
        schedulerFacade?.let { schedulerFacade ->
            trackingDisposables.add(
                pageLoadedSubject
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe { trackAnalyticsEvent() }
            )
        }
    }

    //endregion
    
    private fun updateViewStates() {
        // Earlier loads are cancelled before the null checks, so a stale load never renders even
        // if this rebuild then returns early.
        disposables.clear()

        val interactor = interactor ?: return
        val delegate = delegate ?: return
        val schedulerFacade = schedulerFacade ?: return
        val stringProvider = stringProvider ?: return
        val languageFacade = languageFacade ?: return
        val stylu = stylu ?: return

        // The mapper receives this presenter and turns each payload into a value destructured as
        // usage, leading view states, bar chart entries and plan details; work is subscribed on io
        // and rendering happens on the UI thread.
        disposables.add(interactor
            .getInternetUsagePayload()
            .flatMap(UsagePayloadMapper(this, delegate, interactor, schedulerFacade))
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe({ (usage, upperViewStateViewStates, barChartEntries, planDetails) ->
                //remove current contents
                view?.clearView()

                val usageState = UsageStateUtils.getUsageState(usage, false)

                val unlimitedInternetData = usage.isUnlimitedInternetData
                // The style resource id injected as viewStyle is turned into a typed style object
                // on each render.
                val style: InternetUsageFragmentStyle =
                    stylu.adapter(InternetUsageFragmentStyle::class.java).fromStyle(viewStyle)

                val internetUsageViewStates = mutableListOf<AdapterViewState>()

                //Leading view states, if any
                if (upperViewStateViewStates.isNotEmpty()) {
                    internetUsageViewStates.addAll(upperViewStateViewStates)
                    internetUsageViewStates += SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle)
                }

                // Usage content needs plan allowances plus either unlimited data or available data
                // per the payload or the computed usage state; otherwise the error fragment is
                // shown, yet the states built so far still go to the view and the page still
                // counts as loaded.
                if ((unlimitedInternetData
                            || usage.isDataAvailable
                            || usageState.isDataAvailable)
                    && planDetails?.allowances != null
                ) {
                    //Usage overview
                    if (unlimitedInternetData) {
                        //unlimited
                        internetUsageViewStates += PageActionViewState(
                            title = stringProvider.getString(R.string.internet_usage_unlimited_title),
                            description = null,
                            iconLeftRes = style.unlimitedTitleIcon,
                            style = style.unlimitedActionViewStyle,
                            id = R.id.view_internet_usage_unlimited_title
                        )
                    } else {
                        //data
                        val remainingDataSizeAndScale =
                            usage.dataRemain.kbAsLocalizedDataSizeAndScale(unitsScaleArguments, languageFacade, false)
                        val remainingDataLabel =
                            remainingDataSizeAndScale.first

                        val overageDataSizeAndScale =
                            usage.dataOverage.kbAsLocalizedDataSizeAndScale(unitsScaleArguments, languageFacade, false)
                        val overageDataLabel = overageDataSizeAndScale.first

                        //Total data
                        val dataPlanSizeAndScale =
                            usage.dataTotal.kbAsLocalizedDataSizeAndScale(formatScaleArguments, languageFacade, false)
                        val dataPlanScaleStringResId = dataPlanSizeAndScale.second
                        val dataPlanValueLabel =
                            dataPlanSizeAndScale.first

                        // When over the limit with nothing remaining, the overage amount is shown
                        // instead of the remaining amount, for example 2 GB over with 0 remaining
                        // shows the 2 GB overage with the overage scale.
                        val dataPlanLabel =
                            if (usageState.isDataOverage && !usageState.isDataRemaining) {
                                overageDataLabel
                            } else {
                                remainingDataLabel
                            }

                        val dataPlanLabelScale =
                            if (usageState.isDataOverage && !usageState.isDataRemaining) {
                                overageDataSizeAndScale.second
                            } else {
                                remainingDataSizeAndScale.second
                            }

                        // Remaining data as a percentage of the total, compared with 25: with
                        // 5,000,000 left of 20,000,000, 5,000,000 * 100 / 20,000,000 = 25, which
                        // is <= 25.0, so the warning is visible.
                        val isDataWarningVisible = usage.dataRemain * DEFAULT_PERCENTAGE / usage.dataTotal <= DATA_WARNING_THRESHOLD

                        val dataPlanSizeValueLabel =
                            stringProvider.getString(dataPlanScaleStringResId, 0)
                        val dataPlanSizeScaleLabel =
                            stringProvider.getString(dataPlanScaleStringResId, dataPlanValueLabel)
                        // The over-limit title, which embeds the plan size label, is used whenever
                        // nothing remains, whether or not there is overage.
                        val dataPlanTitleLabel =
                            if (!usageState.isDataRemaining) {
                                stringProvider.getString(R.string.internet_over_plan_limit, dataPlanValueLabel)
                            } else {
                                stringProvider.getString(R.string.internet_usage_remaining_data)
                            }

                        val dataPlanNotice =
                            stringProvider.getString(R.string.internet_you_have_overage_charges)
                        val isShowGBValue = usageState.isDataOverage
                        val isUnlimited = usageState.isDataRemaining
                        val isOutOfPlan = usageState.isDataRemaining

                        val dataPlanContentDescription =
                            stringProvider.getString(R.string.internet_usage_data_content_description)
                        val dataPlanPercent =
                            usageState.dataPercentage.toFloat()
                        // The regular icon is used only with no overage and no warning; either
                        // condition switches to the overage icon.
                        val dataPlanIcon =
                            if (!usageState.isDataOverage && !isDataWarningVisible) {
                                style.unlimitedTitleIcon
                            } else {
                                style.overageWifiIcon
                            }

                        // Arguments are positional and must follow UsageOverviewViewState's
                        // parameter order exactly; a shifted argument of the same type would
                        // compile and show wrong data.
                        internetUsageViewStates += UsageOverviewViewState(
                            dataPlanLabel,
                            dataPlanLabelScale,
                            dataPlanSizeValueLabel,
                            dataPlanSizeScaleLabel,
                            dataPlanTitleLabel,
                            dataPlanNotice,
                            isShowGBValue,
                            isUnlimited,
                            isOutOfPlan,
                            dataPlanContentDescription,
                            isDataWarningVisible,
                            "",
                            false,
                            false,
                            false,
                            100f,
                            dataPlanPercent,
                            1000,
                            25,
                            false,
                            "",
                            dataPlanIcon,
                            -1,
                            true,
                            -1,
                            false,
                            style.usageOverviewViewStyle,
                            R.id.view_internet_usage_overview
                        )
                    }

                    //speed
                    internetUsageViewStates += PageActionViewState(
                        title = stringProvider.getString(R.string.internet_usage_speed),
                        description = null,
                        iconLeftRes = style.usageSpeedIcon,
                        style = style.usageSpeedViewStyle,
                        id = R.id.view_internet_usage_speed_title
                    )
                    internetUsageViewStates += DividerViewState(style.whiteDividerViewStyle)
                    // Download and upload speeds come from the plan allowances as strings; a
                    // missing or non-numeric value shows as 0, and each is formatted with exactly
                    // one fraction digit because both fraction limits are 1.
                    internetUsageViewStates += DataRowViewState(
                        stringProvider.getString(R.string.internet_usage_download_speed),
                        "",
                        stringProvider.getString(R.string.internet_usage_upload_speed),
                        false,
                        style.usageSpeedDataStyle,
                        R.id.view_internet_usage_speed_data_row,
                        0,
                        0,
                        0,
                        false,
                        false,
                        false,
                        false,
                        false,
                        "",
                        false,
                        false,
                        true,
                        "",
                        stringProvider.getString(
                            R.string.internet_usage_mb_per_second,
                            (planDetails.allowances?.downloadSpeed
                                ?.value
                                ?.toFloatOrNull() ?: 0f)
                                .asLocalizedDataSize(
                                    true,
                                    languageFacade,
                                    MIN_FRACTION_DIGITS_INTERNET_USAGE,
                                    MAX_FRACTION_DIGITS_INTERNET_USAGE
                                )
                        ),
                        stringProvider.getString(
                            R.string.internet_usage_mb_per_second,
                            (planDetails.allowances?.uploadSpeed
                                ?.value
                                ?.toFloatOrNull() ?: 0f)
                                .asLocalizedDataSize(
                                    true,
                                    languageFacade,
                                    MIN_FRACTION_DIGITS_INTERNET_USAGE,
                                    MAX_FRACTION_DIGITS_INTERNET_USAGE
                                )
                        )
                    )
                    internetUsageViewStates += DividerViewState(style.narrowDividerViewStyle)

                    //Billing period
                    val startDate = periodStart
                    val endDate = periodEnd
                    val localizedPeriodStartDateLabel =
                        startDate.asLocalizedMonthDayYear(languageFacade)
                    val billingPeriodTitleLabel =
                        stringProvider.getString(R.string.internet_usage_activity_title)
                    // The billing period row shows only the localized start date of the period.
                    val billingPeriodLabel =
                        stringProvider.getString(R.string.internet_usage_activity_billing_period, localizedPeriodStartDateLabel)
                    val billingPeriodIcon =
                        style.usagePeriodIcon
                    val billingPeriodContentDescription =
                        stringProvider.getString(R.string.internet_usage_billing_period_content_description)

                    internetUsageViewStates += PageActionViewState(
                        title = billingPeriodTitleLabel,
                        description = billingPeriodLabel,
                        iconRightRes = billingPeriodIcon,
                        iconRightContentDescription = billingPeriodContentDescription,
                        style = style.usagePeriodViewStyle,
                        id = R.id.view_internet_usage_activity_title
                    )

                    //Bar Chart
                    val contentDescription =
                        stringProvider.getString(R.string.internet_daily_usage_chart_content_description)
                    val barChartViewStyle =
                        style.barChartStyle
                    val barChartEntriesSize = barChartEntries.size

                    // The delegate builds the chart formatter from the same start and end dates
                    // that bound the billing period.
                    val barChartFormatter = delegate.getBarChartFormatter(stringProvider, languageFacade, startDate, endDate)

                    internetUsageViewStates += BarChartViewState(
                        contentDescription,
                        barChartViewStyle,
                        barChartEntries,
                        barChartEntriesSize,
                        barChartFormatter,
                        R.id.view_internet_usage_bar_chart
                    )

                    //Footnote
                    val footnoteDescription =
                        stringProvider.getString(R.string.internet_usage_speed_footnote)
                    val footnoteTextViewStyle =
                        style.usageSpeedFootnoteTextViewStyle

                    internetUsageViewStates += TextViewState(
                        text = footnoteDescription,
                        style = footnoteTextViewStyle,
                        id = R.id.view_internet_usage_speed_footnote
                    )
                } else {
                    showErrorUI()
                }

                //show the fragment with final state
                view?.showViewStates(internetUsageViewStates)
                // Fires page-view tracking once the view has its states; only the first call has
                // any effect because the subject is then completed.
                pageLoaded()
            }, {
                // Stream errors, including lateinit or mapping failures, are routed by type to the
                // session dialog or an error screen.
                onShowErrorRequested(it)
            }))
    }

    //region Helper Methods

    // The first period uses the interactor's list, other periods are requested from the API
    internal fun getDailyInternetUsage(
        interactor: InternetUsageContract.Interactor,
        period: String,
        schedulerFacade: SchedulerFacade
    ): Observable<List<Long>> =
        if (periodIndex == 0) {
            // The cached list is mapped as it arrives, with no scheduler set in this branch.
            interactor.getInternetUsageDetailsList()
                .map { parseDailyUsageList(it) }
        } else {
            // The period string is passed as the API's url argument, and the Single becomes an
            // Observable so that both branches share one return type.
            interactor.getInternetUsageDetailsListFromApi(period)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .toObservable()
                .map { parseDailyUsageList(it) }
        }

    private fun pageLoaded() {
        pageLoadedSubject.onNext(true)
        // Completing the subject is what makes the AsyncSubject release its value to subscribers.
        pageLoadedSubject.onComplete()
    }

    // One value per day of the billing period, 0 for days without usage
    internal fun parseDailyUsageList(dailyInternetUsageList: DailyInternetUsageList): List<Long> {
        val dailyUsage = ArrayList<Long>()
        // Calendar.getInstance uses the default time zone, so the loop steps through local
        // calendar days.
        val day = Calendar.getInstance()
        day.time = periodStart
        val lastDay = Calendar.getInstance()
        lastDay.time = periodEnd
        // One day is added to the end so the loop includes periodEnd: a period from the 1st to the
        // 3rd yields three values.
        lastDay.add(Calendar.DATE, 1)
        while (day.before(lastDay)) {
            val date = day.time
            var found = false
            for (usage in dailyInternetUsageList.dailyInternetUsage) {
                // Date.equals compares exact milliseconds, so only entries dated at the same
                // instant as the day's Calendar time match; a date matched by two entries adds two
                // values.
                if (date == usage.date) {
                    dailyUsage.add(usage.totalUsage?.value?.toLong()!!)
                    found = true
                }
            }
            if (!found) {
                dailyUsage.add(0L)
            }
            day.add(Calendar.DATE, 1)
        }
        return dailyUsage
    }

    /**
     * A session expiry opens the confirm dialog, a no-content error shows the no-usage screen, and
     * any other error shows the generic error screen.
     */
    fun onShowErrorRequested(error: Throwable) {
        when {
            error.isSessionExpiredApiException() -> onSessionExpired()
            error.isNoContentError() -> router?.showNoUsageErrorFragment()
            else -> router?.showErrorFragment()
        }
    }

    fun showErrorUI() {
        router?.showErrorFragment()
    }

    //endregion

    companion object {

        /**
         * Minimum and maximum fraction digits are both 1, so speeds always show one decimal place.
         */
        private const val MIN_FRACTION_DIGITS_INTERNET_USAGE = 1

        private const val MAX_FRACTION_DIGITS_INTERNET_USAGE = 1

        /**
         * Remaining data at or below this share of the total, as a percentage, turns on the data
         * warning.
         */
        private const val DATA_WARNING_THRESHOLD = 25.0 //in %

        /**
         * Multiplies the remaining-to-total ratio into a percentage for the warning check.
         */
        private const val DEFAULT_PERCENTAGE = 100

    }
}

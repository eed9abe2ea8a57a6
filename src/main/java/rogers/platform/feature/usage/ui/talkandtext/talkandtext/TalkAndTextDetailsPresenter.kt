/*
 * Presents a talk-and-text usage details screen. It fetches a usage payload off the UI thread and
 * turns it into a list of adapter view states. Regular plans get rows and dividers. Unlimited
 * plans get a single card that holds several usage tables. A second request for satellite text
 * usage is made only when the "Show STM Text" flag is on and the subscription is not
 * tablet-compatible, and the screen is shown once that request ends. Every subscription goes into
 * one CompositeDisposable that onCleanUpRequested clears. Cleanup also nulls most dependencies, so
 * each entry point copies them into locals first and does nothing if one is missing. Link-outs
 * show a leave-app dialog first; the matching confirm handler then resolves a URL and routes to
 * it.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext

import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.events.BrowserEvent
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asLocalizedMonthDay
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.extensions.capitalizeFirstLetter
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.UsagePageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.UnlimitedUsageScreenState
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.headerfooter.UsageDetailsHeaderFooterViewModel
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.usagetable.UnlimitedUsageDetailsViewModel
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextTableRowViewState
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model.SatelliteUsageResponse
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewState

/**
 * Most dependencies are nullable vars so that onCleanUpRequested can drop them. configManager,
 * appSession and ssoProvider are vals and are never cleared. viewStyle is the style id that Stylu
 * resolves into a TalkAndTextDetailsFragmentStyle.
 */
class TalkAndTextDetailsPresenter @Inject constructor(
    private var view: TalkAndTextDetailsContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: TalkAndTextDetailsContract.Interactor?,
    private var router: TalkAndTextDetailsContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var analytics: Analytics?,
    private var usageAnalytics: UsageAnalytics.Provider?,
    private val configManager: ConfigManager?,
    private val appSession: AppSession?,
    private var stylu: Stylu?,
    private val ssoProvider: SsoProvider?,
    private val viewStyle: Int
) : TalkAndTextDetailsContract.Presenter {
    /**
     * Holds every subscription this presenter starts. clear() disposes the current ones but still
     * accepts new additions, so the presenter can subscribe again after cleanup without failing.
     */
    private val disposables = CompositeDisposable()
    /**
     * The view is cleared first, even when a dependency is missing and nothing is loaded. The
     * dependencies are then copied into locals so the lambdas below capture non-null values.
     */
    override fun onInitializeRequested() {
        view?.clearView()
        val usageInteractor = interactor
        val scheduler = schedulerFacade
        val strings = stringProvider
        val language = languageFacade
        val style = stylu
        val toolbar = toolbarView
        val usageView = view
        val analytics = analytics
        val usageAnalytics = usageAnalytics

        // The router is not part of this check. Error handling reads it from the field later, so a
        // missing router only means that session-expired errors are not routed.
        if (usageInteractor != null && scheduler != null && strings != null &&
            style != null && toolbar != null && usageView != null && language != null
            && analytics != null && usageAnalytics != null
        ) {
            // The page view is tagged once per initialize call, before any data arrives and
            // whether or not the load succeeds.
            analytics.tagView(
                UsagePageEvent.create(
                    pageName = usageAnalytics.usage.talkTextDetailsPageName,
                    pageLevel2 = usageAnalytics.usage.usagePageLevel2,
                    provider = usageAnalytics
                )
            )
            // The toolbar uses a close button in place of back, so the screen is set up to be
            // closed rather than popped.
            toolbar.setTitle(strings.getString(R.string.usage_talk_and_text_details))
            toolbar.hideBackButton()
            toolbar.showCloseButton()

            // A single list is reused for every emission. Each builder below appends to it, and
            // the regular and unlimited paths may append more after an asynchronous satellite
            // request.
            val viewStates = mutableListOf<AdapterViewState>()
            // The style is resolved once per initialize call. Only the regular path uses it; the
            // unlimited card gets its styling elsewhere.
            val contextStyle = style.adapter(TalkAndTextDetailsFragmentStyle::class.java)
                .fromStyle(viewStyle)

            // Both the payload request and the satellite request run on the io scheduler and
            // deliver on the ui scheduler. Every view call therefore happens on the UI thread.
            val disposable = usageInteractor
                .getUsagePayload()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(
                    {
                        // Both the list and the view are reset on each emission, so a repeated
                        // payload replaces the screen instead of appending a second copy.
                        viewStates.clear()
                        usageView.clearView()
                        // The plan type picks the layout: one compose card for unlimited plans,
                        // plain table rows otherwise.
                        if (it.isUnlimitedPlan) {
                            showUnlimitedUsage(
                                viewStates,
                                it,
                                strings,
                                usageInteractor,
                                scheduler,
                                language
                            )
                            // showUnlimitedUsage also shows this same list object from
                            // buildUnlimitedUsageView. When no satellite request is pending, that
                            // call has already happened and this one shows the same content again.
                            usageView.showViewStates(viewStates)
                        } else {
                            // The regular path calls showViewStates itself, either right away or
                            // once the satellite request ends, so there is no call here.
                            showRegularUsage(
                                viewStates,
                                it,
                                contextStyle,
                                strings,
                                language,
                                usageInteractor,
                                scheduler,
                                usageView
                            )
                        }
                    },
                    { error ->
                        handleException(error)
                    }
                )
            disposables.add(disposable)
        }
    }
    /**
     * Only session-expired API errors produce any UI. Other errors are dropped, leaving whatever
     * the view currently shows. With no router, nothing happens.
     */
    private fun handleException(error: Throwable) {
        router?.let { router ->
            if (error.isSessionExpiredApiException()) {
                router.openSessionExpiredErrorDialog()
            }
        }
    }
    /**
     * Appends, in order, a billing-cycle title, a talk section, a text section and an optional
     * satellite section. Each outcome ends with exactly one showViewStates call: the early return,
     * the satellite success, or the satellite error.
     */
    private fun showRegularUsage(
        viewStates: MutableList<AdapterViewState>,
        payload: UsagePayload,
        contextStyle: TalkAndTextDetailsFragmentStyle,
        strings: StringProvider,
        language: LanguageFacade,
        usageInteractor: TalkAndTextDetailsContract.Interactor,
        scheduler: SchedulerFacade,
        usageView: TalkAndTextDetailsContract.View
    ) {
        // Example: when the start date is missing, the first placeholder becomes "-" while the end
        // date is still formatted through asLocalizedMonthDay.
        viewStates.add(
            TextViewState(
                strings.getString(
                    R.string.billing_cycle_talk_and_text,
                    getBillCycleDate(language, payload.billCycleStartDate),
                    getBillCycleDate(language, payload.billCycleEndDate)
                ),
                style = contextStyle.mainTitleTextStyle,
                id = R.id.view_main_talk_and_text_title
            )
        )
        val talkEntriesCount = payload.talkEntries
        // A count of zero or less skips the header and divider as well as the rows, so no empty
        // talk table appears.
        if (talkEntriesCount > 0) {
            viewStates.add(
                TalkAndTextTableRowViewState(
                    strings.getString(R.string.talk),
                    strings.getString(R.string.included),
                    strings.getString(R.string.total_used),
                    style = contextStyle.talkAndTextTableTitleViewStyle,
                    id = R.id.view_talk_included
                )
            )
            viewStates.add(
                DividerViewState(contextStyle.talkAndTextDividerViewStyle)
            )
            // Each entry makes at most one row. A non-blank period group is preferred over the
            // subtype, and an entry with both blank adds nothing, though the header stays.
            for (index in 0 until talkEntriesCount) {
                // Nulls become empty strings so that the blank checks below handle missing labels
                // and blank labels the same way.
                val subType = payload.getTalkEntrySubtype(index) ?: ""
                val periodGroup = payload.getTalkEntryPeriodGroup(index) ?: ""
                // The included column shows the unlimited text, a whole-minute count, or "-"; the
                // used column is formatted the same way but without the unlimited case.
                val billableLimit = getTalkMinutes(
                    strings,
                    payload.isTalkEntryUnlimited(index), payload.getTalkEntryTotal(index)
                )
                val usage = getTalkUsage(strings, payload.getTalkEntryUsage(index))
                if (periodGroup.isNotBlankOrNull()) {
                    viewStates.add(
                        TalkAndTextTableRowViewState(
                            periodGroup,
                            billableLimit,
                            usage,
                            showIcon = payload.isTalkEntryOverage(index),
                            style = contextStyle.talkAndTextTableRowViewStyle,
                            id = R.id.view_talk_minutes_over_limit
                        )
                    )
                    viewStates.add(
                        DividerViewState(contextStyle.talkAndTextDividerViewStyle)
                    )
                } else if (subType.isNotBlankOrNull()) {
                    viewStates.add(
                        TalkAndTextTableRowViewState(
                            subType,
                            billableLimit,
                            usage,
                            showIcon = payload.isTalkEntryOverage(index),
                            style = contextStyle.talkAndTextTableRowViewStyle,
                            id = R.id.view_texts_over_limit
                        )
                    )
                    viewStates.add(
                        DividerViewState(contextStyle.talkAndTextDividerViewStyle)
                    )
                }
            }
        }
        // Unlike talk entries, text entries have no subtype fallback. Only entries with a
        // non-blank period group become rows.
        val textEntriesCount = payload.textEntries
        if (textEntriesCount > 0) {
            // The large space is added whenever text entries exist, even if no talk section came
            // before it.
            viewStates.add(SpaceViewState(contextStyle.baseFragmentStyle.largeSpaceViewStyle))
            viewStates.add(
                TalkAndTextTableRowViewState(
                    strings.getString(R.string.text),
                    strings.getString(R.string.included),
                    strings.getString(R.string.total_used),
                    style = contextStyle.talkAndTextTableTitleViewStyle,
                    id = R.id.view_text_included
                )
            )
            viewStates.add(
                DividerViewState(contextStyle.talkAndTextDividerViewStyle)
            )

            for (index in 0 until textEntriesCount) {
                val periodGroup = payload.getTextEntryPeriodGroup(index) ?: ""
                val billableLimit = getTextMessages(
                    strings,
                    payload.isTextEntryUnlimited(index), payload.getTextEntryTotal(index)
                )
                val usage = getTextUsage(strings, payload.getTextEntryUsage(index))
                if (periodGroup.isNotBlankOrNull()) {
                    viewStates.add(
                        TalkAndTextTableRowViewState(
                            periodGroup,
                            billableLimit,
                            usage,
                            showIcon = payload.isTextEntryOverage(index),
                            style = contextStyle.talkAndTextTableRowViewStyle,
                            id = R.id.view_texts_over_limit
                        )
                    )
                    viewStates.add(
                        DividerViewState(contextStyle.talkAndTextDividerViewStyle)
                    )
                }
            }
        }
        // Satellite text usage is not shown for subscriptions compatible with tablets
        val deviceTypes = appSession?.currentSubscriptionEntity?.compatibleDeviceTypes?.let {
            // The result is true only when the current subscription lists TABLETS among its
            // compatible device types. A missing session entity or a null list counts as false.
            if (it.contains(Subscription.CompatibleDeviceTypes.TABLETS)) {
                true
            } else {
                false
            }
        } ?: false
        // The flag must be strictly true: a null configManager or a null result counts as off. In
        // that case, or for tablets, what has been built is shown and no satellite request is
        // made.
        if (configManager?.featureEnabled("Show STM Text") != true || deviceTypes) {
            usageView.showViewStates(viewStates)
            return
        }
        // doOnError runs before the subscriber's error handler. It shows the rows built so far and
        // then routes session expiry. The empty handler in subscribe keeps RxJava from raising an
        // unhandled-error exception.
        val disposable = usageInteractor.getSTMUsageDetails().subscribeOn(scheduler.io())
            .observeOn(
                scheduler.ui()
            )
            .doOnError { error ->
                usageView.showViewStates(viewStates)
                handleException(error)
            }
            .subscribe({ it ->
                val satelliteUsageList: List<SatelliteUsageResponse>? = it.satelliteUsageList
                // The satellite section is added only for a non-null, non-empty list. Otherwise
                // the list is shown unchanged.
                if (satelliteUsageList.isNullOrEmpty().not()) {
                    viewStates.add(SpaceViewState(contextStyle.baseFragmentStyle.largeSpaceViewStyle))
                    viewStates.add(
                        TalkAndTextTableRowViewState(
                            strings.getString(R.string.stm_satellite_text_header),
                            strings.getString(R.string.stm_plan_includes_header),
                            strings.getString(R.string.stm_total_used_header),
                            style = contextStyle.talkAndTextTableTitleViewStyle,
                            id = R.id.stm_view_text_included
                        )
                    )
                    viewStates.add(
                        DividerViewState(contextStyle.talkAndTextDividerViewStyle)
                    )
                    // Only the first satellite response is used; any further responses are
                    // ignored.
                    it.satelliteUsageList?.first()?.let { surr ->
                        val totalUsage = surr.totalUsage?.value.toString()
                            .substringBefore(".") + " " + strings.getString(R.string.stm_messages)
                        // Example: a value of 3.2 with unit "MB" gives "3.2 MB". No rounding or
                        // unit conversion is applied.
                        val totalRcsUsage = "${surr.totalRcsUsage?.value} ${surr.totalRcsUsage?.unit}"

                        viewStates.add(
                            TalkAndTextTableRowViewState(
                                strings.getString(R.string.stm_text_sent),
                                "${surr.allocatedSize?.value}",
                                totalUsage,
                                style = contextStyle.talkAndTextTableRowViewStyle,
                                id = R.id.stm_view_text_messages_sent
                            )
                        )
                        viewStates.add(
                            DividerViewState(contextStyle.talkAndTextDividerViewStyle)
                        )
                        viewStates.add(
                            TalkAndTextTableRowViewState(
                                strings.getString(R.string.stm_messages_using_data),
                                "${surr.allocatedSize?.value}",
                                totalRcsUsage,
                                style = contextStyle.talkAndTextTableRowViewStyle,
                                id = R.id.stm_view_text_data_usage_size
                            )
                        )
                        viewStates.add(
                            DividerViewState(contextStyle.talkAndTextDividerViewStyle)
                        )
                    }
                }
                // This is reached for both an empty and a non-empty satellite list, so the screen
                // always appears after a successful response.
                usageView.showViewStates(viewStates)
            }, { })
        disposables.add(disposable)
    }

    /**
     * Builds the unlimited card from the data, talk and text tables. The satellite request is made
     * under the same flag and tablet rule as the regular path; on success its table is added before
     * the card is built, and on error the card is built without it.
     */
    private fun showUnlimitedUsage(
        viewStates: MutableList<AdapterViewState>,
        payload: UsagePayload,
        strings: StringProvider,
        usageInteractor: TalkAndTextDetailsContract.Interactor,
        scheduler: SchedulerFacade,
        language: LanguageFacade
    ) {
        // Tables keep the order data, talk, text and then satellite. The card shows them as they
        // appear in this list.
        val unlimitedUsageTables = mutableListOf<UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState>()
        // Uses the same tablet rule as the regular path: true only when TABLETS is listed, and
        // false when any part of the chain is null.
        val deviceTypes = appSession?.currentSubscriptionEntity?.compatibleDeviceTypes?.let {
            if (it.contains(Subscription.CompatibleDeviceTypes.TABLETS)) {
                true
            } else {
                false
            }
        } ?: false
        // The data table is always present. The talk and text tables are added only when their
        // builders found at least one row.
        unlimitedUsageTables.add(buildDataTable(payload, strings))
        buildTalkTable(payload, strings)?.let { table -> unlimitedUsageTables.add(table) }
        buildTextTable(payload, strings)?.let { table -> unlimitedUsageTables.add(table) }
        // The flag must be strictly true and the subscription not tablet-compatible. Otherwise the
        // card is built right away from the tables above.
        if (configManager?.featureEnabled("Show STM Text") == true && !deviceTypes) {
            val disposable = usageInteractor.getSTMUsageDetails()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(
                {
                    // add satellite text table
                    it.satelliteUsageList?.let {
                        // A null or empty satellite list adds no table, but the card is still
                        // built below.
                        it.firstOrNull()?.let { satelliteUsageResponse ->
                            unlimitedUsageTables.add(buildSatelliteTable(satelliteUsageResponse, strings))
                        }
                    }
                    // The card is built only after the satellite request ends, so the satellite
                    // table, when present, is already in the list.
                    buildUnlimitedUsageView(viewStates, unlimitedUsageTables, payload, strings, language)
                },
                {
                    // On error the card is built from the existing tables. The error is not passed
                    // to handleException, so session expiry is not routed from this request.
                    buildUnlimitedUsageView(viewStates, unlimitedUsageTables, payload, strings, language)
                }
            )
            disposables.add(disposable)
        } else {
            buildUnlimitedUsageView(viewStates, unlimitedUsageTables, payload, strings, language)
        }
    }

    /**
     * Appends one compose item holding the header and footer model and all tables. It shows the
     * list through the view field rather than a parameter, so nothing is shown once cleanup has
     * nulled the view.
     */
    private fun buildUnlimitedUsageView(
        viewStates: MutableList<AdapterViewState>,
        unlimitedUsageTables: MutableList<UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState>,
        payload: UsagePayload,
        strings: StringProvider,
        language: LanguageFacade,
    ) {
        val subscription = appSession?.currentSubscriptionEntity

        // Each name is kept only when non-blank and then capitalized. A first name alone yields
        // just that name, and two blank or missing names yield null rather than an empty string.
        val accountHolder = subscription?.run {
            listOfNotNull(firstName?.takeIf(String::isNotBlank)?.capitalizeFirstLetter(), lastName?.takeIf(String::isNotBlank)?.capitalizeFirstLetter())
                .joinToString(" ")
                .takeIf(String::isNotBlank)
        }
        // This is null when there is no current subscription or no subscription number.
        val subscriptionNumber = subscription?.subscriptionNumber?.asPhoneNumber()

        val localizedStrings = UsageDetailsHeaderFooterViewModel.LocalizedStrings(
            talkAndTextUsageDetailsTitle = strings.getString(R.string.unlimited_usage_details_heading),
            userName = accountHolder,
            contactNumber = subscriptionNumber,
            billingCycleText = strings.getString(R.string.billing_cycle_talk_and_text, getBillCycleDate(language, payload.billCycleStartDate), getBillCycleDate(language, payload.billCycleEndDate)),
            remainingDaysLeft = strings.getString(R.string.usage_days_remaining_in_bill_cycle, payload.resetDays),
            usageDetailsFooterTitle = strings.getString(R.string.unlimited_usage_manage_data_title),
            description1 = strings.getString(rogers.platform.feature.topup.R.string.manage_data_authorize_changes_message) +
                "\n\n" +
                strings.getString(rogers.platform.feature.topup.R.string.manage_data_wcoc_message),
            manageAuthorizedUsersButtonLabel = strings.getString(R.string.unlimited_usage_manage_data_button),
            infinityPlanPolicyButtonLabel = strings.getString(rogers.platform.feature.topup.R.string.data_policy_text)
        )
        val pageViewModel = UsageDetailsHeaderFooterViewModel(localizedStrings = localizedStrings)
        viewStates.add(
            ComposeViewItemViewState(
                id = R.id.view_unlimited_talk_and_text_usage_card,
                data = UnlimitedUsageScreenState(
                    headerFooterViewModel = pageViewModel,
                    tableState = unlimitedUsageTables
                )
            )
        )
        view?.showViewStates(viewStates)
    }
    /**
     * Always a single row: the plan includes the unlimited text, and total used is the payload's
     * dataTotalUsed value passed into the GB format string.
     */
    private fun buildDataTable(
        payload: UsagePayload,
        strings: StringProvider,
    ): UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState {
        val dataHeader = UnlimitedUsageDetailsViewModel.UsageTableHeaderState(
            leadingIcon = ImageUIState(image = R.drawable.ic_data_unlimited_usage_icon),
            title = TextUIState(text = strings.getString(R.string.data)),
            planIncludesTitle = TextUIState(text = strings.getString(R.string.stm_plan_includes_header)),
            totalUsedTitle = TextUIState(strings.getString(R.string.total_used))
        )
        val dataItems = listOf(
            UnlimitedUsageDetailsViewModel.UsageItemState(
                usageTitle = TextUIState(text = strings.getString(R.string.unlimited_data_plan_includes)),
                planIncludesValue = TextUIState(text = strings.getString(R.string.unlimited)),
                totalUsedValue = TextUIState(text = strings.getString(R.string.data_gb_format, payload.dataTotalUsed))
            ),
        )
        return UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState(
            header = dataHeader,
            usageItems = dataItems
        )
    }

    /**
     * Builds the satellite table from one response. Both rows share the same plan-includes value.
     */
    private fun buildSatelliteTable(
        response: SatelliteUsageResponse,
        strings: StringProvider,
    ): UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState {
        // toInt drops the fraction, so 12.7 messages becomes "12" followed by the localized
        // messages label.
        val totalMessages =  "${response.totalUsage?.value?.toInt()} ${strings.getString(R.string.stm_messages)}"
        val rcsDataUsage = "${response.totalRcsUsage?.value} ${response.totalRcsUsage?.unit}"
        // Only the exact value "UNLIMITED" is replaced by localized text. Any other value is shown
        // as it is, and a missing value becomes an empty string.
        val messagesOutOfTotal = if (response.allocatedSize?.value == "UNLIMITED") {
            strings.getString(R.string.unlimited)
        } else {
            response.allocatedSize?.value ?: ""
        }
        val satelliteTableHeader = UnlimitedUsageDetailsViewModel.UsageTableHeaderState(
            leadingIcon = ImageUIState(image = R.drawable.ic_satellite_unlimited_usage_icon),
            title = TextUIState(text = strings.getString(R.string.stm_satellite_text_header)),
            planIncludesTitle = TextUIState(text = strings.getString(R.string.stm_plan_includes_header)),
            totalUsedTitle = TextUIState(strings.getString(R.string.stm_total_used_header))
        )
        val satelliteRows = listOf(
            UnlimitedUsageDetailsViewModel.UsageItemState(
                usageTitle = TextUIState(text = strings.getString(R.string.stm_text_sent)),
                planIncludesValue = TextUIState(text = messagesOutOfTotal),
                totalUsedValue = TextUIState(text = totalMessages)
            ),
            UnlimitedUsageDetailsViewModel.UsageItemState(
                usageTitle = TextUIState(text = strings.getString(R.string.stm_messages_using_data)),
                planIncludesValue = TextUIState(text = messagesOutOfTotal),
                totalUsedValue = TextUIState(text = rcsDataUsage)
            ),
        )
        return UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState(
            header = satelliteTableHeader,
            usageItems = satelliteRows
        )
    }
    /**
     * Uses the same row rules as the regular talk section: period group first, then subtype, and
     * otherwise no row. Returns null when no row results, so the caller omits the table.
     */
    private fun buildTalkTable(
        payload: UsagePayload,
        strings: StringProvider
    ): UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState? {
        val talkEntries = payload.talkEntries
        val entriesList = mutableListOf<UnlimitedUsageDetailsViewModel.UsageItemState>()
        for (index in 0 until talkEntries) {
            val subType = payload.getTalkEntrySubtype(index) ?: ""
            val periodGroup = payload.getTalkEntryPeriodGroup(index) ?: ""
            val billableLimit = getTalkMinutes(
                strings,
                payload.isTalkEntryUnlimited(index), payload.getTalkEntryTotal(index)
            )
            val usage = getTalkUsage(strings, payload.getTalkEntryUsage(index))
            if (periodGroup.isNotBlankOrNull()) {
                entriesList.add(
                    UnlimitedUsageDetailsViewModel.UsageItemState(
                        usageTitle = TextUIState(periodGroup),
                        planIncludesValue = TextUIState(billableLimit),
                        totalUsedValue = TextUIState(usage),
                    )
                )
            } else if (subType.isNotBlankOrNull()) {
                entriesList.add(
                    UnlimitedUsageDetailsViewModel.UsageItemState(
                        usageTitle = TextUIState(subType),
                        planIncludesValue = TextUIState(billableLimit),
                        totalUsedValue = TextUIState(usage),
                    )
                )
            }
        }
        // Returning null rather than a header-only table keeps an empty talk table out of the
        // card.
        if (entriesList.isEmpty()) {
            return null
        }

        val talkHeader = UnlimitedUsageDetailsViewModel.UsageTableHeaderState(
            leadingIcon = ImageUIState(image = R.drawable.ic_talk_unlimited_usage_icon),
            title = TextUIState(text = strings.getString(R.string.talk)),
            planIncludesTitle = TextUIState(text = strings.getString(R.string.included)),
            totalUsedTitle = TextUIState(strings.getString(R.string.total_used))
        )
        return UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState(
            header = talkHeader,
            usageItems = entriesList
        )
    }

    /**
     * Only text entries with a non-blank period group become rows. When none qualify the result is
     * null and the card has no text table.
     */
    private fun buildTextTable(
        payload: UsagePayload,
        strings: StringProvider
    ): UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState? {
        val textEntries = payload.textEntries
        val entriesList = mutableListOf<UnlimitedUsageDetailsViewModel.UsageItemState>()
        for (index in 0 until textEntries) {
            val periodGroup = payload.getTextEntryPeriodGroup(index) ?: ""
            val billableLimit = getTextMessages(
                strings,
                payload.isTextEntryUnlimited(index), payload.getTextEntryTotal(index)
            )
            val usage = getTextUsage(strings, payload.getTextEntryUsage(index))
            if (periodGroup.isNotBlankOrNull()) {
                entriesList.add(
                    UnlimitedUsageDetailsViewModel.UsageItemState(
                        usageTitle = TextUIState(periodGroup),
                        planIncludesValue = TextUIState(billableLimit),
                        totalUsedValue = TextUIState(usage),
                    )
                )
            }
        }
        if (entriesList.isEmpty()) {
            return null
        }
        val textHeader = UnlimitedUsageDetailsViewModel.UsageTableHeaderState(
            leadingIcon = ImageUIState(image = R.drawable.ic_text_unlimited_usage_icon),
            title = TextUIState(text = strings.getString(R.string.text)),
            planIncludesTitle = TextUIState(text = strings.getString(R.string.included)),
            totalUsedTitle = TextUIState(strings.getString(R.string.total_used))
            )
        return UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState(
            header = textHeader,
            usageItems = entriesList
        )
    }
    /**
     * Formats a date as a localized month and day, or "-" when the date is null.
     */
    fun getBillCycleDate(languageFacade: LanguageFacade, billCycleDate: Date?) =
        billCycleDate?.asLocalizedMonthDay(languageFacade) ?: "-"

    /**
     * The unlimited flag wins even when a total is present. Otherwise the total is truncated, so
     * 150.9 becomes 150 in the minutes string; a null total gives "-".
     */
    fun getTalkMinutes(stringProvider: StringProvider, isUnlimited: Boolean, total: Double?): String {
        return if (isUnlimited) {
            stringProvider.getString(R.string.unlimited)
        } else {
            total?.let {
                stringProvider.getString(R.string.talk_minutes, it.toInt())
            } ?: "-"
        }
    }

    /**
     * Same formatting as the non-unlimited branch of getTalkMinutes: 42.8 becomes 42 minutes, and
     * null gives "-".
     */
    fun getTalkUsage(stringProvider: StringProvider, usage: Double?) =
        usage?.let {
            stringProvider.getString(R.string.talk_minutes, it.toInt())
        } ?: "-"

    /**
     * Mirrors getTalkMinutes with the text-messages string. The unlimited flag takes priority, a
     * fractional total is truncated, and null gives "-".
     */
    fun getTextMessages(stringProvider: StringProvider, isUnlimited: Boolean, total: Double?): String {
        return if (isUnlimited) {
            stringProvider.getString(R.string.unlimited)
        } else {
            total?.let {
                stringProvider.getString(R.string.text_messages, it.toInt())
            } ?: "-"
        }
    }

    /**
     * Formats usage as a truncated message count, or "-" when usage is null.
     */
    fun getTextUsage(stringProvider: StringProvider, usage: Double?) =
        usage?.let {
            stringProvider.getString(R.string.text_messages, it.toInt())
        } ?: "-"

    override fun onCleanUpRequested() {
        // Subscriptions are disposed first, so no pending callback runs against the dependencies
        // released below.
        disposables.clear()
        // The interactor and router are asked to clean up before their references are dropped.
        // After this, initialize and every handler return without doing anything.
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stylu = null
        stringProvider = null
        languageFacade = null
        toolbarView = null
        analytics = null
        usageAnalytics = null
    }

    /**
     * Only the dialog is shown here. The link-out itself happens in
     * onManageAuthorizedUsersConfirmed once the user confirms.
     */
    override fun onManageAuthorizedUsersClicked() {
        router?.showLeaveAppDialog("MANAGE_USERS_LINK_OUT_ACTION")
    }

    override fun onManageAuthorizedUsersConfirmed() {
        // If any of these is missing, nothing happens at all, including the consent event.
        val usageInteractor = interactor ?: return
        val sso = ssoProvider ?: return
        val scheduler = schedulerFacade ?: return
        val analytics = analytics ?: return

        // The consent event is tagged before the link request, so it is recorded even if the
        // request later fails.
        analytics.tagEvent(BrowserEvent("wcoc consent"))
        // Gets an SSO link for the target URL, then adds visitor info to that link. An error in
        // either step falls back to opening the plain target URL.
        val disposable = usageInteractor.getSsoLink(sso.wcocTargetUrl)
            .flatMap { url ->
                usageInteractor.getVisitorInfoForURL(url)
            }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe(
                { url ->
                    router?.goToWcoc(url)
                },
                {
                    router?.goToWcoc(sso.wcocTargetUrl)
                }
            )
        disposables.add(disposable)
    }

    override fun onDataPolicyClicked() {
        // Only the dialog is shown here. The page is opened from onOpenDataPolicyConfirmed.
        router?.showLeaveAppDialog("DATA_POLICY_LINK_OUT_ACTION")
    }

    override fun onOpenDataPolicyConfirmed() {
        val router = router ?: return
        val strings = stringProvider ?: return
        val usageInteractor = interactor ?: return
        val scheduler = schedulerFacade ?: return
        // The data policy URL gets visitor info added and is opened through the same router call
        // as WCOC. On error nothing is opened, with no fallback URL.
        disposables.add(
                usageInteractor.getVisitorInfoForURL(strings.getString(rogers.platform.feature.topup.R.string.data_policy_url))
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe({ url -> router.goToWcoc(url) }, { })
        )
    }

    /**
     * Opens the login screen once clearing the session ends, even if it fails. If the scheduler,
     * router or interactor is missing, nothing happens.
     */
    override fun onSessionExpiredConfirmed() {
        val scheduler = schedulerFacade
        val router = router

        // Requires both the scheduler and the router; the interactor is also checked before
        // clearSession is called.
        if (scheduler != null && router != null) {
            interactor?.let {
                disposables.add(
                    it.clearSession()
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.ui())
                        .doOnComplete { }
                        .subscribe({ router.openSplashPage() }, { router.openSplashPage() })
                )
            }
        }
    }

    companion object
}

/*
 * Builds the usage overview screen as an ordered list of adapter view states and handles the taps
 * made on it. onInitializeRequested combines ten interactor and delegate streams into one record.
 * It turns each record into the list on the UI scheduler and wraps it between the delegate's
 * before and after lists. It then hands the result to the view and completes pageLoadedSubject,
 * which releases the page-view tag. The tap handlers tag analytics and route; several resolve an
 * SSO link, attach visitor info and open the result as a web page. Subscriptions are kept in
 * separate CompositeDisposable groups so clearDisposables, onCleanUpRequested and
 * onFinalCleanupRequested can stop different sets, and cleanup nulls the collaborators so the
 * null-guarded handlers then do nothing.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.common.extensions.ScaleArguments
import androidx.annotation.IdRes
import com.prilano.stylu.Stylu
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function5
import io.reactivex.subjects.AsyncSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.asFormattedDate
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.extensions.kbAsLocalizedDataSize
import rogers.platform.common.extensions.kbAsLocalizedDataSizeAndScale
import rogers.platform.common.extensions.lessThanOrEqualTo
import rogers.platform.common.extensions.toSystemLowercase
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.StringUtils
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.UsageSession
import rogers.platform.feature.usage.analytics.events.UsageInteractionEvent
import rogers.platform.feature.usage.analytics.events.UsageNotificationEvent
import rogers.platform.feature.usage.analytics.events.UsagePageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.api.cache.AccountEntity
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.usage.ui.component.UnlimitedUsageViewModel
import rogers.platform.feature.usage.ui.component.unlimitedusagesummary.UnlimitedUsageSummaryViewModel
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewState
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewState
import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorUnavailableViewState
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewState
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewState
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsViewState
import rogers.platform.feature.usage.ui.overview.overview.util.UsageState
import rogers.platform.feature.usage.ui.overview.overview.util.UsageStateUtils
import rogers.platform.sdk.braze.banners.BrazeBanners
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerType
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorList
import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorType
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.SatelliteInfo
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.extensions.isConsumerAccount
import rogers.platform.service.extensions.isSoHoAccount
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.banner.BrazeBannerViewState
import rogers.platform.view.adapter.common.banner.BrazeBannerViewStyle
import rogers.platform.view.adapter.common.carousel.CarouselViewState
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewState
import unnamed.UtilityHelpers

/**
 * Presenter for the usage overview contract. The injected collaborators are nullable vars so
 * onCleanUpRequested can drop them. viewStyle, preferenceFacade, configEasFacade and appSession
 * are vals and stay set after cleanup. viewStyle is the style resource that the fragment style is
 * read from on each initialization.
 */
class UsageOverviewPresenter @Inject constructor(
        var view: UsageOverviewContract.View?,
        var interactor: UsageOverviewContract.Interactor?,
        var router: UsageOverviewContract.Router?,
        var usageSession: UsageSession?,
        var schedulerFacade: SchedulerFacade?,
        var presenterDelegate: UsageOverviewContract.PresenterDelegate?,
        var stringProvider: StringProvider?,
        var languageFacade: LanguageFacade?,
        var configManager: ConfigManager?,
        var analytics: Analytics?,
        var usageAnalyticsProvider: UsageAnalytics.Provider?,
        var ssoProvider: SsoProvider?,
        var stylu: Stylu?,
        private val viewStyle: Int,
        private var eventBusFacade: EventBusFacade?,
        private val preferenceFacade: PreferenceFacade?,
        private val configEasFacade: ConfigEasFacade,
        private val appSession: AppSession?
) : UsageOverviewContract.Presenter {
    /**
     * Impression flag for the NPI carousel banner. It is set the first time that banner reports a
     * position in onCarouselItemPositionChanged, so its notification event is tagged at most once
     * per presenter. Nothing in this class resets it, cleanup included, and the same holds for
     * every flag in this group.
     */
    private var offerBannerNpiShown: Boolean = false
    /**
     * Once-only impression flag for the automatic payment banner, handled like the flag above.
     */
    private var autoPayBannerShown: Boolean = false
    /**
     * Once-only impression flag for the add-internet banner. That banner's event uses different
     * fields from the other carousel banners.
     */
    private var addInternetBannerShown: Boolean = false
    /**
     * Once-only impression flag for the generic offer banner.
     */
    private var genericBannerShown: Boolean = false
    private var appleMusicBannerShown: Boolean = false
    private var shawBannerShown: Boolean = false
    private var disneyPlusBannerShown: Boolean = false
    private var xboxGamePassBannerShown: Boolean = false
    /**
     * Once-only impression flag for the satellite offer banner.
     */
    private var satelliteBannerShown: Boolean = false
    /**
     * Set by the filtered usage subscription the first time it sees a non-empty list.
     * onStreamSaverDecommissionDialog is therefore triggered at most once per presenter, even when
     * onInitializeRequested runs again.
     */
    private var streamSaverDecommissionShown: Boolean = false
    /**
     * True while the last satellite info emission was SatelliteInfo.RSE. The view-state map reads
     * it as it stands when a list is built and hides the add-data button and divider when it is
     * true. A later satellite emission changes the flag but does not rebuild the list by itself.
     */
    private var satellitePlanRse = false
    /**
     * Holds the initialization chain, the session-expired sign-out, add-data dialogs, the web PPC
     * flow and the stream saver check. It is cleared at the start of each onInitializeRequested
     * and by clearDisposables. It is internal, not private, so other code in the module can reach
     * it.
     */
    internal val mainDisposables = CompositeDisposable()
    /**
     * Holds the waits that trackUsagePageEvent places on pageLoadedSubject. clearDisposables
     * clears it, so a stop before the page finishes loading drops the pending page-view tag.
     */
    private val trackDisposables = CompositeDisposable()
    /**
     * Holds the NPI eligibility checks and NPI link resolutions. clearDisposables and
     * onCleanUpRequested leave it alone; onFinalCleanupRequested clears it.
     */
    private val npiDisposables = CompositeDisposable()
    /**
     * Holds the sign-in check behind the automatic payment banner. onCleanUpRequested clears it,
     * clearDisposables does not.
     */
    private val autoPayDisposables = CompositeDisposable()
    private val miscDisposables = CompositeDisposable()
    /**
     * Shared by all three add-line entry points, so one clearDisposables cancels any pending
     * add-line link, whichever button started it.
     */
    private val addLineDisposables = CompositeDisposable()
    /**
     * Holds the satellite banner link resolution. clearDisposables clears it.
     */
    private val satelliteDisposables = CompositeDisposable()
    /**
     * Holds manage suspension link resolution and the write of the banner-dismissed timestamp.
     * Like npiDisposables, only onFinalCleanupRequested clears it.
     */
    private val manageSuspensionDisposables = CompositeDisposable()
    /**
     * Once-only impression flag for the PPC carousel banner, handled like the other banner flags.
     */
    private var ppcBannerShown = false

    /**
     * Marks the first finished page build. pageLoaded pushes true and completes the subject. An
     * AsyncSubject hands that last value to every subscriber, including ones that subscribe after
     * completion, and ignores anything pushed later. Each page-tracking wait therefore fires
     * exactly once, however often the list is rebuilt.
     */
    private val pageLoadedSubject = AsyncSubject.create<Boolean>()

    /**
     * Last satellite info seen by the initialization subscription. It starts at
     * SatelliteInfo.UNKNOWN until the interactor's stream emits.
     */
    private var satellitePlan: SatelliteInfo = SatelliteInfo.UNKNOWN

    /**
     * Builds the page. It clears the previous initialization subscriptions, then does nothing more
     * unless interactor, scheduler, delegate, strings, language, style adapter and config manager
     * are all present. Nothing is shown until every combined source has emitted at least once,
     * because combineLatest waits for a first value from each. An error from any source except
     * plan details ends the chain in the error branch, which shows a single error card.
     */
    override fun onInitializeRequested() {
        // Clearing first stops a repeated call from leaving the previous chain running next to the
        // new one. Both chains would otherwise write into their own list and call the same view.
        mainDisposables.clear()
        interactor?.let { interactor ->
            schedulerFacade?.let { schedulerFacade ->
                presenterDelegate?.let { presenterDelegate ->
                    stringProvider?.let { stringProvider ->
                        languageFacade?.let { languageFacade ->
                            stylu?.let { stylu ->
                                configManager?.let { config ->
                                    val viewStates = mutableListOf<AdapterViewState>()
                                    // Reads the fragment style from viewStyle once per
                                    // initialization; every spacer, icon and card style used below
                                    // comes from it. The viewStates list declared just above is a
                                    // single mutable list, reused by every emission of the map and
                                    // by the error branch.
                                    val fragmentStyle = stylu.adapter(UsageOverviewFragmentStyle::class.java)
                                            .fromStyle(viewStyle)

                                    // Delegate items placed before and after the usage items.
                                    // Emissions of beforeDefaultViewStates drive the outer flatMap
                                    // at the end of this method.
                                    val beforeDefaultViewStates = presenterDelegate.beforeDefaultViewStates()
                                    val afterDefaultViewStates = presenterDelegate.afterDefaultViewStates()

                                    // Only checked for being non-empty, which starts the stream
                                    // saver decommission check.
                                    val filteredUsagePayload = presenterDelegate.getFilteredFdmUsage()

                                    // Subscribed separately further down and stored in
                                    // satellitePlanRse and satellitePlan. It is not part of the
                                    // combined stream, so it cannot trigger a rebuild.
                                    val satelliteInfo = interactor.fetchSatelliteInfo()
                                    val usagePayload = interactor.getUsagePayload()
                                    // Override states replace the data card for blocked or
                                    // unlimited-plan lines. Whether the list is empty is also
                                    // passed into the usage state calculation.
                                    val dataOverrideViewStates = presenterDelegate.dataOverrideViewStates()
                                    val featureBannerViewStates = presenterDelegate.featureBannerViewStates()
                                    // An icon resource id. -1 means no override, and the data card
                                    // then picks the phone or overage icon from the style.
                                    val iconOverride = presenterDelegate.iconOverride()
                                    // Read below as a pair. If first is set and the line does not
                                    // act as primary, the overage area requires sign-in. second is
                                    // the non-shared unlimited flag, which switches the card's
                                    // style, texts and combined-plan icon.
                                    val isUnlimited = interactor.isCtnAuthAndIsNonShareInfinite()
                                    // First group of five sources. combineLatest emits again
                                    // whenever any one of them emits, reusing the latest value of
                                    // the other four.
                                    val coreData = Observable.combineLatest(usagePayload,
                                            dataOverrideViewStates,
                                            featureBannerViewStates,
                                            iconOverride,
                                            isUnlimited,
                                            Function5 { usage: UsagePayload,
                                                        overrides: List<AdapterViewState>,
                                                        banners: List<AdapterViewState>,
                                                        icon: Int,
                                                        unlimited: Pair<Boolean, Boolean> ->
                                                return@Function5 CoreData(
                                                        usagePayload = usage,
                                                        dataOverrideViewStates = overrides,
                                                        featureBannerViewStates = banners,
                                                        iconOverride = icon,
                                                        pair = unlimited
                                                )
                                            })

                                    // Second group: add-line eligibility, wireless account count,
                                    // subscription indicators, the subscription number and plan
                                    // details.
                                    val isEligibleForAddLine = presenterDelegate.isEligibleForAddLine()
                                    val wirelessAccountCount = presenterDelegate.getWirelessAccountCount()
                                    // Its indicator list drives the temporary suspension banner.
                                    // The subscription number below keys that banner's dismissed
                                    // timestamp.
                                    val hsiList = interactor.getSubscriptonIndicatorDetailsList()
                                    val accountNumber = interactor.getCurrentSubscriptionNumber()

                                    // A failed plan details call becomes an empty PlanDetails, so
                                    // the page still builds. Plan details are only read for the
                                    // priority network access feature, which is then not found.
                                    val planDetailsObservable = interactor.getPlanDetails().toObservable()
                                            .onErrorReturnItem(PlanDetails())

                                    // Combines the second group the same way. The two group
                                    // records are merged next into one UsageOverviewPresenterData.
                                    val secondaryData = Observable.combineLatest(
                                            isEligibleForAddLine,
                                            wirelessAccountCount,
                                            hsiList,
                                            accountNumber,
                                            planDetailsObservable,
                                            Function5 { isEligible: Boolean,
                                                        wirelessNumber: Int,
                                                        list: SubscriptionIndicatorList,
                                                        subscriptionNumber: String,
                                                        details: PlanDetails ->
                                                return@Function5 SecondaryData(
                                                        isEligibleForAddLine = isEligible,
                                                        wirelessAccountCount = wirelessNumber,
                                                        subscriptionIndicatorList = list,
                                                        subscriptionNumber = subscriptionNumber,
                                                        planDetails = details
                                                )
                                            })

                                    // Merges both groups into one record. subscribeOn moves the
                                    // upstream work onto io, and observeOn comes before map, so
                                    // the list below is built on the UI scheduler. That is why the
                                    // map can call the view directly.
                                    val viewStatesUsage = Observable.combineLatest(coreData,
                                            secondaryData,
                                            BiFunction { coreData: CoreData,
                                                         secondaryData: SecondaryData ->
                                                return@BiFunction UsageOverviewPresenterData(
                                                        usagePayload = coreData.usagePayload,
                                                        dataOverrideViewStates = coreData.dataOverrideViewStates,
                                                        featureBannerViewStates = coreData.featureBannerViewStates,
                                                        iconOverride = coreData.iconOverride,
                                                        pair = coreData.pair,
                                                        isEligibleForAddLine = secondaryData.isEligibleForAddLine,
                                                        wirelessAccountCount = secondaryData.wirelessAccountCount,
                                                        subscriptionIndicatorList = secondaryData.subscriptionIndicatorList,
                                                        subscriptionNumber = secondaryData.subscriptionNumber,
                                                        planDetails = secondaryData.planDetails
                                                )
                                            })
                                            .subscribeOn(schedulerFacade.io())
                                            .observeOn(schedulerFacade.ui())
                                            .map { combined ->
                                                val usagePayload = combined.usagePayload
                                                val dataOverrideViewStates = combined.dataOverrideViewStates
                                                val featureBannerViewStates = combined.featureBannerViewStates
                                                val iconOverride = combined.iconOverride
                                                val pair = combined.pair
                                                val isEligibleForAddLine = combined.isEligibleForAddLine
                                                val wirelessAccountCount = combined.wirelessAccountCount
                                                val subscriptionIndicatorList = combined.subscriptionIndicatorList
                                                val subscriptionNumber = combined.subscriptionNumber
                                                val planDetails = combined.planDetails

                                                // Local copy, so the default icon can be chosen
                                                // without touching the emitted value. It is reset
                                                // from the record on each emission.
                                                var iconOverridePosition = iconOverride

                                                // False when there is no current subscription or no
                                                // device type list. Any tablet entry turns off both
                                                // satellite text rows.
                                                val hasTabletDevice = appSession?.currentSubscriptionEntity?.compatibleDeviceTypes?.any { device ->
                                                    device == Subscription.CompatibleDeviceTypes.TABLETS
                                                } ?: false
                                                // STM text needs three things together: the remote
                                                // flag, the session flag, and no tablet among the
                                                // subscription's compatible device types. The
                                                // session value is read as it stands while this map
                                                // runs, without waiting: once the session is cleared
                                                // (AppSession.reset) the stream has no value until
                                                // the next sign-in, and a missing session counts as
                                                // no STM text.
                                                val isStm = config.featureEnabled("Show STM Text")
                                                        && usageSession?.sessionData?.firstElement()?.ambWith(Maybe.empty())?.blockingGet()?.isSTMText == true
                                                        && !hasTabletDevice

                                                // Rebuilds the shared list in place on each
                                                // emission. The order of the adds below is the
                                                // display order on screen.
                                                viewStates.apply {
                                                    // Emptying the list first is what makes a
                                                    // re-emission replace the page instead of appending
                                                    // to the previous one.
                                                    clear()

                                                    // The remote banner slot is always the first usage
                                                    // item, whatever the usage state.
                                                    add(BrazeBannerViewState(BrazeBanners.banners.usageTabBanner,
                                                            BrazeBannerViewStyle(16)))

                                                    // Feature banner items from the delegate follow the
                                                    // remote banner. The notification event describes
                                                    // only the first item: its type is appended to the
                                                    // name after " - " and its title is the message. The
                                                    // event is tagged again on every rebuild while items
                                                    // exist.
                                                    val itemList = presenterDelegate.feature5GHIBannerViewStates()
                                                    // Analytics
                                                    if (itemList.isNotEmpty()) {
                                                        analytics?.let { analytics ->
                                                            usageAnalyticsProvider?.let { usageAnalyticsProvider ->
                                                                analytics.tagEvent(UsageNotificationEvent(
                                                                        provider = usageAnalyticsProvider,
                                                                        level2 = usageAnalyticsProvider.usage.usageOverviewPageName,
                                                                        notificationType = usageAnalyticsProvider.usage.usageNotificationType,
                                                                        notificationName = usageAnalyticsProvider.usage.usageNotificationName5GHI + " - " + itemList.first().type,
                                                                        notificationId = usageAnalyticsProvider.usage.usageValueNa,
                                                                        notificationMessage = itemList.first().title,
                                                                        notificationPosition = usageAnalyticsProvider.usage.usageValueNa))
                                                            }
                                                        }
                                                    }
                                                    // All items are added, even though only the first
                                                    // was reported.
                                                    addAll(itemList)

                                                    // Derives every display flag used below from the
                                                    // payload. The second argument tells it whether
                                                    // override states exist.
                                                    val usageState = UsageStateUtils.getUsageState(usagePayload, dataOverrideViewStates.isNotEmpty())
                                                    // May be null. Every lookup through it falls back to
                                                    // a local default string, and its -1 values mean
                                                    // "use the default" as well.
                                                    val dataResources = usagePayload.dataResources

                                                    // Delegate feature banners come next, ahead of the
                                                    // temporary suspension banner.
                                                    addAll(featureBannerViewStates)

                                                    // A null indicator list means no suspension banner.
                                                    // Only the first TEMPORARY_SUSPENSION indicator is
                                                    // used.
                                                    val indicatorList = subscriptionIndicatorList.indicatorsList
                                                    val temporarySuspensionIndicator = indicatorList?.firstOrNull { it.type == SubscriptionIndicatorType.TEMPORARY_SUSPENSION }
                                                    // Shown when a suspension indicator exists and more
                                                    // than seven whole days have passed since the last
                                                    // dismissal for this subscription. The day count
                                                    // truncates: a dismissal 7 days and 20 hours ago
                                                    // gives 7 and the banner stays hidden, while 8 days
                                                    // gives 8 and it shows. Without a preference store
                                                    // the count is Long.MAX_VALUE, so the banner shows.
                                                    if (getDaysSinceTemporarySuspensionBannerDismissed(subscriptionNumber) > 7
                                                            && temporarySuspensionIndicator != null) {
                                                        // The banner sits between two large spacers, one
                                                        // here and one after the analytics call.
                                                        add(DividerViewState(style = fragmentStyle.usageSpaceLargeViewStyle))
                                                        // A future-dated suspension names the start and end
                                                        // dates; a current one names only the end date. A
                                                        // missing date is inserted as an empty string rather
                                                        // than dropping the sentence.
                                                        add(PageActionViewState(
                                                                title = if (temporarySuspensionIndicator.isFutureDated == true)
                                                                    stringProvider.getString(
                                                                            R.string.temp_suspension_future_date,
                                                                            (temporarySuspensionIndicator.startDate?.asFormattedDate(languageFacade) ?: ""),
                                                                            (temporarySuspensionIndicator.endDate?.asFormattedDate(languageFacade) ?: "")
                                                                    )
                                                                else
                                                                    stringProvider.getString(
                                                                            R.string.temp_suspension_current_date,
                                                                            (temporarySuspensionIndicator.endDate?.asFormattedDate(languageFacade) ?: "")
                                                                    ),
                                                                description = "",
                                                                iconLeftRes = fragmentStyle.temporarySuspensionInfoIcon,
                                                                iconRightRes = fragmentStyle.temporarySuspensionCloseIcon,
                                                                iconRightContentDescription = stringProvider.getString(R.string.temp_suspension_button),
                                                                iconBottomRightRes = fragmentStyle.temporarySuspensionChevronIcon,
                                                                style = fragmentStyle.temporarySuspensionViewStyle,
                                                                id = R.id.view_temporary_suspension_banner
                                                        ))
                                                        // Analytics
                                                        val temporarySuspensionMessage = if (temporarySuspensionIndicator.isFutureDated == true)
                                                            // Builds the same text again for the notification
                                                            // message. It has to match the title, so any change
                                                            // to one branch needs the same change here.
                                                            stringProvider.getString(
                                                                    R.string.temp_suspension_future_date,
                                                                    (temporarySuspensionIndicator.startDate?.asFormattedDate(languageFacade) ?: ""),
                                                                    (temporarySuspensionIndicator.endDate?.asFormattedDate(languageFacade) ?: "")
                                                            )
                                                        else
                                                            stringProvider.getString(
                                                                    R.string.temp_suspension_current_date,
                                                                    (temporarySuspensionIndicator.endDate?.asFormattedDate(languageFacade) ?: "")
                                                            )

                                                        // Tagged on every rebuild while the banner is shown,
                                                        // not just once.
                                                        addAnalyticsForTemporarySuspensionBanner(temporarySuspensionMessage)

                                                        add(DividerViewState(style = fragmentStyle.usageSpaceLargeViewStyle))
                                                    }

                                                    // Outermost gate. A prorated or MPS-error state
                                                    // skips all usage cards and shows the
                                                    // not-available-until-next-bill-cycle error instead.
                                                    if (usageState.isProrated.not() && usageState.isMpsError.not()) {
                                                        // Second gate. An MCPPC-prorated state, or a
                                                        // combined plan whose total is exactly 0.0, shows
                                                        // the recent-changes error or the combined-plan
                                                        // message instead.
                                                        if (!usageState.isMcppcProrated
                                                                && !(usagePayload.isCombinedPlan && usagePayload.dataTotal == 0.0)) {
                                                            // Third gate. A usage error, or real-time data that
                                                            // is not yet available, shows the generic usage
                                                            // error card. Non-real-time data passes even when no
                                                            // data is available, so the talk and text rows can
                                                            // render on their own.
                                                            if (usageState.isUsageError.not() && (usageState.isDataRealTime.not() || usageState.isDataAvailable)) {
                                                                // The data card, unlimited card, days remaining row
                                                                // and plan card are added only when the state says
                                                                // data is available.
                                                                if (usageState.isDataAvailable) {
                                                                    // Data Values and Scales
                                                                    val dataRemain = usagePayload.dataRemain.kbAsLocalizedDataSizeAndScale(usageUnitsScaleArguments, languageFacade, false)
                                                                    // The larger of the plan total and dataUsed +
                                                                    // dataRemain. For example, dataTotal 5,000,000 KB,
                                                                    // dataUsed 3,000,000 and dataRemain 2,500,000 give
                                                                    // dataGb 5,500,000. With dataUsed 6,000,000 and
                                                                    // dataRemain 0 it gives 6,000,000. dataGb is the
                                                                    // denominator for healthPercentage and the total
                                                                    // shown on the card.
                                                                    val dataGb = maxOf(usagePayload.dataTotal, usagePayload.dataUsed + usagePayload.dataRemain)
                                                                    // Total formatted as one string with the data format
                                                                    // arguments. The plan card and the data analytics
                                                                    // event use it.
                                                                    val dataGbInNumber = dataGb.kbAsLocalizedDataSize(dataFormatScaleArguments, stringProvider, languageFacade, false)
                                                                    // Overage formatted, like the remaining amount
                                                                    // above, into a text and unit pair with the usage
                                                                    // unit arguments.
                                                                    val dataOverage = usagePayload.dataOverage.kbAsLocalizedDataSizeAndScale(usageUnitsScaleArguments, languageFacade, false)
                                                                    // The same total as a pair. The first element is the
                                                                    // number text; the second is used as a string
                                                                    // resource id that takes a number. It feeds the min
                                                                    // and max labels, the over-plan text and the
                                                                    // analytics value.
                                                                    val dataGbScale = dataGb.kbAsLocalizedDataSizeAndScale(dataFormatScaleArguments, languageFacade, false)
                                                                    // The card shows the overage amount only when usage
                                                                    // is over and nothing remains. Every other case
                                                                    // shows the remaining amount, including zero
                                                                    // remaining with no overage.
                                                                    val (usdText, usdScale) = if (usageState.isDataOverage && !usageState.isDataRemaining) {
                                                                        dataOverage
                                                                    } else {
                                                                        dataRemain
                                                                    }

                                                                    // -1 means the delegate gave no icon override.
                                                                    if (iconOverridePosition == -1) {
                                                                        // Default icon: the phone icon while data remains,
                                                                        // otherwise the overage icon.
                                                                        iconOverridePosition = if (usageState.isDataRemaining) {
                                                                            fragmentStyle.usageOverviewViewStyle.phoneIconStyle.iconSrc
                                                                        } else {
                                                                            fragmentStyle.usageOverviewViewStyle.phoneOverageIconStyle.iconSrc
                                                                        }
                                                                    }

                                                                    // Booleans
                                                                    val isMcpPcOver = usagePayload.isCombinedPlan && usagePayload.dataRemain.lessThanOrEqualTo(0.0) && !pair.second
                                                                    // isMcpPcOver, just above, needs a combined plan,
                                                                    // nothing left and not unlimited. So 0 remaining on
                                                                    // a combined plan with the unlimited flag gives
                                                                    // false, and the unlimited texts apply instead of
                                                                    // the throttled state.
                                                                    val isInternetUnlimited = pair.second

                                                                    // Unlimited with nothing left switches the title to
                                                                    // the new-unlimited string. Otherwise it uses the
                                                                    // payload's title resource, which may be null or -1.
                                                                    val defaultStringId = if (pair.second && usagePayload.dataRemain.lessThanOrEqualTo(0.0)) {
                                                                        R.string.usage_new_unlimited_data
                                                                    } else {
                                                                        dataResources?.remainingDataTitle
                                                                    }

                                                                    // Title choice. A payload title resource other than
                                                                    // -1 wins, swapped for the unlimited-data string
                                                                    // when isMcpPcOver holds. Without one, the text is
                                                                    // remaining data, or the over-plan-limit text built
                                                                    // with the total's number.
                                                                    val plainStringText = if (dataResources != null && dataResources.remainingDataTitle != -1) {
                                                                        val stringId = if (isMcpPcOver) R.string.usage_unlimited_data else defaultStringId
                                                                        stringId?.let { stringProvider.getString(it) }
                                                                    } else if (usageState.isDataRemaining) {
                                                                        stringProvider.getString(R.string.remaining_data)
                                                                    } else {
                                                                        stringProvider.getString(R.string.over_plan_limit, dataGbScale.first)
                                                                    }

                                                                    // Blocked data and unlimited plans get the
                                                                    // delegate's override states instead of the data
                                                                    // card.
                                                                    if (!usageState.isDataBlocked && !usageState.isUnlimitedPlan) {
                                                                        // The sign-in flag is set only when the pair's first
                                                                        // flag is on and the line does not act as primary.
                                                                        // It swaps the details button id, picks the sign-in
                                                                        // prompt text and makes overage not clickable.
                                                                        // Further down, the progress bar animates from 100
                                                                        // to dataRemain * 100 / dataGb: 2,500,000 KB left of
                                                                        // a 5,500,000 KB total gives about 45.45.
                                                                        val requiresJanrainLogin = pair.first && !usagePayload.actsAsPrimary()

                                                                        // Main Usage Overview View Setup
                                                                        add(UsageOverviewViewState(data = if (isInternetUnlimited && usagePayload.dataRemain.lessThanOrEqualTo(0.0)) {
                                                                            "0.00"
                                                                        } else {
                                                                            // Otherwise the text chosen above: the overage
                                                                            // amount when over with nothing left, else the
                                                                            // remaining amount. Unlimited with nothing left
                                                                            // reads 0.00 instead.
                                                                            usdText
                                                                        },
                                                                                dataUnits = usdScale,
                                                                                minDataValue = stringProvider.getString(dataGbScale.second, 0),
                                                                                maxDataValue = stringProvider.getString(dataGbScale.second, dataGbScale.first),
                                                                                dataLimitText = plainStringText.toString(),
                                                                                overageSlowSpeedText = stringProvider.getString(dataResources?.noDataBannerTitle?.takeUnless { it == -1 }
                                                                                        ?: if (requiresJanrainLogin) {
                                                                                            // The payload's no-data title wins when it is not
                                                                                            // -1. Otherwise the card shows this sign-in prompt,
                                                                                            // or the overage-charges text for lines that need no
                                                                                            // sign-in.
                                                                                            R.string.dialog_overage_login_required_message
                                                                                        } else {
                                                                                            R.string.you_have_overage_charges
                                                                                        }),
                                                                                showOverageWarning = (usageState.isDataOverage || isMcpPcOver),
                                                                                isRemaining = usageState.isDataRemaining,
                                                                                isOverviewDetailsEnabled = usagePayload.isOverageDetailsEnabled,
                                                                                showProgressBar = usageState.isDataRemaining,
                                                                                showRunningLowText = usageState.isDataRunningLow,
                                                                                runningLowText = stringProvider.getString(dataResources?.lowDataTitle?.takeUnless { it == -1 }
                                                                                        ?: R.string.youre_running_low),
                                                                                showDataDelay = !usageState.isDataRealTime,
                                                                                isThrottledSpeed = isMcpPcOver,
                                                                                from = 100.0f,
                                                                                to = (usagePayload.dataRemain.times(100).toFloat() / dataGb.toFloat()),
                                                                                duration = 1000,
                                                                                minValue = 10,
                                                                                showNonShareInfiniteText = pair.second,
                                                                                nonSharedInfiniteText = if (pair.second && usagePayload.dataRemain.lessThanOrEqualTo(0.0)) {
                                                                                    // Explanatory text only for unlimited with nothing
                                                                                    // left; otherwise empty.
                                                                                    stringProvider.getString(R.string.usage_unlimited_data_description)
                                                                                } else {
                                                                                    ""
                                                                                },
                                                                                viewIcon = iconOverridePosition,
                                                                                combinedPlanIcon = if (pair.second) {
                                                                                    // Unlimited cards show no combined-plan icon. Others
                                                                                    // take the payload's no-data icon, which may be
                                                                                    // null.
                                                                                    null
                                                                                } else {
                                                                                    dataResources?.noDataIcon
                                                                                },
                                                                                showPhoneIcon = !usageState.isDataRealTime,
                                                                                usageOverviewDetailsButtonId = if (requiresJanrainLogin) {
                                                                                    // The two button ids let the view tell a tap that
                                                                                    // needs sign-in from a plain overage details tap.
                                                                                    R.id.button_overage_details_requires_janrain
                                                                                } else {
                                                                                    R.id.button_usage_overview_details
                                                                                },
                                                                                isOverageClickable = !requiresJanrainLogin,
                                                                                style = if (pair.second) {
                                                                                    // Non-shared unlimited lines get their own card
                                                                                    // style.
                                                                                    fragmentStyle.usageOverviewNonSharedInfiniteViewStyle
                                                                                } else {
                                                                                    fragmentStyle.usageOverviewViewStyle
                                                                                },
                                                                                id = R.id.view_usage_overview_container
                                                                        ))

                                                                        // Tagged on every rebuild. The remaining value is
                                                                        // wrapped in the total's unit resource, so both
                                                                        // analytics values carry the total's unit.
                                                                        sendAllocRemainDataAnalytics(totalText = dataGbInNumber,
                                                                                remainData = stringProvider.getString(dataGbScale.second, usdText))
                                                                    } else {
                                                                        // Blocked or unlimited-plan lines show the override
                                                                        // states in place of the data card.
                                                                        addAll(dataOverrideViewStates)
                                                                    }

                                                                    // A large spacer always separates the data card area
                                                                    // from the cards below it.
                                                                    add(DividerViewState(style = fragmentStyle.usageSpaceLargeViewStyle))

                                                                    // When the legacy top-up flag is on, the add-data
                                                                    // button is hidden on the plan card.
                                                                    // onAddDataRequested reads the same flag to pick the
                                                                    // legacy page.
                                                                    val isAddDataFlow = config.featureEnabled("Legacy Add Data TopUp")

                                                                    // Priority network access is found by the feature
                                                                    // code npa among the plan's additional features; the
                                                                    // first match is used.
                                                                    val npaFeature = planDetails.additionalFeatures?.firstOrNull { feature -> feature.code == "npa" }
                                                                    // French text when the app language is French,
                                                                    // English otherwise.
                                                                    var npaText: String? = npaFeature?.let { feature ->
                                                                        if (languageFacade.isFrench()) {
                                                                            feature.fr
                                                                        } else {
                                                                            feature.en
                                                                        }
                                                                    }
                                                                    // Blank text counts as missing, so the card falls
                                                                    // back to an empty string. setNpa still receives
                                                                    // true, because the feature itself exists.
                                                                    if (npaText.isNullOrBlank()) npaText = null

                                                                    // Unlimited Usage Card View Setup
                                                                    if (usageState.isUnlimitedPlan) {
                                                                        // Unlimited plans get a compose card whose title
                                                                        // always shows. Its priority network access line
                                                                        // depends on setNpa.
                                                                        val strings = UnlimitedUsageViewModel.LocalizedStrings(
                                                                                unlimitedTitleText = stringProvider.getString(R.string.usage_unlimited_wireless_data_title),
                                                                                priorityNetworkAccessText = npaText ?: ""
                                                                        )
                                                                        val viewModel = UnlimitedUsageViewModel(strings).apply {
                                                                            setNpa(npaFeature != null)
                                                                        }

                                                                        // Wrapped in a compose item so the adapter can host
                                                                        // it beside the classic view states.
                                                                        add(ComposeViewItemViewState(
                                                                                data = viewModel,
                                                                                id = R.id.view_unlimited_data_usage_card
                                                                        ))
                                                                    }

                                                                    // Days Remaining Under Setup
                                                                    add(
                                                                            PageActionViewState(
                                                                                    title = stringProvider.getString(R.string.usage_days_remaining_in_bill_cycle, usagePayload.resetDays),
                                                                                    iconLeftRes = fragmentStyle.daysRemainingCalendarIcon,
                                                                                    style = fragmentStyle.daysRemainingBillingCycleViewStyle,
                                                                                    id = R.id.view_days_remaining_billing_cycle_container, description = null
                                                                            ))

                                                                    // Data Plan Card View Setup
                                                                    val isPersonalOrPrepaidAccount = usageState.accountType != AccountEntity.AccountType.CORPORATE
                                                                    // Talk and text title for the unlimited summary. It
                                                                    // is empty when neither is unlimited, so that row
                                                                    // then has no title.
                                                                    val plainMainTextForPlanCard: String? = if (usageState.isTalkUnlimited && usageState.isTextUnlimited) {
                                                                        stringProvider.getString(R.string.unlimited_usage_talk_text_title)
                                                                    } else if (usageState.isTalkUnlimited) {
                                                                        stringProvider.getString(R.string.talk)
                                                                    } else if (usageState.isTextUnlimited) {
                                                                        stringProvider.getString(R.string.plan_text)
                                                                    } else {
                                                                        ""
                                                                    }

                                                                    // Unlimited plans get a summary state built from the
                                                                    // view model's state. Every button is hidden and the
                                                                    // text fields are empty. The view model takes
                                                                    // whether talk or text is available, and the STM
                                                                    // flag.
                                                                    val dataPlanViewState = if (usageState.isUnlimitedPlan) {
                                                                        val viewModelStrings = UnlimitedUsageSummaryViewModel.LocalizedStrings(
                                                                                dataTitleText = stringProvider.getString(R.string.data),
                                                                                dataValueText = stringProvider.getString(R.string.unlimited_usage_data_value),
                                                                                talkAndTextTitleText = plainMainTextForPlanCard.orEmpty(),
                                                                                talkAndTextValueText = stringProvider.getString(R.string.unlimited),
                                                                                satelliteTitleText = stringProvider.getString(R.string.unlimited_usage_rogers_satellite_title),
                                                                                satelliteValueText = stringProvider.getString(R.string.unlimited),
                                                                                viewDetailsText = stringProvider.getString(R.string.plan_details_view_data_detials)
                                                                        )
                                                                        val viewModel = UnlimitedUsageSummaryViewModel(
                                                                                viewModelStrings,
                                                                                usageState.isTalkAvailable || usageState.isTextAvailable,
                                                                                isStm
                                                                        )

                                                                        DataPlanViewState(unlimitedUsagePlan = true,
                                                                                unlimitedUsageState = viewModel.state,
                                                                                dataWithUnits = "",
                                                                                totalDataText = "",
                                                                                addDataText = "",
                                                                                showRightButton = false,
                                                                                showDivider = false,
                                                                                showLeftButton = false,
                                                                                style = fragmentStyle.dataPlanViewStyle,
                                                                                leftButtonId = R.id.button_unlimited_usage_details,
                                                                                rightButtonId = R.id.button_add_data,
                                                                                id = R.id.view_usage_data_plan_container)
                                                                    } else {
                                                                        // -1 in any payload resource field means use the
                                                                        // local default string.
                                                                        val totalDataText = dataResources?.totalDataTitle?.takeUnless { it == -1 } ?: R.string.total_data
                                                                        val totalDataString = stringProvider.getString(totalDataText)
                                                                        val buttonText = if (dataResources != null && dataResources.addDataButtonTitle != -1) {
                                                                            stringProvider.getString(dataResources.addDataButtonTitle)
                                                                        } else {
                                                                            stringProvider.getString(R.string.usage_add_data)
                                                                        }
                                                                        // The add-data button needs a non-corporate account,
                                                                        // data details enabled, the legacy top-up flag off
                                                                        // and no RSE satellite plan. For example, a personal
                                                                        // account with details enabled and the flag off
                                                                        // still hides it while satellitePlanRse is true.
                                                                        val showAddData = isPersonalOrPrepaidAccount && usagePayload.isDataDetailsEnabled && !isAddDataFlow && !satellitePlanRse
                                                                        // The divider also needs the usage state to allow
                                                                        // adding data. It ignores the legacy flag, so it can
                                                                        // show while the button is hidden.
                                                                        val isAddDataEnabled = !satellitePlanRse && isPersonalOrPrepaidAccount && usagePayload.isDataDetailsEnabled && usageState.isDataAddEnabled
                                                                        // The left details button needs only a non-corporate
                                                                        // account and data details enabled.
                                                                        val showDataUsageView = isPersonalOrPrepaidAccount && usagePayload.isDataDetailsEnabled

                                                                        // Limited plans get the total, its title and the
                                                                        // add-data text. The left button reuses the overage
                                                                        // details id.
                                                                        DataPlanViewState(unlimitedUsagePlan = false,
                                                                                unlimitedUsageState = null,
                                                                                dataWithUnits = dataGbInNumber,
                                                                                totalDataText = totalDataString,
                                                                                addDataText = buttonText,
                                                                                showRightButton = showAddData,
                                                                                showDivider = isAddDataEnabled,
                                                                                showLeftButton = showDataUsageView,
                                                                                style = fragmentStyle.dataPlanViewStyle,
                                                                                leftButtonId = R.id.button_usage_overview_details,
                                                                                rightButtonId = R.id.button_add_data,
                                                                                id = R.id.view_usage_data_plan_container)
                                                                    }

                                                                    // The plan card always follows the days remaining
                                                                    // row when data is available.
                                                                    add(dataPlanViewState)

                                                                    // Runs on the UI scheduler because of the observeOn
                                                                    // above the map. && binds tighter than ||, so the
                                                                    // test is (overage with nothing remaining) or
                                                                    // isMcpPcOver.
                                                                    this@UsageOverviewPresenter.view?.showUsageBackground(usageState.isDataOverage
                                                                            && !usageState.isDataRemaining || isMcpPcOver)
                                                                }

                                                                if (indicatorList.isNullOrEmpty().not()) {
                                                                    indicatorList?.any {
                                                                        it.type == SubscriptionIndicatorType.STM_OPT_OUT
                                                                    }
                                                                }

                                                                // Talk, Text, and STM Satellite
                                                                if ((usageState.isTalkAvailable || usageState.isTextAvailable) && !usageState.isUnlimitedPlan) {
                                                                    // Talk and text rows need talk or text available and
                                                                    // a non-unlimited plan, since the unlimited summary
                                                                    // already covers them. The spacer is medium after
                                                                    // the data block and small when there was no data
                                                                    // block.
                                                                    val tat = fragmentStyle.usageSpaceMediumViewStyle.takeIf { usageState.isDataAvailable }
                                                                            ?: fragmentStyle.usageSpaceSmallViewStyle
                                                                    add(DividerViewState(style = tat))
                                                                    DividerViewState(style = fragmentStyle.usageSpaceMediumViewStyle)

                                                                    // Both unlimited: one talk-and-text row, an optional
                                                                    // STM row and a view details entry.
                                                                    if (usageState.isTalkUnlimited && usageState.isTextUnlimited) {
                                                                        add(DataRowViewState(
                                                                                leftText = stringProvider.getString(R.string.talk_and_text),
                                                                                rightText = stringProvider.getString(R.string.unlimited),
                                                                                style = fragmentStyle.unlimitedTalkTextViewStyle,
                                                                                id = R.id.view_unlimited_talk_and_text_container)
                                                                        )
                                                                        // The STM row appears only when isStm from the top
                                                                        // of the map holds.
                                                                        if (isStm) {
                                                                            add(DataRowViewState(
                                                                                    leftText = stringProvider.getString(R.string.stm_satellite_texts),
                                                                                    rightText = stringProvider.getString(R.string.unlimited),
                                                                                    style = fragmentStyle.stmTextViewStyle,
                                                                                    id = R.id.view_stm_text_container)
                                                                            )
                                                                        }

                                                                        // The combined layout's details entry; the limited
                                                                        // layout below has none.
                                                                        add(ViewDetailsViewState(R.id.button_view_details, style = fragmentStyle.viewDetailsViewStyle, id = R.id.view_talk_text_view_details))
                                                                    } else {
                                                                        // Talk
                                                                        val talkValue: Long = Math.round(if (usagePayload.isTalkRemaining) {
                                                                            // Talk value: remaining minutes when the payload
                                                                            // says talk remains, otherwise the overage. It is
                                                                            // rounded half up, so 12.5 becomes 13.
                                                                            usagePayload.talkRemain
                                                                        } else {
                                                                            usagePayload.talkOverage
                                                                        })
                                                                        // Label precedence: unlimited, then over plan, then
                                                                        // remaining.
                                                                        val talkValueTextId = if (usageState.isTalkUnlimited) {
                                                                            R.string.talk
                                                                        } else if (usageState.isTalkOverage) {
                                                                            R.string.minutes_over_plan
                                                                        } else {
                                                                            R.string.minutes_remaining
                                                                        }
                                                                        val talkRemain = stringProvider.getString(talkValueTextId)

                                                                        // Text
                                                                        val smsValue: Long = Math.round(if (usageState.isTextOverage) {
                                                                            // The text value is chosen by the state's overage
                                                                            // flag, whereas talk uses the payload's remaining
                                                                            // flag. It is rounded the same way.
                                                                            usagePayload.textOverage
                                                                        } else {
                                                                            usagePayload.textRemain
                                                                        })
                                                                        // Label precedence for text: unlimited, then over
                                                                        // plan, then remaining.
                                                                        val smsValueTextId = if (usageState.isTextUnlimited) {
                                                                            R.string.text
                                                                        } else if (usageState.isTextOverage) {
                                                                            R.string.text_over_plan
                                                                        } else {
                                                                            R.string.text_remaining
                                                                        }
                                                                        val smsRemain = stringProvider.getString(smsValueTextId)
                                                                        // One card for both halves, each shown by its own
                                                                        // flag. The text half also shows on overage, even
                                                                        // when text is not available. The satellite line
                                                                        // text is always built but shown only when isStm
                                                                        // holds.
                                                                        add(TalkAndTextViewState(
                                                                                isTalkUnlimited = usageState.isTalkUnlimited,
                                                                                showMinutes = usageState.isTalkAvailable,
                                                                                minutesRemainingValue = talkValue.toString(),
                                                                                minutesRemainingText = talkRemain,
                                                                                minutesOverage = usageState.isTalkOverage,
                                                                                isTextUnlimited = usageState.isTextUnlimited,
                                                                                showText = usageState.isTextAvailable || usageState.isTextOverage,
                                                                                textRemainingValue = smsValue.toString(),
                                                                                textRemainingText = smsRemain,
                                                                                textOverage = usageState.isTextOverage,
                                                                                isSatelliteTextAvailable = isStm,
                                                                                satelliteTextValue = stringProvider.getString(R.string.stm_satellite_texts) + " " + stringProvider.getString(R.string.stm_text_unlimited),
                                                                                style = fragmentStyle.limitedTalkTextViewStyle,
                                                                                id = R.id.view_limited_talk_and_text_container)
                                                                        )
                                                                    }
                                                                }

                                                                // Reads the payload's own flags, not the usage
                                                                // state's. With no data and no talk, text or data
                                                                // error, a days remaining row with the no-data style
                                                                // is added here.
                                                                if (!usagePayload.isDataAvailable && !usagePayload.isDataUsageError
                                                                        && !usagePayload.isTalkUsageError && !usagePayload.isTextUsageError) {
                                                                    // No Data Access
                                                                    add(DividerViewState(style = fragmentStyle.usageSpaceMediumViewStyle))
                                                                    add(PageActionViewState(
                                                                            title = stringProvider.getString(R.string.usage_days_remaining_in_bill_cycle, usagePayload.resetDays),
                                                                            iconLeftRes = fragmentStyle.daysRemainingCalendarIcon,
                                                                            style = fragmentStyle.daysRemainingNoDataViewStyle,
                                                                            id = R.id.view_days_remaining_billing_cycle_container, description = null
                                                                    ))
                                                                }
                                                            } else {
                                                                // usage error
                                                                add(ErrorUnavailableViewState(errorTitle = stringProvider.getString(R.string.usage_usage_details_not_available_long_text),
                                                                        errorMessage = stringProvider.getString(R.string.usage_error_usage_details_not_available),
                                                                        errorIcon = fragmentStyle.errorUnavailableViewStyle.errorIconStyle.iconSrc,
                                                                        style = fragmentStyle.errorUnavailableViewStyle,
                                                                        id = R.id.view_error_unavailable_container)
                                                                )
                                                                // A large spacer closes each error card.
                                                                add(SpaceViewState(style = fragmentStyle.baseFragmentStyle.xxxLargeSpaceViewStyle))
                                                            }
                                                        } else {
                                                            // usage prorated but not mcp
                                                            add(ErrorUnavailableViewState(errorTitle = stringProvider.getString(R.string.usage_usage_details_not_available_long_text),
                                                                    errorMessage = stringProvider.getString(
                                                                            if (usagePayload.isCombinedPlan) {
                                                                                // Combined plans get the good-news message; other
                                                                                // plans get the 48-hour recent-changes message.
                                                                                R.string.usage_mcppc_great_news_you_now_have_rogers_infinite_plan
                                                                            } else {
                                                                                R.string.usage_you_made_recent_changes_usage_wont_available_upto_48_hours
                                                                            }
                                                                    ),
                                                                    errorIcon = if (usagePayload.isCombinedPlan) {
                                                                        // Combined plans use the payload's no-data icon, or
                                                                        // -1 when there are no data resources.
                                                                        dataResources?.noDataIcon ?: -1
                                                                    } else {
                                                                        fragmentStyle.errorUnavailableViewStyle.errorIconStyle.iconSrc
                                                                    },
                                                                    style = fragmentStyle.errorUnavailableViewStyle,
                                                                    id = R.id.view_error_unavailable_container)
                                                            )
                                                            add(SpaceViewState(style = fragmentStyle.baseFragmentStyle.xxxLargeSpaceViewStyle))
                                                        }
                                                    } else {
                                                        // usage not available
                                                        add(ErrorUnavailableViewState(errorTitle = stringProvider.getString(R.string.usage_usage_details_not_available_long_text),
                                                                errorMessage = stringProvider.getString(R.string.usage_you_made_recent_changes_usage_wont_available_untill_next_bill_cycle),
                                                                errorIcon = fragmentStyle.errorUnavailableViewStyle.errorIconStyle.iconSrc,
                                                                style = fragmentStyle.errorUnavailableViewStyle,
                                                                id = R.id.view_error_unavailable_container)
                                                        )
                                                        // Same closing spacer as the other error branches.
                                                        add(SpaceViewState(style = fragmentStyle.baseFragmentStyle.xxxLargeSpaceViewStyle))
                                                    }

                                                    // The tab-view flag wins. With it on and the line
                                                    // eligible, a title row and two device choices are
                                                    // shown and the single add-line card is never added.
                                                    if (isEligibleForAddLine
                                                            && config.featureEnabled("Show Add Line Tabview")
                                                    ) {
                                                        add(DividerViewState(style = fragmentStyle.usageSpaceMediumViewStyle))

                                                        add(PageActionViewState(
                                                                title = stringProvider.getString(R.string.usaage_add_a_line_title),
                                                                description = "",
                                                                iconLeftRes = fragmentStyle.addALineTitleIcon,
                                                                iconRightRes = -1,
                                                                style = fragmentStyle.addALineTitle,
                                                                id = R.id.view_add_a_line_title
                                                        ))

                                                        // Impression event tagged on every rebuild while the
                                                        // title row shows.
                                                        addAnalyticsForAddLine(stringProvider.getString(R.string.usaage_add_a_line_title))

                                                        // Own-device choice;
                                                        // onAddLineOwnDeviceTabviewRequested handles it.
                                                        add(PageActionViewState(
                                                                title = stringProvider.getString(R.string.usaage_add_a_line_own_device),
                                                                description = "",
                                                                iconLeftRes = -1,
                                                                iconRightRes = fragmentStyle.addALineChevronIcon,
                                                                style = fragmentStyle.addALineOwnDevice,
                                                                id = R.id.view_add_a_line_own_device
                                                        ))

                                                        // New-device choice;
                                                        // onAddLineNewDeviceTabviewRequested handles it.
                                                        add(PageActionViewState(
                                                                title = stringProvider.getString(R.string.usaage_add_a_line_new_device),
                                                                description = "",
                                                                iconLeftRes = -1,
                                                                iconRightRes = fragmentStyle.addALineChevronIcon,
                                                                style = fragmentStyle.addALineNewDevice,
                                                                id = R.id.view_add_a_line_new_device
                                                        ))
                                                    } else {
                                                        // Fallback: the single add-line card, shown only
                                                        // under its own flag.
                                                        if (isEligibleForAddLine
                                                                && config.featureEnabled("Show Add Line")
                                                        ) {
                                                            add(DividerViewState(style = fragmentStyle.usageSpaceMediumViewStyle))

                                                            // The ordinal names the next line. Two wireless
                                                            // accounts give the ordinal of 3, in the current
                                                            // language's lowercase code.
                                                            add(AddLineViewState(
                                                                    addLineText = stringProvider.getString(
                                                                            R.string.add_number_of_lines,
                                                                            StringUtils.getOrdinal(
                                                                                    wirelessAccountCount + 1,
                                                                                    languageFacade.language.toSystemLowercase()
                                                                            )
                                                                    ),
                                                                    style = fragmentStyle.addLineViewStyle,
                                                                    buttonId = R.id.button_add_line,
                                                                    id = R.id.view_add_line
                                                            ))
                                                            // The same text as the card, sent as the
                                                            // notification message.
                                                            addAnalyticsForAddLine(stringProvider.getString(R.string.add_number_of_lines,
                                                                    StringUtils.getOrdinal(wirelessAccountCount + 1, languageFacade.language.toSystemLowercase())))
                                                        }
                                                    }
                                                    // Closing spacer, added in every state.
                                                    add(DividerViewState(style = fragmentStyle.usageSpaceLargeViewStyle))
                                                }
                                                // Return all Cases
                                                viewStates
                                            }

                                    // Subscribed without schedulers, so it runs on whatever thread
                                    // the delegate emits on. The first non-empty list starts the
                                    // decommission check, and the shown flag blocks repeats even
                                    // across re-initialization.
                                    mainDisposables.add(filteredUsagePayload.subscribe { fdmUsage ->
                                        if (fdmUsage.isNotEmpty() && !streamSaverDecommissionShown) {
                                            streamSaverDecommissionShown = true
                                            onStreamSaverDecommissionDialog()
                                        }
                                    })

                                    // Also subscribed without schedulers. The view-state map does
                                    // not wait for this, so a list built before the first
                                    // satellite emission treats the plan as not RSE.
                                    mainDisposables.add(satelliteInfo.subscribe { info ->
                                        satellitePlanRse = (info == SatelliteInfo.RSE)
                                        satellitePlan = info
                                    })

                                    // Each before emission starts its own combination of the usage
                                    // list with the after list. The three are concatenated into a
                                    // new list, so later in-place rebuilds of viewStates do not
                                    // change a list already handed to the view.
                                    beforeDefaultViewStates
                                            .flatMap { before ->
                                                Observable.combineLatest(viewStatesUsage,
                                                        afterDefaultViewStates,
                                                        BiFunction { usageViewStates: List<AdapterViewState>,
                                                                     after: List<AdapterViewState> ->
                                                            before + usageViewStates + after
                                                        })
                                            }
                                            .subscribeOn(schedulerFacade.io())
                                            .observeOn(schedulerFacade.ui())
                                            .subscribe({ states ->
                                                view?.clearView()
                                                // Every successful emission clears the view and
                                                // shows the whole new list.
                                                view?.showViewStates(states)
                                                // The first successful build completes
                                                // pageLoadedSubject; later calls change nothing.
                                                pageLoaded()
                                                // Posted on every successful build, not only the
                                                // first.
                                                eventBusFacade?.let { eventBus ->
                                                    UtilityHelpers.postEventMessage("ALL_API_CALLED", eventBus)
                                                }
                                            }, { e ->
                                                errorHandling(e)
                                                // On error the shared list is replaced by a single
                                                // generic error card and the stream ends. Nothing
                                                // retries here, so only another
                                                // onInitializeRequested rebuilds the page. A
                                                // session-expired error also opens its dialog
                                                // through errorHandling.
                                                viewStates.clear()
                                                viewStates.add(ErrorUnavailableViewState(errorTitle = stringProvider.getString(R.string.usage_usage_details_not_available_long_text),
                                                        errorMessage = stringProvider.getString(R.string.usage_error_usage_details_not_available),
                                                        style = fragmentStyle.errorUnavailableViewStyle,
                                                        id = R.id.view_error_unavailable_container)
                                                )
                                                view?.clearView()
                                                view?.showViewStates(viewStates)
                                                // An error also counts as loaded, so the page-view
                                                // tag still fires.
                                                pageLoaded()
                                            }).let {
                                                mainDisposables.add(it)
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
     * Tags a data interaction whose name is built from the formatted total and remaining values.
     * Does nothing without analytics or the provider.
     */
    private fun sendAllocRemainDataAnalytics(totalText: String, remainData: String) {
        analytics?.let { analytics ->
            usageAnalyticsProvider?.let { usageAnalyticsProvider ->
                analytics.tagEvent(UsageInteractionEvent(
                        analyticsProvider = usageAnalyticsProvider,
                        interactionName = usageAnalyticsProvider.usage.usageDataInteractionName(totalText, remainData),
                        eventType = usageAnalyticsProvider.usage.usageDataNotificationType,
                        pageLevel2 = usageAnalyticsProvider.usage.usageOverviewPageName))
            }
        }
    }

    /**
     * Pushes true and completes. An AsyncSubject delivers its value only on completion, so both
     * calls are needed. After the first completion both calls are ignored.
     */
    private fun pageLoaded() {
        pageLoadedSubject.onNext(true)
        pageLoadedSubject.onComplete()
    }

    /**
     * Tags a tap whose name is the provider's template with every #type replaced by fiveGHIType,
     * then routes to the form for that type. For example, a template "open #type" with type "home"
     * gives "open home". The routing happens even without analytics.
     */
    override fun getDetailsFiveGHIBannerClicked(fiveGHIType: String) {
        val interactionName = usageAnalyticsProvider?.let { provider ->
            provider.usage.usageInteractionNameGetItOnline5GHI.replace("#type", fiveGHIType)
        }

        // Tagging needs the same provider that built interactionName, so the null-derived text
        // from a missing provider never reaches the event.
        analytics?.let{ analyticEvent-> usageAnalyticsProvider?.let { analyticsProvider ->
            analyticEvent.tagEvent(UsageInteractionEvent(
                    analyticsProvider = analyticsProvider,
                    interactionName = interactionName.toString(),
                    eventType = "Tap",
                    pageLevel2 = analyticsProvider.usage.usagePageLevel2))
        }
        }
        router?.goToFiveGhiFormFragment(fiveGHIType)
    }

    /**
     * Only session expiry is handled here. Other errors fall through, leaving each caller's own
     * fallback as the only response.
     */
    internal fun errorHandling(e: Throwable) {
        if (e.isSessionExpiredApiException()) {
            onSessionExpired()
        }
    }

    /**
     * Only opens the dialog; onSessionExpiredConfirmed does the sign-out.
     */
    override fun onSessionExpired() {
        router?.openSessionExpiredDialog()
    }

    /**
     * Removes the session, and opens the splash page only after removal completes. If removal
     * fails, the splash page stays closed and the error goes through errorHandling. No schedulers
     * are applied, so it runs on the threads the interactor's completable uses. It is kept in
     * mainDisposables, so clearDisposables can cut it short.
     */
    override fun onSessionExpiredConfirmed() {
        interactor?.let { interactor ->
            router?.let { router ->
                val completable = interactor.removeSession()
                        .andThen(Completable.fromAction(router::openSplashPage))

                val onComplete = Action {}
                val onError = Consumer<Throwable> { errorHandling(it) }
                val disposable = completable.subscribe(onComplete, onError)
                mainDisposables.add(disposable)
            }
        }
    }

    /**
     * Full teardown: normal cleanup plus the NPI and manage suspension groups, which normal
     * cleanup leaves running.
     */
    override fun onFinalCleanupRequested() {
        onCleanUpRequested()
        npiDisposables.clear()
        manageSuspensionDisposables.clear()
    }

    /**
     * Stops subscriptions, lets the interactor and router clean up, then nulls the collaborators.
     * After this every null-guarded handler does nothing. Fields declared val, such as
     * preferenceFacade, configEasFacade and appSession, stay set.
     */
    override fun onCleanUpRequested() {
        clearDisposables()
        autoPayDisposables.clear()
        // The cleanUp calls go through these fields, so they must run before the fields are
        // nulled.
        interactor?.cleanUp()
        router?.cleanUp()
        // The view is dropped too, so no late callback can reach the screen.
        view = null
        interactor = null
        router = null
        usageSession = null
        schedulerFacade = null
        stylu = null
        stringProvider = null
        languageFacade = null
        configManager = null
        presenterDelegate = null
        analytics = null
        usageAnalyticsProvider = null
        eventBusFacade = null
        ssoProvider = null
    }

    /**
     * npiDisposables and manageSuspensionDisposables are left alone here. onFinalCleanupRequested
     * clears them. autoPayDisposables is left too, so a banner press survives a stop; cleanup
     * clears it.
     */
    override fun clearDisposables() {
        // clear disposes the current members but keeps each container usable, which lets a later
        // onInitializeRequested add to them again.
        mainDisposables.clear()
        trackDisposables.clear()
        miscDisposables.clear()
        addLineDisposables.clear()
        satelliteDisposables.clear()
    }

    /**
     * Chooses the EAS login page when that facade is enabled, otherwise the standard login page.
     * The facade is a non-null val and outlives cleanup, but with the router gone nothing opens.
     */
    override fun onLoginConfirmedRequested(reason: UsageOverviewContract.LoginReason) {
        if (configEasFacade.isEnabled) {
            router?.goToEasLoginPage(reason)
        } else {
            router?.goToLoginPage(reason)
        }
    }

    /**
     * Native PPC path: tags a tap, then goes to the PPC page. The navigation happens even without
     * analytics.
     */
    fun onPPCOfferClick() {
        analytics?.let{ analyticEvent ->
            usageAnalyticsProvider?.let { analyticsProvider ->
                analyticEvent.tagEvent(UsageInteractionEvent(
                        analyticsProvider = analyticsProvider,
                        interactionName = analyticsProvider.usage.usagePPCBannerClickInteractionName,
                        eventType = "Tap"))
            }
        }
        router?.goToPPCPage()
    }

    /**
     * Tags a tap and opens the given URL unchanged; no SSO link is resolved here.
     */
    override fun onShawBannerPressed(url: String) {
        analytics?.let{ analyticEvent ->
            usageAnalyticsProvider?.let { analyticsProvider ->
                analyticEvent.tagEvent(UsageInteractionEvent(
                        analyticsProvider = analyticsProvider,
                        interactionName = analyticsProvider.usage.usageShawBannerEventName,
                        eventType = "Tap"))
            }
        }
        router?.openWebPage(url)
    }

    /**
     * The native flag must be exactly true. A missing config manager falls through to the web
     * flow.
     */
    override fun onOpenPPCBuyFlow() {
        if (configManager?.featureEnabled("Show PPC Native") == true) {
            onPPCOfferClick()
        } else {
            onOpenPPCWebBuyFlow()
        }
    }

    /**
     * Web PPC path. Unlike the other link handlers, the tap is tagged before the link resolves,
     * and the target URL is not checked for blank. PpcWebBuyVisitorInfo turns the SSO link into
     * the final URL, which opens on the UI scheduler; errors are only printed. Every collaborator,
     * analytics included, must be present, or nothing happens.
     */
    fun onOpenPPCWebBuyFlow() {
        ssoProvider?.let { ssoProvider ->
            analytics?.let{ analyticEvent->
                router?.let { router ->
                    interactor?.let { interactor ->
                        schedulerFacade?.let { scheduler ->
                            usageAnalyticsProvider?.let {
                                analyticEvent.tagEvent(UsageInteractionEvent(
                                        analyticsProvider = it,
                                        interactionName = it.usage.usagePPCBannerClickInteractionName,
                                        eventType = "Tap"))

                                ssoProvider.ppcTabviewTargetUrl
                                        .let { url ->
                                            val single = interactor.getSsoLink(url)
                                            // Kept in mainDisposables, so clearDisposables or a
                                            // new initialization cancels a resolution still in
                                            // flight.
                                            mainDisposables.add(single
                                                    .flatMap(PpcWebBuyVisitorInfo(interactor))
                                                    .subscribeOn(scheduler.io())
                                                    .observeOn(scheduler.ui())
                                                    .subscribe(
                                                            Consumer(router::openWebPage),
                                                            Consumer { error -> error.printStackTrace() })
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
     * Posts goToMultilineComparePlansAction on the event bus. Without the bus nothing happens.
     */
    override fun onLoginSuccessfulForMultilineTvm() {
        eventBusFacade?.let { eventBus ->
            UtilityHelpers.postEventMessage("goToMultilineComparePlansAction",
                    eventBus)
        }
    }

    /**
     * A blank manage suspension URL does nothing. The SSO link goes through
     * ManageSuspensionVisitorInfo; on success a sign-in tap event with an empty event type is
     * tagged and the page opens. Failures are only printed, and the whole call needs every listed
     * collaborator.
     */
    override fun onManageSuspensionRequested() {
        ssoProvider?.let { ssoProvider ->
            interactor?.let { interactor ->
                schedulerFacade?.let { scheduler ->
                    router?.let { router ->
                        presenterDelegate?.let { presenter ->
                            analytics?.let { analyticEvent ->
                                usageAnalyticsProvider?.let { analyticProvider ->
                                    manageSuspensionDisposables.apply {
                                        ssoProvider.temporarySuspensionTargetUrl
                                                .takeIf { value -> value.isNotBlankOrNull() }
                                                ?.let { url ->
                                                    add(interactor.getSsoLink(url)
                                                            .flatMap(ManageSuspensionVisitorInfo(interactor))
                                                            .subscribeOn(scheduler.io())
                                                            .observeOn(scheduler.ui())
                                                            .subscribe(
                                                                    Consumer {
                                                                        analyticEvent.tagEvent(
                                                                                UsageInteractionEvent(
                                                                                        analyticsProvider = analyticProvider,
                                                                                        interactionName = analyticProvider.usage.signInTap,
                                                                                        eventType = "",
                                                                                        pageLevel2 = analyticProvider.usage.usageOverviewPageName
                                                                                )
                                                                        )
                                                                        router.openWebPage(it)
                                                                    },
                                                                    Consumer { error -> error.printStackTrace() }))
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
     * zip pairs the first emission of each source, then the second with the second, and so on;
     * each pair is handled on the UI scheduler. Not eligible does nothing. Eligible and signed in
     * starts the banner flow. Eligible but signed out opens a login dialog with the NPI action,
     * and the NPI login-success handler below starts the banner flow afterwards.
     */
    override fun onOpenNpiRequested() {
        router?.let { router ->
            schedulerFacade?.let { scheduler ->
                presenterDelegate?.let { delegate ->
                    val disposable = Observable.zip(
                            delegate.isEligibleForNPI(),
                            delegate.isJanrainAuthActive(),
                            BiFunction { isEligibleForNPI: Boolean,
                                         isJanrainAuthActive: Boolean ->
                                return@BiFunction Pair(isEligibleForNPI, isJanrainAuthActive)
                            }
                    ).subscribeOn(scheduler.io())
                            .observeOn(scheduler.ui())
                            .subscribe(
                                    { (isEligibleForNPI, isJanrainAuthActive) ->
                                        if (isEligibleForNPI) {
                                            if (isJanrainAuthActive) {
                                                onNpiBannerPressed()
                                            } else {
                                                router.showLoginRequiredDialog(
                                                        titleResId = R.string.dialog_login_required_title,
                                                        messageResId = R.string.npi_sign_in_required_msg,
                                                        action = "ACTION_LOGIN_REQUIRED_FOR_NPI"
                                                )
                                            }
                                        }
                                    },
                                    Consumer(Throwable::printStackTrace))
                    // Kept in npiDisposables, which clearDisposables does not clear.
                    npiDisposables.add(disposable)
                }
            }
        }
    }

    /**
     * A blank NPI URL does nothing. The resolved SSO link gets the visitor info attached, and that
     * URL is the page opened.
     */
    fun onNpiBannerPressed() {
        // Needs every collaborator, analytics included. The tap is tagged only after a link
        // arrives, and failures are only printed.
        interactor?.let { interactor ->
            router?.let { router ->
                ssoProvider?.let { ssoProvider ->
                    schedulerFacade?.let { scheduler ->
                        analytics?.let { analyticEvent->
                            usageAnalyticsProvider?.let { provider ->
                                npiDisposables.apply {
                                    ssoProvider.npiTargetUrl
                                            .takeIf { value -> value.isNotBlankOrNull() }
                                            ?.let { url ->
                                                add(interactor.getSsoLink(url)
                                                        .flatMap(NpiBannerVisitorInfo(interactor))
                                                        .subscribeOn(scheduler.io())
                                                        .observeOn(scheduler.ui())
                                                        .subscribe(
                                                                Consumer { it ->
                                                                    analyticEvent.tagEvent(UsageInteractionEvent(
                                                                            analyticsProvider = provider,
                                                                            interactionName = provider.usage.usageAppleMusicBannerEventName,
                                                                            eventType = "Tap",
                                                                            pageLevel2 = provider.usage.usageOverviewPageName))
                                                                    router.openWebPage(it)
                                                                },
                                                                Consumer { error -> error.printStackTrace() }))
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
     * Waits for the delegate's sign-in state. Signed out opens the automatic payment login dialog;
     * signed in tags the tap and posts ACTION_SELECT_BILLING_PAYMENT_METHOD on the bus. Each
     * emission of the sign-in state is handled, not just the first.
     */
    override fun onAutoPayBannerPressed() {
        analytics?.let{ analyticEvent ->
            usageAnalyticsProvider?.let { provider ->
                eventBusFacade?.let { eventBus ->
                    presenterDelegate?.let { delegate ->
                        schedulerFacade?.let { scheduler ->
                            autoPayDisposables.apply {
                                add(delegate.isJanrainAuthActive()
                                        .subscribeOn(scheduler.io())
                                        .observeOn(scheduler.ui())
                                        .subscribe(Consumer {
                                            if (!it) {
                                                router?.showLoginRequiredDialog(titleResId = R.string.auto_pay_login_required_title,
                                                        messageResId = R.string.auto_pay_login_required_message,
                                                        action = "ACTION_AUTO_PAY_LOGIN_REQUIRED")
                                            } else {
                                                analyticEvent.tagEvent(UsageInteractionEvent(
                                                        analyticsProvider = provider,
                                                        interactionName = provider.usage.usageBannerAutoPayEventName,
                                                        eventType = "Tap",
                                                        pageLevel2 = provider.usage.usagePageLevel2))
                                                UtilityHelpers.postEventMessage("ACTION_SELECT_BILLING_PAYMENT_METHOD", eventBus)
                                            }
                                        }))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes the own-device URL request into the tab-view own-device flow.
     */
    override fun onAddLineOwnDeviceUrlRequested() {
        onAddLineOwnDeviceTabviewRequested()
    }

    /**
     * Routes the new-device URL request into the tab-view new-device flow.
     */
    override fun onAddLineNewDeviceUrlRequested() {
        onAddLineNewDeviceTabviewRequested()
    }

    /**
     * Single add-line card flow. A blank URL does nothing. The SSO link goes through
     * AddLineVisitorInfoLoader, then the tap is tagged and the page opens. Failures are only
     * printed.
     */
    override fun onAddLineRequested() {
        ssoProvider?.let { ssoProvider ->
            interactor?.let { interactor ->
                schedulerFacade?.let { scheduler ->
                    router?.let { router ->
                        analytics?.let{ analyticEvent ->
                            usageAnalyticsProvider?.let { provider ->
                                addLineDisposables.apply {
                                    ssoProvider.addLineUrl
                                            .takeIf { value -> value.isNotBlankOrNull() }
                                            ?.let { url ->
                                                add(interactor.getSsoLink(url)
                                                        .flatMap(AddLineVisitorInfoLoader(interactor))
                                                        .subscribeOn(scheduler.io())
                                                        .observeOn(scheduler.ui())
                                                        .subscribe(
                                                                Consumer { it ->
                                                                    analyticEvent.tagEvent(UsageInteractionEvent(
                                                                            analyticsProvider = provider,
                                                                            interactionName = provider.usage.usageAddLineBtnSelectionEventName,
                                                                            eventType = "Tap",
                                                                            pageLevel2 = provider.usage.usageOverviewPageName))
                                                                    router.openWebPage(it)
                                                                },
                                                                Consumer { error -> error.printStackTrace() }))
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
     * Own-device choice in the tab-view layout. It has the same shape as onAddLineRequested, with
     * the own-device URL and loader. All three add-line flows tag the same event name and share
     * addLineDisposables.
     */
    override fun onAddLineOwnDeviceTabviewRequested() {
        presenterDelegate?.let { delegate ->
            router?.let { router ->
                interactor?.let { interactor ->
                    ssoProvider?.let { ssoProvider ->
                        schedulerFacade?.let { scheduler ->
                            analytics?.let { analytics ->
                                usageAnalyticsProvider?.let { provider ->
                                    addLineDisposables.apply {
                                        ssoProvider.addALineOwnDeviceUrl
                                                .takeIf { value -> value.isNotBlankOrNull() }
                                                ?.let { url ->
                                                    add(interactor.getSsoLink(url)
                                                            .flatMap(OwnDeviceVisitorInfoLoader(interactor))
                                                            .subscribeOn(scheduler.io())
                                                            .observeOn(scheduler.ui())
                                                            .subscribe(
                                                                    Consumer { it ->
                                                                        analytics.tagEvent(UsageInteractionEvent(
                                                                                analyticsProvider = provider,
                                                                                interactionName = provider.usage.usageAddLineBtnSelectionEventName,
                                                                                eventType = "Tap",
                                                                                pageLevel2 = provider.usage.usageOverviewPageName
                                                                        ))
                                                                        router.openWebPage(it)
                                                                    },
                                                                    Consumer { error -> error.printStackTrace() }))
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
     * New-device choice in the tab-view layout, with the new-device URL and loader; otherwise it
     * matches the own-device flow.
     */
    override fun onAddLineNewDeviceTabviewRequested() {
        presenterDelegate?.let { delegate ->
            router?.let { router ->
                interactor?.let { interactor ->
                    ssoProvider?.let { ssoProvider ->
                        schedulerFacade?.let { scheduler ->
                            analytics?.let{ analyticEvent ->
                                usageAnalyticsProvider?.let { provider ->
                                    addLineDisposables.apply {
                                        ssoProvider.addALineNewDeviceUrl
                                                .takeIf { value -> value.isNotBlankOrNull() }
                                                ?.let { url ->
                                                    add(interactor.getSsoLink(url)
                                                            .flatMap(NewDeviceVisitorInfoLoader(interactor))

                                                            .subscribeOn(scheduler.io())
                                                            .observeOn(scheduler.ui())

                                                            .subscribe(
                                                                    Consumer { it ->
                                                                        analyticEvent.tagEvent(UsageInteractionEvent(
                                                                                analyticsProvider = provider,
                                                                                interactionName = provider.usage.usageAddLineBtnSelectionEventName,
                                                                                eventType = "Tap",
                                                                                pageLevel2 = provider.usage.usageOverviewPageName
                                                                        ))
                                                                        router.openWebPage(it)
                                                                    },
                                                                    Consumer { error -> error.printStackTrace() }))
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
     * Opens the overage details directly. It is also the landing point after a successful login
     * for data overage.
     */
    override fun onOverageDetailsRequested() {
        router?.openDataOverageDetails()
    }

    /**
     * Login dialog carrying ACTION_LOGIN_REQUIRED_FOR_OVERAGE. onLoginSuccessfulForDataOverage
     * then opens the details.
     */
    override fun onOverageDetailsRequiresLogin() {
        router?.showLoginRequiredDialog(titleResId = R.string.dialog_login_required_title,
                messageResId = R.string.dialog_overage_login_required_message,
                action = "ACTION_LOGIN_REQUIRED_FOR_OVERAGE")
    }

    override fun onLoginSuccessfulForDataOverage() {
        onOverageDetailsRequested()
    }

    /**
     * After sign-in the NPI flow starts again at the banner step, without repeating the
     * eligibility check.
     */
    override fun onLoginSuccessfulForAppleNPI() {
        onNpiBannerPressed()
    }

    /**
     * Runs the manage suspension flow again after sign-in.
     */
    override fun onLoginSuccessfulForManageSuspension() {
        onManageSuspensionRequested()
    }

    /**
     * Tags a page view for the manage added data page, not an interaction, then opens the top-up
     * management page. The navigation does not depend on analytics.
     */
    override fun onViewDetailsRequested() {
        analytics?.let{ analyticEvent ->
            usageAnalyticsProvider?.let {
                analyticEvent.tagView(UsagePageEvent.create(
                        pageName = it.usage.manageAddedDataPageName,
                        pageLevel2 = it.usage.usagePageLevel2,
                        provider = it)
                )
            }
        }
        router?.openManageDataTopUpPage()
    }

    /**
     * Tags a banner impression the first time each known carousel banner reports a position;
     * unknown view ids and repeats are ignored. Title and description are lowercased with the
     * default locale. The id is the lowercased OfferBannerType name, and the position is passed
     * through unchanged.
     */
    override fun onCarouselItemPositionChanged(@IdRes viewId: Int,
                                               carouselItem: CarouselViewState.Item,
                                               position: String) {
        analytics?.let{ analyticEvent ->
            usageAnalyticsProvider?.let { analyticsProvider ->
                when (viewId) {
                    R.id.view_offer_banner_npi -> {
                        if (!offerBannerNpiShown) {
                            offerBannerNpiShown = true
                            analyticEvent.tagEvent(
                                    UsageNotificationEvent(provider = analyticsProvider,
                                            level2 = analyticsProvider.usage.usageOverviewPageName,
                                            notificationType = analyticsProvider.usage.usageNotificationType,
                                            notificationName = carouselItem.title.lowercase(Locale.getDefault()),
                                            notificationId = OfferBannerType.NPI.toString().lowercase(Locale.getDefault()),
                                            notificationMessage = carouselItem.description.lowercase(Locale.getDefault()),
                                            notificationPosition = position))
                        }
                    }
                    R.id.view_offer_banner_ppc -> {
                        if (!ppcBannerShown) {
                            ppcBannerShown = true
                            analyticEvent.tagEvent(UsageNotificationEvent(
                                    provider = analyticsProvider,
                                    level2 = analyticsProvider.usage.usageOverviewPageName,
                                    notificationType = analyticsProvider.usage.usageNotificationType,
                                    notificationName = carouselItem.title.lowercase(Locale.getDefault()),
                                    notificationId = OfferBannerType.PPC.toString().lowercase(Locale.getDefault()),
                                    notificationMessage = carouselItem.description.lowercase(Locale.getDefault()),
                                    notificationPosition = position))
                        }
                    }
                    R.id.view_offer_banner_setup_automatic_payment -> {
                        if (!autoPayBannerShown) {
                            autoPayBannerShown = true
                            analyticEvent.tagEvent(UsageNotificationEvent(
                                    provider = analyticsProvider,
                                    level2 = analyticsProvider.usage.usageOverviewPageName,
                                    notificationType = analyticsProvider.usage.usageNotificationType,
                                    notificationName = carouselItem.title.lowercase(Locale.getDefault()),
                                    notificationId = OfferBannerType.AUTO_PAY.toString().lowercase(Locale.getDefault()),
                                    notificationMessage = carouselItem.description.lowercase(Locale.getDefault()),
                                    notificationPosition = position))
                        }
                    }
                    R.id.view_offer_banner_generic -> {
                        if (!genericBannerShown) {
                            genericBannerShown = true
                            analyticEvent.tagEvent(UsageNotificationEvent(
                                    provider = analyticsProvider,
                                    level2 = analyticsProvider.usage.usageOverviewPageName,
                                    notificationType = analyticsProvider.usage.usageNotificationType,
                                    notificationName = carouselItem.title.lowercase(Locale.getDefault()),
                                    notificationId = OfferBannerType.GENERIC.toString().lowercase(Locale.getDefault()),
                                    notificationMessage = carouselItem.description.lowercase(Locale.getDefault()),
                                    notificationPosition = position))
                        }
                    }
                    // The add-internet banner is reported differently: the plan notification type,
                    // a fixed internet notification name, and NA for both id and position instead
                    // of the carousel position.
                    R.id.view_offer_add_internet -> {
                        if (!addInternetBannerShown) {
                            addInternetBannerShown = true
                            analyticEvent.tagEvent(UsageNotificationEvent(
                                    provider = analyticsProvider,
                                    level2 = analyticsProvider.usage.usageOverviewPageName,
                                    notificationType = analyticsProvider.plan.planNotificationType,
                                    notificationName = analyticsProvider.internet.convergedInternetNotificationName,
                                    notificationId = analyticsProvider.usage.usageValueNa,
                                    notificationMessage = carouselItem.description.lowercase(Locale.getDefault()),
                                    notificationPosition = analyticsProvider.usage.usageValueNa))
                        }
                    }
                    R.id.view_offer_banner_apple_music -> {
                        if (!appleMusicBannerShown) {
                            appleMusicBannerShown = true
                            analyticEvent.tagEvent(UsageNotificationEvent(
                                    provider = analyticsProvider,
                                    level2 = analyticsProvider.usage.usageOverviewPageName,
                                    notificationType = analyticsProvider.usage.usageNotificationType,
                                    notificationName = carouselItem.title.lowercase(Locale.getDefault()),
                                    notificationId = OfferBannerType.APPLE_MUSIC.toString().lowercase(Locale.getDefault()),
                                    notificationMessage = carouselItem.description.lowercase(Locale.getDefault()),
                                    notificationPosition = position))
                        }
                    }
                    R.id.view_offer_banner_disney_plus -> {
                        if (!disneyPlusBannerShown) {
                            disneyPlusBannerShown = true
                            analyticEvent.tagEvent(UsageNotificationEvent(
                                    provider = analyticsProvider,
                                    level2 = analyticsProvider.usage.usageOverviewPageName,
                                    notificationType = analyticsProvider.usage.usageNotificationType,
                                    notificationName = carouselItem.title.lowercase(Locale.getDefault()),
                                    notificationId = OfferBannerType.DISNEY_PLUS.toString().lowercase(Locale.getDefault()),
                                    notificationMessage = carouselItem.description.lowercase(Locale.getDefault()),
                                    notificationPosition = position))
                        }
                    }
                    R.id.view_offer_banner_xbox_game_pass -> {
                        if (!xboxGamePassBannerShown) {
                            xboxGamePassBannerShown = true
                            analyticEvent.tagEvent(UsageNotificationEvent(
                                    provider = analyticsProvider,
                                    level2 = analyticsProvider.usage.usageOverviewPageName,
                                    notificationType = analyticsProvider.usage.usageNotificationType,
                                    notificationName = carouselItem.title.lowercase(Locale.getDefault()),
                                    notificationId = OfferBannerType.XBOX_GAME_PASS.toString().lowercase(Locale.getDefault()),
                                    notificationMessage = carouselItem.description.lowercase(Locale.getDefault()),
                                    notificationPosition = position))
                        }
                    }
                    R.id.view_offer_banner_shaw -> {
                        if (!shawBannerShown) {
                            shawBannerShown = true
                            analyticEvent.tagEvent(UsageNotificationEvent(
                                    provider = analyticsProvider,
                                    level2 = analyticsProvider.usage.usageOverviewPageName,
                                    notificationType = analyticsProvider.usage.usageNotificationType,
                                    notificationName = carouselItem.title.lowercase(Locale.getDefault()),
                                    notificationId = OfferBannerType.SHAW.toString().lowercase(Locale.getDefault()),
                                    notificationMessage = carouselItem.description.lowercase(Locale.getDefault()),
                                    notificationPosition = position))
                        }
                    }
                    R.id.view_offer_satellite -> {
                        if (!satelliteBannerShown) {
                            satelliteBannerShown = true
                            analyticEvent.tagEvent(UsageNotificationEvent(
                                    provider = analyticsProvider,
                                    level2 = analyticsProvider.usage.usageOverviewPageName,
                                    notificationType = analyticsProvider.usage.usageNotificationType,
                                    notificationName = carouselItem.title.lowercase(Locale.getDefault()),
                                    notificationId = OfferBannerType.SATELLITE.toString().lowercase(Locale.getDefault()),
                                    notificationMessage = carouselItem.description.lowercase(Locale.getDefault()),
                                    notificationPosition = position))
                        }
                    }
                }
            }
        }
    }

    /**
     * Tags a tap whose name joins the non-null app name, page level 1 and interaction name with
     * colons. For example, app, usage and add data give app:usage:add data. It then routes
     * according to the legacy top-up flag.
     */
    override fun onAddDataRequested(isRequestedFromDeepLinking: Boolean, context: Any?) {
        analytics?.let { analytics ->
            usageAnalyticsProvider?.let { analyticsProvider ->
                analytics.tagEvent(UsageInteractionEvent(
                        analyticsProvider = analyticsProvider,
                        interactionName =
                        listOf(
                                analyticsProvider.appName,
                                analyticsProvider.pageLevel1,
                                analyticsProvider.usage.usageAddHighSpeedDataInteractionName
                        ).filterNotNull().joinToString(separator = ":"),
                        eventType = "Tap"))
            }
        }
        // != false sends users to the legacy page when the flag is on or when the config manager
        // is gone. The routing callback runs at once, before the page opens, not after a result.
        if (configManager?.featureEnabled("Legacy Add Data TopUp") != false) {
            (context as? UsageOverviewContract.AddDataRouting)
                    ?.addDataRoutingComplete()
            router?.openLegacyAddDataPage()
        } else {
            // New flow: the dialog completable runs on io and is observed on the UI scheduler.
            // Completion calls the routing callback. Failure prints the throwable and shows an
            // error dialog with its message, or empty text when it has none.
            router?.let { router ->
                schedulerFacade?.let { scheduler ->
                    stringProvider?.let { stringProvider ->
                        val addDataDisposable = router.openAddDataDialog()
                                .subscribeOn(scheduler.io())
                                .observeOn(scheduler.ui())
                                .subscribe(
                                        Action { (context as? UsageOverviewContract.AddDataRouting)?.addDataRoutingComplete() },
                                        Consumer { throwable ->
                                            throwable.printStackTrace()
                                            router.openErrorDialog(
                                                    title = stringProvider.getString(R.string.usage_add_high_speed_data_title),
                                                    message = throwable.message.orEmpty()
                                            )
                                        }

                                )
                        // A deep-link request is not kept in mainDisposables, so clearDisposables
                        // and re-initialization do not cancel it.
                        if (!isRequestedFromDeepLinking) {
                            mainDisposables.add(addDataDisposable)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the callout flag and removes the callout, then starts add data with the interface's
     * default arguments.
     */
    override fun onDismissAndAddDataClicked(isOverage: Boolean) {
        interactor?.setCalloutMessageFlag(false)
        view?.removeCallOutMessage(R.id.view_call_out_message_container)
        onAddDataRequested()
    }

    /**
     * Same dismissal, without starting add data.
     */
    override fun onDismissClicked(isOverage: Boolean) {
        interactor?.setCalloutMessageFlag(false)
        view?.removeCallOutMessage(R.id.view_call_out_message_container)
    }

    /**
     * Tags the dismissal with #type replaced by the banner type, clears the stored feature-banner
     * flag and removes the banner from the view. The flag reset and the removal happen even
     * without analytics.
     */
    override fun onDismissFiveGhiBannerClicked(fiveGHIType: String) {
        val interactionName = usageAnalyticsProvider?.let { provider ->
            provider.usage.usageInteractionNameDismiss5GHI.replace("#type", fiveGHIType)
        }

        analytics?.let{ analyticEvent ->
            usageAnalyticsProvider?.let {
                analyticEvent.tagEvent(UsageInteractionEvent(
                        analyticsProvider = it,
                        interactionName = interactionName.toString(),
                        eventType = "Tap",
                        pageLevel2 = it.usage.usagePageLevel2
                ))
            }
        }

        interactor?.setFiveGHIBannerFlag(flag = false)
        view?.removeFiveGhiBanner(R.id.view_fiveghi_feature_item)
    }

    /**
     * Consumer and SoHo accounts resolve an SSO link through SatelliteBannerVisitorInfo and tag
     * the tap once the link arrives; for them a blank URL does nothing. Any other account type, or
     * no current account, tags the tap at once and opens the business URL without SSO. Nothing
     * happens if appSession or any other listed collaborator is missing.
     */
    override fun onSatelliteBannerPressed() {
        ssoProvider?.let { ssoProvider ->
            interactor?.let { interactor ->
                schedulerFacade?.let { scheduler ->
                    router?.let { router ->
                        analytics?.let { analyticEvent ->
                            usageAnalyticsProvider?.let { provider ->
                                appSession?.let { appSession ->
                                    val currentUser = appSession.currentAccountEntityMvvm
                                    if (currentUser != null
                                            && (currentUser.isConsumerAccount || currentUser.isSoHoAccount)) {
                                        satelliteDisposables.apply {
                                            ssoProvider.satelliteUrl
                                                    .takeIf { value -> value.isNotBlankOrNull() }
                                                    ?.let { url ->
                                                        add(interactor.getSsoLink(url)
                                                                .flatMap(SatelliteBannerVisitorInfo(interactor))
                                                                .subscribeOn(scheduler.io())
                                                                .observeOn(scheduler.ui())
                                                                .subscribe(
                                                                        Consumer { it ->
                                                                            analyticEvent.tagEvent(
                                                                                    UsageInteractionEvent(
                                                                                            analyticsProvider = provider,
                                                                                            interactionName = provider.usage.usageSatelliteBannerEventName,
                                                                                            eventType = "Tap",
                                                                                            pageLevel2 = provider.usage.usageOverviewPageName
                                                                                    )
                                                                            )
                                                                            router.openWebPage(it)
                                                                        },
                                                                        Consumer { error -> error.printStackTrace() }))
                                                    }
                                        }
                                    } else {
                                        analyticEvent.tagEvent(
                                                UsageInteractionEvent(
                                                        analyticsProvider = provider,
                                                        interactionName = provider.usage.usageSatelliteBannerEventName,
                                                        eventType = "Tap"
                                                )
                                        )
                                        router.openWebPage(ssoProvider.satelliteUrlForBusiness)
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
     * The promo page opens only inside the analytics guard, so without analytics or the provider
     * the tap does nothing.
     */
    override fun onInternetPromoPressed() {
        analytics?.let { analytics ->
            usageAnalyticsProvider?.let { usageAnalytics ->
                val pageName = usageAnalytics.usage.usageOverviewPageName
                val interactionName = usageAnalytics.usage.usageInternetPromoInteractionEvent
                analytics.tagEvent(UsageInteractionEvent(
                        analyticsProvider = usageAnalytics,
                        interactionName = interactionName.toString(),
                        eventType = "Tap",
                        pageLevel2 = pageName
                ))

                router?.openConvergeInternetPagePage()
            }
        }
    }

    /**
     * Tags a Browser event rather than a Tap and opens the offer URL from a string resource. It
     * needs the router, string provider, analytics and provider.
     */
    override fun onGenericBannerPressed() {
        router?.let { router ->
            stringProvider?.let { stringProvider ->
                analytics?.let { analyticEvent ->
                    usageAnalyticsProvider?.let { provider ->
                        analyticEvent.tagEvent(UsageInteractionEvent(
                                analyticsProvider = provider,
                                interactionName = provider.usage.usageGenericBanner,
                                eventType = "Browser",
                                pageLevel2 = provider.usage.usageOverviewPageName))
                        router.openWebPage(stringProvider.getString(R.string.generic_banner_offer_url))
                    }
                }
            }
        }
    }

    override fun onUnlimitedPlanViewDetailsClicked() {
        router?.openUnlimitedPlanPage()
    }

    override fun onTalkAndTextViewDetailsClicked() {
        router?.goToTalkAndTextViewDetails()
    }

    /**
     * Runs at most once per presenter, from the filtered usage subscription. Per account, a stored
     * count below 2 is only incremented, so 0 becomes 1 and no dialog shows. From 2 on, if the
     * dialog was never displayed and today is strictly before the decommission date, the alert
     * opens and is marked displayed, so it never shows again for that account.
     */
    override fun onStreamSaverDecommissionDialog() {
        interactor?.let { interactor ->
            preferenceFacade?.let { preference ->
                schedulerFacade?.let { scheduler ->
                    router?.let { router ->
                        mainDisposables.add(
                                interactor.getCurrentAccountNumber()
                                        .subscribeOn(scheduler.io())
                                        .observeOn(scheduler.ui())
                                        .subscribe { accountNumber ->
                                            val streamSaverShowDate = preference.getStreamSaverNewBannerShowDate(accountNumber)
                                            // The value from getStreamSaverNewBannerShowDate is
                                            // used here as a counter. On or after the decommission
                                            // date nothing shows and nothing is marked.
                                            if (streamSaverShowDate >= 2) {
                                                val streamSaverDecomission = preference.isStreamSaverDialogDisplayed(accountNumber)
                                                if (!streamSaverDecomission) {
                                                    // Today at midnight and the resource date, both
                                                    // parsed with one pattern; either may be null.
                                                    val (todaysDate, streamSaverDecomissionDate) = getDate()

                                                    if (todaysDate != null && streamSaverDecomissionDate != null
                                                            && todaysDate.before(streamSaverDecomissionDate)) {
                                                        router.openStreamSaverDecommissionAlertDialog()

                                                        preference.setStreamSaverDialogDisplayed(accountNumber)
                                                    }
                                                }
                                            } else {
                                                preference.setStreamSaverNewBannerShownCount(accountNumber, streamSaverShowDate + 1)
                                            }
                                        }
                        )
                    }
                }
            }
        }
    }

    /**
     * Waits for the first finished page build before tagging the page view. A call made after the
     * build tags at once, because the completed subject replays its value. Each call tags once.
     */
    override fun trackUsagePageEvent() {
        onPostInitialize {
            analytics?.let { analytics ->
                usageAnalyticsProvider?.let { provider ->
                    analytics.tagView(UsagePageEvent.create(
                            pageName = provider.usage.usageOverviewPageName,
                            pageLevel2 = provider.usage.usagePageLevel2,
                            provider = provider)
                    )
                }
            }
        }
    }

    // Runs the given action once the page has finished loading its view states.
    private fun onPostInitialize(onPageLoaded: () -> Unit) {
        // Without a scheduler no wait is set up, so the page view is never tagged. The wait lives
        // in trackDisposables, so a stop before the page finishes cancels it.
        schedulerFacade?.let { scheduler ->
            val disposable = pageLoadedSubject
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe { onPageLoaded() }
            trackDisposables.add(disposable)
        }
    }

    /**
     * Add-line impression: name, id, type and position come from the provider, and the shown
     * title, lowercased in the default locale, is the message.
     */
    private fun addAnalyticsForAddLine(title: String) {
        analytics?.let { analyticsFacade ->
            usageAnalyticsProvider?.let { usageAnalyticsProvider ->
                analyticsFacade.tagEvent(UsageNotificationEvent(
                        provider = usageAnalyticsProvider,
                        level2 = usageAnalyticsProvider.usage.usageOverviewPageName,
                        notificationType = usageAnalyticsProvider.usage.usageAddLineNotificationType,
                        notificationName = usageAnalyticsProvider.usage.usageAddLineNotificationName,
                        notificationId = usageAnalyticsProvider.usage.usageAddLineNotificationId,
                        notificationMessage = title.lowercase(Locale.getDefault()),
                        notificationPosition = usageAnalyticsProvider.usage.usageAddLineNotificationPosition
                ))
            }
        }
    }

    /**
     * Temporary suspension impression, built the same way, with the banner text as the message.
     */
    private fun addAnalyticsForTemporarySuspensionBanner(title: String) {
        analytics?.let { analyticsFacade ->
            usageAnalyticsProvider?.let { usageAnalyticsProvider ->
                analyticsFacade.tagEvent(UsageNotificationEvent(
                        provider = usageAnalyticsProvider,
                        level2 = usageAnalyticsProvider.usage.usageOverviewPageName,
                        notificationType = usageAnalyticsProvider.usage.usageNotificationType,
                        notificationName = usageAnalyticsProvider.usage.usageTemporarySuspensionNotificationName,
                        notificationId = usageAnalyticsProvider.usage.usageTemporarySuspensionNotificationId,
                        notificationMessage = title.lowercase(Locale.getDefault()),
                        notificationPosition = usageAnalyticsProvider.usage.usageTemporarySuspensionPosition
                ))
            }
        }
    }

    /**
     * Both dates use the MM/dd/yyyy pattern in the app language's locale. Formatting today and
     * parsing it back drops the time of day, so a same-day comparison with before gives false. The
     * second date is the decommission date string resource. It is null without a string provider,
     * and parse throws ParseException if the resource does not match the pattern.
     */
    internal fun getDate(): Pair<Date?, Date?> {
        val format = SimpleDateFormat("MM/dd/yyyy", languageFacade?.locale)
        val todaysDate = format.parse(format.format(DateTimeUtils.getCurrentDate()))
        val streamSaverDecomissionDate = stringProvider?.getString(R.string.usage_stream_saver_decommission_dialog_date)
        val streamSaverDecomissionDateParse = streamSaverDecomissionDate?.let {
            format.parse(it)
        }
        return Pair(todaysDate, streamSaverDecomissionDateParse)
    }

    /**
     * Maps a usage state to an analytics event name. With data available: blocked, then overage,
     * then running low, else balanced, each with the real-time flag. Without data: both unlimited
     * gives the balance name, exactly one unlimited gives none, overage on an available talk or
     * text gives the overage name, otherwise balance. A missing provider, a missing state or no
     * name gives an empty string.
     */
    internal fun findInquiryName(usageState: UsageState?): String {
        return usageAnalyticsProvider?.let { analyticsProvider ->
            usageState?.let { currentUsageState ->
                when {
                    usageState.isDataAvailable -> when {
                        usageState.isDataBlocked -> analyticsProvider.usage.getUsageBlockedEventName(isRealTime = usageState.isDataRealTime)
                        usageState.isDataOverage -> analyticsProvider.usage.getUsageOverageEventName(isRealTime = usageState.isDataRealTime)
                        usageState.isDataRunningLow -> analyticsProvider.usage.getUsageRunningLowEventName(isRealTime = usageState.isDataRealTime)
                        else -> analyticsProvider.usage.getUsageBalancedEventName(isRealTime = usageState.isDataRealTime)
                    }
                    usageState.isTalkUnlimited && usageState.isTextUnlimited -> analyticsProvider.usage.talkTextBalanceEventName
                    else -> when {
                        usageState.isTalkUnlimited || usageState.isTextUnlimited -> null
                        ((usageState.isTalkAvailable && usageState.isTalkOverage) || (usageState.isTextAvailable && usageState.isTextOverage)) -> analyticsProvider.usage.talkTextOverageEventName
                        else -> analyticsProvider.usage.talkTextBalanceEventName
                    }
                }
            }
        } ?: ""
    }

    /**
     * Whole days since the stored dismissal time for this account, truncated by TimeUnit.toDays.
     * Without a preference store it returns Long.MAX_VALUE, which counts as long ago.
     */
    private fun getDaysSinceTemporarySuspensionBannerDismissed(accountNumber: String): Long {
        preferenceFacade?.let { preferenceFacade ->
            return (Date().time - preferenceFacade.getLastTemporarySuspensionBannerDismissedTimestamp(accountNumber)).let { TimeUnit.MILLISECONDS.toDays(it) }
        } ?: return Long.MAX_VALUE
    }

    /**
     * Once the current subscription number arrives, the preference store records the dismissal for
     * it. The write is kept in manageSuspensionDisposables, which clearDisposables and
     * onCleanUpRequested do not clear, so a stop does not drop it.
     */
    override fun markLastTemporarySuspensionBannerDismissed() {
        interactor?.let { interactor ->
            preferenceFacade?.let { preferenceFacade ->
                manageSuspensionDisposables.apply {
                    schedulerFacade?.let { scheduler ->
                        add(interactor.getCurrentSubscriptionNumber()
                                .subscribeOn(scheduler.io())
                                .observeOn(scheduler.ui())
                                .subscribe { subscriptionNumber ->
                                    preferenceFacade.markLastTemporarySuspensionBannerDismissedTimestamp(subscriptionNumber)
                                })
                    }
                }
            }
        }
    }

    companion object
}

/**
 * Unit resources for the card's remaining and overage values, with two fraction digits at the GB
 * scale.
 */
private val usageUnitsScaleArguments = ScaleArguments(
    tbFormatResId = R.string.usage_data_units_tb,
    gbFormatResId = R.string.usage_data_units_gb,
    gbFractionDigits = 2,
    mbFormatResId = R.string.usage_data_units_mb
)

/**
 * Format resources for totals, also with two GB fraction digits. The card's min and max labels and
 * the plan card's total use these.
 */
private val dataFormatScaleArguments = ScaleArguments(
    tbFormatResId = R.string.data_tb_format_with_tb,
    gbFormatResId = R.string.data_gb_format_with_gb,
    gbFractionDigits = 2,
    mbFormatResId = R.string.data_mb_format_with_mb
)

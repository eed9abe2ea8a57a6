/*
 * Turns screen and tab events into router navigation, view page switches, analytics tags and
 * event-bus messages for a pager of usage pages. The constructor injects the dependencies, and
 * most are kept in nullable fields so onCleanUpRequested can drop them. After that, any call that
 * goes through a dropped field does nothing. Three RxJava subscription slots do their work on the
 * scheduler facade's io scheduler and deliver results on its ui scheduler: the zipped usage
 * payload started by onInitializeRequested, the cache refresh, and one slot shared by the data and
 * talk-and-text availability checks. Each starter disposes its slot's earlier subscription before
 * storing the new one.
 */
package com.evlatra.myaccount.ui.main.usage.pager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DelayFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.Logger
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.analytics.events.DataBytesInteractionEvent
import rogers.platform.feature.databytes.analytics.events.DataBytesPageEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics
import rogers.platform.feature.usage.analytics.events.UsagePageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.ui.overview.overview.util.UsageState
import rogers.platform.feature.usage.ui.overview.overview.util.UsageStateUtils
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.helper.PPCHelper
import rogers.platform.view.dialog.AlertDialogFragment
import unnamed.UsagePayloadPairFunction
import unnamed.UtilityHelpers

class UsagePagerPresenter @Inject constructor(
    view: UsagePagerContract.View,
    titleView: BaseToolbarContract.View,
    interactor: UsagePagerContract.Interactor,
    router: UsagePagerContract.Router,
    schedulerFacade: SchedulerFacade,
    stringProvider: StringProvider,
    languageFacade: LanguageFacade,
    configManager: ConfigManager,
    analytics: Analytics,
    usageAnalyticsProvider: UsageAnalytics.Provider,
    dataBytesAnalyticsProvider: DataBytesAnalytics.Provider,
    delayFacade: DelayFacade,
    logger: Logger,
    eventBusFacade: EventBusFacade,
    demoModeFacade: DemoModeFacade,
    appSession: AppSession
) : UsagePagerContract.Presenter {
    /**
     * These fields are nullable vars only so that onCleanUpRequested can clear them. Methods copy
     * them into locals first so that Kotlin can smart-cast the copies to non-null.
     */
    private var view: UsagePagerContract.View? = view
    private var titleView: BaseToolbarContract.View? = titleView
    private var interactor: UsagePagerContract.Interactor? = interactor
    private var router: UsagePagerContract.Router? = router
    private var schedulerFacade: SchedulerFacade? = schedulerFacade
    private var stringProvider: StringProvider? = stringProvider
    private var configManager: ConfigManager? = configManager
    private var analytics: Analytics? = analytics
    private var usageAnalyticsProvider: UsageAnalytics.Provider? = usageAnalyticsProvider

    private var dataBytesAnalyticsProvider: DataBytesAnalytics.Provider? = dataBytesAnalyticsProvider

    internal var logger: Logger? = logger
    internal var eventBusFacade: EventBusFacade? = eventBusFacade
    /**
     * Like appSession, this is a non-null val, so cleanup never clears it and it stays usable
     * afterwards.
     */
    private val demoModeFacade: DemoModeFacade = demoModeFacade

    /**
     * Holds the cache refresh subscription started by onRefreshRequested.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Holds the last state computed from a payload and blocked-flag pair. The doOnNext step in
     * onInitializeRequested resets it to null before each pair is handled.
     */
    private var usageState: UsageState? = null
    private var usagePayloadDisposable: Disposable? = null

    /**
     * One slot is shared by onAddDataRequested, onManageDataRequested and
     * onTalkAndTextDetailsRequested. Starting any of these checks disposes a check that is still
     * pending, even one started by a different method.
     */
    private var dataAvailabilityDisposable: Disposable? = null

    private val appSession: AppSession = appSession

    /**
     * Comparing with == true makes a null interactor, or a null result, count as not eligible.
     * Both conditions must be true.
     */
    override fun checkEligibleForChangeSim(): Boolean =
        interactor?.isJanrainAuth == true && interactor?.isEligibleAccountForManageSim == true

    /**
     * The marketing deeplink flag only picks which event name gets posted. With a null router,
     * nothing is posted.
     */
    override fun goToFiveGhiFragment(isMarketingDeeplink: Boolean) {
        router?.run {
            val event = if (isMarketingDeeplink) {
                "GO_TO_FIVE_GHI_ACTION_MARKETING_DL"
            } else {
                "GO_TO_FIVE_GHI_ACTION"
            }
            postEvent(event)
        }
    }

    override fun goToNativePPCFlow() {
        // If PPC is not enabled for the session, this method does nothing at all.
        if (PPCHelper.isEnabledForPPC(appSession))
            router?.goToNativePPCFlow()
    }

    override fun onAddDataRequested() {
        // The comparison is with false, so the check runs only when the flag is explicitly off. If
        // the flag is on, or configManager is null (giving null), nothing happens.
        if (configManager?.featureEnabled("Legacy Add Data TopUp") == false) {
            val router = router
            val schedulerFacade = schedulerFacade
            val interactor = interactor
            if (router != null && schedulerFacade != null && interactor != null) {
                dataAvailabilityDisposable?.dispose()
                // The router and scheduler facade captured here are handed to
                // AddDataEligibilityHandler, which receives each availability value on the ui
                // scheduler.
                dataAvailabilityDisposable = interactor.isDataAvailable
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                        AddDataEligibilityHandler(router, schedulerFacade),
                        // A failed availability check opens nothing.
                        { }
                    )
            }
        }
    }

    /**
     * Subscriptions are disposed first so no callback runs after the fields are cleared. The
     * interactor and router get their cleanUp calls before being nulled; in the opposite order
     * those calls would be skipped.
     */
    override fun onCleanUpRequested() {
        dataAvailabilityDisposable?.dispose()
        dataAvailabilityDisposable = null
        refreshDisposable?.dispose()
        refreshDisposable = null
        usagePayloadDisposable?.dispose()
        usagePayloadDisposable = null
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        titleView = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        configManager = null
        analytics = null
        usageAnalyticsProvider = null
        logger = null
        eventBusFacade = null
        dataBytesAnalyticsProvider = null
    }

    override fun onDataBytesActivationRequested() {
        router?.goToDataBytesActivationPage()
    }

    override fun onDataBytesAllSessionsUsedErrorRequested() {
        router?.openErrorDialog(
            titleResId = R.string.data_bytes_dialog_billing_cycle_limit_title,
            messageResId = R.string.data_bytes_dialog_billing_cycle_limit_message,
            positiveButtonResId = R.string.dialog_ok_button
        )
    }

    override fun onDataBytesFirstTimeRequested() {
        router?.goToDataBytesFirstTimePage()
    }

    override fun onDataBytesGenericErrorRequested() {
        router?.openErrorDialog(
            titleResId = R.string.data_bytes_api_error_title,
            messageResId = R.string.data_bytes_api_error_please_try_again_later,
            positiveButtonResId = R.string.dialog_ok_button
        )
    }

    override fun onDataBytesHistoryRequested() {
        router?.goToDataBytesHistoryPage()
    }

    /**
     * Unlike the other data-bytes error dialogs, this one passes only a title and a message, with
     * no button resource ids.
     */
    override fun onDataBytesNoNetworkErrorRequested() {
        router?.openErrorDialog(
            titleResId = com.evlatra.myaccount.R.string.data_bytes_no_connection_title,
            messageResId = com.evlatra.myaccount.R.string.data_bytes_no_connection_body
        )
    }

    override fun onDataBytesRequested() {
        router?.openDataBytes()
    }

    override fun onDataBytesSessionRequested() {
        router?.goToDataBytesSession()
    }

    override
    /**
     * The wifi dialog opened by onDataBytesWiFiIneligibleErrorRequested puts the learn-more label
     * on its negative button. So a negative click is tagged as learn more and leads to the
     * learn-more page. Every other event type, including a positive click, is tagged as the OK
     * interaction.
     */
    fun onDataBytesWiFiIneligibleErrorConfirmed(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> {
                tagWifiIneligibleInteraction(true)
                router?.goToDataBytesLearnMore()
            }
            else -> tagWifiIneligibleInteraction(false)
        }
    }

    private fun tagWifiIneligibleInteraction(isLearnMoreSelected: Boolean) {
        // The tag is sent only when both analytics and the data-bytes provider are present;
        // otherwise the interaction goes unrecorded.
        analytics?.let { analytics ->
            dataBytesAnalyticsProvider?.let { provider ->
                val pageName = provider.notAvailableOnWifiPageName
                val wirelessLevel1 = provider.wirelessLevel1
                val usageLevel2 = provider.usageLevel2
                val interactionName = if (isLearnMoreSelected) {
                    provider.notAvailableOnWifiLearnMoreInteractionName
                } else {
                    provider.notAvailableOnWifiOkInteractionName
                }
                analytics.tagEvent(
                    DataBytesInteractionEvent(
                        provider,
                        pageName,
                        interactionName,
                        "Tap",
                        wirelessLevel1,
                        usageLevel2
                    )
                )
            }
        }
    }

    /**
     * The page view is tagged before the dialog opens. If analytics or the provider is missing,
     * only the tag is skipped and the dialog still opens.
     */
    override fun onDataBytesWiFiIneligibleErrorRequested() {
        analytics?.let { analytics ->
            dataBytesAnalyticsProvider?.let { provider ->
                analytics.tagView(
                    DataBytesPageEvent(
                        provider,
                        provider.notAvailableOnWifiPageName,
                        provider.wirelessLevel1,
                        provider.usageLevel2
                    )
                )
            }
        }
        router?.openErrorDialog(
            titleResId = com.evlatra.myaccount.R.string.data_bytes_dialog_wifi_title,
            messageResId = com.evlatra.myaccount.R.string.data_bytes_dialog_wifi_body,
            positiveButtonResId = R.string.dialog_ok_button,
            negativeButtonResId = R.string.data_bytes_first_time_learn_more,
            action = "ACTION_DATA_BYTES_WIFI_INELIGIBLE_DIALOG_CONFIRMED"
        )
    }

    override fun onInitializeRequested() {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val stringProvider = stringProvider
        val titleView = titleView
        val demoModeFacade = demoModeFacade
        // If any dependency has already been cleared, for example after onCleanUpRequested,
        // initialization does nothing: the title is not set and no subscription starts.
        if (interactor == null || schedulerFacade == null || stringProvider == null || titleView == null || demoModeFacade == null) {
            return
        }

        titleView.hideBackButton()

        // Demo mode shows its own title string; otherwise the regular service tab title is used.
        val titleId = if (demoModeFacade.isEasDemoMode) {
            com.evlatra.myaccount.R.string.demo_usage_title
        } else {
            com.evlatra.myaccount.R.string.main_tab_service_title
        }

        titleView.setTitle(stringProvider.getString(titleId))

        // Disposing first means calling initialize again replaces the payload subscription instead
        // of stacking a second one.
        usagePayloadDisposable?.dispose()
        // Zip pairs the n-th payload with the n-th blocked flag. It emits only once both have a
        // value, and it completes as soon as either source completes, which then runs the
        // completion action given as the third argument.
        usagePayloadDisposable = Observable.zip(
            interactor.usagePayload,
            interactor.isBlocked,
            UsagePayloadPairFunction()
        )
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            // Clear the known state so every emission is treated as a change
            .doOnNext {
                usageState = null
            }
            .subscribe(
                { (usagePayload, isBlocked) ->
                    val usageState =
                        UsageStateUtils.getUsageState(usagePayload, isBlocked)
                    // The doOnNext step ran just before this on the same ui thread, so
                    // this.usageState is null here. Any non-null computed state therefore triggers
                    // refreshCurrentTab and is stored; a null computed state matches and changes
                    // nothing.
                    if (usageState != this.usageState) {
                        if (this.usageState == null) {
                            this.view?.refreshCurrentTab()
                        }
                        this.usageState = usageState
                    }
                },
                { error ->
                    logger?.e(error) { "Failed to load the usage payload" }
                },
                UsagePagerPresenterAction(this, 1)
            )
    }

    override
    fun onManageDataRequested() {
        // As with add data, this runs only when the legacy flag is explicitly false. A null
        // configManager leaves the request ignored.
        if (configManager?.featureEnabled("Legacy Manage Data TopUp") == false) {
            val router = router
            val interactor = interactor
            if (router != null && interactor != null) {
                dataAvailabilityDisposable?.dispose()
                // Failures here are logged through logger, unlike the add-data check, which
                // ignores them silently.
                dataAvailabilityDisposable = interactor.isDataAvailable
                    .subscribeOn(schedulerFacade?.io())
                    .observeOn(schedulerFacade?.ui())
                    .subscribe(
                        ManageDataEligibilityHandler(router),
                        { error ->
                            logger?.e(error) { "Failed to check data availability" }
                        }
                    )
            }
        }
    }

    override fun onPhoneTabSelected() {
        // A null interactor or an unmatched tab type falls to the empty branch, so nothing is
        // tagged or shown.
        when (interactor?.tabType) {
            UsageTabCategory.WIRELESS -> {
                val pageLevel2: String? =
                    usageAnalyticsProvider?.phone?.phonePageLevel2
                val analytics = analytics
                val usageAnalyticsProvider = usageAnalyticsProvider
                // The phone page view is tagged only when analytics, the provider and its phone
                // level-2 name are all present. showEsim below runs either way.
                if (analytics != null && usageAnalyticsProvider != null && pageLevel2 != null) {
                    analytics.tagView(
                        UsagePageEvent.create(
                            pageLevel2 = pageLevel2,
                            provider = usageAnalyticsProvider
                        )
                    )
                }
                view?.showEsim()
            }
            UsageTabCategory.INTERNET -> {
                router?.postEvent("ACTION_TAG_EQUIPMENT_PAGE_VIEW")
            }
            else -> {}
        }
    }

    override fun onPlanComparisonRequested() {
        // The message is posted only while eventBusFacade is set, so it is dropped after cleanup.
        eventBusFacade?.let { UtilityHelpers.postEventMessage("goToComparePlansWithFallbackAction", it) }
    }

    override fun onPlanTabSelected() {
        when (interactor?.tabType) {
            UsageTabCategory.WIRELESS -> router?.postEvent("ACTION_TAG_PLAN_PAGE_VIEW")
            UsageTabCategory.INTERNET -> router?.postEvent("ACTION_TAG_INTERNET_PLAN_PAGE_VIEW")
            else -> {}
        }
    }

    override fun onRefreshRequested() {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        if (interactor == null || schedulerFacade == null) {
            return
        }

        // A second refresh request cancels the first one if it is still running.
        refreshDisposable?.dispose()
        refreshDisposable = interactor.refreshCache()
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe(
                UsagePagerPresenterAction(this, 0),
                { error ->
                    logger?.e(error) { "Failed to refresh the usage cache" }
                    // The error path logs the failure and then runs the same completion action the
                    // success path uses. So a failed refresh ends the same way as a successful
                    // one.
                    UsagePagerPresenterAction(this, 0).run()
                }
            )
    }

    override fun onTalkAndTextDetailsRequested() {
        val schedulerFacade = schedulerFacade
        val interactor = interactor
        if (schedulerFacade == null || interactor == null) {
            return
        }

        dataAvailabilityDisposable?.dispose()
        // This check shares the availability slot, so it cancels any pending add-data or
        // manage-data check.
        dataAvailabilityDisposable = interactor.isTalkAndTextAvailable
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe(
                { isTalkAndTextAvailable ->
                    if (isTalkAndTextAvailable) {
                        router?.goToTalkAndTextDetailsPage()
                    } else {
                        view?.showOverviewPage()
                    }
                },
                { error ->
                    logger?.e(error) { "Failed to check talk and text availability" }
                }
            )
    }

    override fun onUsageTabSelected() {
        // Wireless and internet tabs post different page-view event names; any other tab type, or
        // a null interactor, posts nothing.
        when (interactor?.tabType) {
            UsageTabCategory.WIRELESS -> {
                router?.postEvent("ACTION_USAGE_PAGE_VIEW")
            }
            UsageTabCategory.INTERNET -> {
                router?.postEvent("ACTION_TAG_INTERNET_USAGE_PAGE_VIEW")
            }
            else -> {}
        }
    }

    override fun showAppleNPI() {
        val view = view
        val configManager = configManager
        if (view != null && configManager != null) {
            // With both view and configManager present, the flag picks between opening Apple NPI
            // and showing the overview page. If either is missing, nothing happens.
            if (configManager.featureEnabled("Show Apple NPI Feature")) {
                view.openAppleNPI()
            } else {
                view.showOverviewPage()
            }
        }
    }

    override fun showChangeSimPage() {
        eventBusFacade?.let { UtilityHelpers.postEventMessage("goToChangeSimPage", it) }
    }

    override fun showManageAddOnsPage() {
        eventBusFacade?.let { UtilityHelpers.postEventMessage("goToManageAddOnsScreen", it) }
    }

    override fun showPhoneTab() {
        view?.showPhonePage()
    }

    override fun showPlanTab() {
        view?.showPlanPage()
    }

    override fun showTravelPortalPage() {
        view?.showTravelPortalPage()
    }
}

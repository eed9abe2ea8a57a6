/*
 * Hosts the main screen: it inflates the layout, places the injected toolbar fragment, builds one
 * tab holder per child of the tab bar and passes tab taps, dialog results and event-bus actions to
 * the presenter, which does the navigation. Dependencies come through field injection and the
 * inject method, and must be set before onCreate reads the toolbar fragment and the view-model
 * factory. Two coroutine collectors drive the FiveGhi path: a serviceability result starts a
 * content fetch, and a content update opens the full content fragment while a deep link or
 * marketing flag is set. Subscriptions start in onResume and are partly released in onPause, and
 * onDestroy drops the presenter and the other references.
 */
package com.evlatra.myaccount.ui.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.facades.ShortcutFacade
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewModel
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIType
import com.prilano.platform.feature.fiveghi.viewModels.FiveGhiFormViewModel
import com.prilano.platform.feature.fiveghi.views.fragments.FiveGhiContentFullFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.AppMemoryFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.eventbus.Event
import rogers.platform.feature.inbox.analytics.events.InboxEvent
import rogers.platform.feature.inbox.analytics.events.InboxInteractionEnum
import rogers.platform.feature.inbox.analytics.providers.InboxAnalytics
import rogers.platform.feature.offercentral.analytics.events.OfferCentralInteractionEvent
import rogers.platform.feature.offercentral.analytics.providers.OfferCentralAnalytics
import rogers.platform.feature.offercentral.viewmodels.usecases.BillingOfferTypes
import rogers.platform.feature.offercentral.viewmodels.usecases.WirelessOfferService
import rogers.platform.feature.shop.models.FeaturesServiceHelper
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.sdk.braze.banners.BrazeBanners
import rogers.platform.service.AppSession
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.BottomInsetsListener

/**
 * The main landing page of the application.
 */
class MainActivity : BaseActivity(), MainContract.View, MainContract.MainTabView {

    @Inject
    lateinit var appSession: AppSession

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are created lazily from the injected factory, so the factory must be set
     * before the first access in onCreate's collectors.
     */
    private val convergedInternetViewModel: ConvergedInternetViewModel by viewModels { viewModelFactory }
    private val fiveGhiFormViewModel: FiveGhiFormViewModel by viewModels { viewModelFactory }
    /**
     * Set from the deeplink step in onCreate or by a FiveGhi bus event; while true, a content
     * update opens the full content fragment, after which it is reset to false.
     */
    private var isFiveGhiDeeplinkActive = false
    /**
     * Set only by the marketing FiveGhi event and passed to the fragment so it knows which entry
     * opened it; reset together with the deep link flag after navigation.
     */
    private var isFiveGhiMarketingDl = false
    /**
     * Must be injected before onCreate reaches its fragment transaction, or the lateinit read
     * throws.
     */
    private lateinit var toolbarFragment: Fragment
    private var presenter: MainContract.Presenter? = null
    private var deeplinkStep: MainDeeplinkStep? = null
    private var loadingHandler: LoadingHandler? = null
    private var schedulerFacade: SchedulerFacade? = null
    private var appMemoryFacade: AppMemoryFacade? = null
    private var shortcutFacade: ShortcutFacade? = null
    private var stringProvider: StringProvider? = null
    /**
     * Sized in onCreate to the tab bar's child count; index i holds the holder for child i, and
     * any access before onCreate throws because the array is lateinit.
     */
    private lateinit var tabViewHolders: Array<MainTabViewHolder?>

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var offerCentralProvider: OfferCentralAnalytics.Provider

    @Inject
    lateinit var inboxAnalyticsProvider: InboxAnalytics.Provider

    @Inject
    lateinit var wirelessOfferService: WirelessOfferService

    @Inject
    lateinit var brazeFacade: BrazeFacade

    /**
     * Holds the bus and loading subscriptions added in onResume; cleared in onPause and set to
     * null in onDestroy, after which every add or clear through the safe call does nothing.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    @IdRes
    override fun getFragmentContainerId(): Int {
        return R.id.main_content
    }

    /**
     * Tags the bell icon tap before asking the presenter for the inbox, so the event is recorded
     * even when the presenter is already null.
     */
    fun goToInboxPage() {
        analytics.tagEvent(
            InboxEvent(
                inboxAnalyticsProvider,
                inboxAnalyticsProvider.pageName,
                InboxInteractionEnum.BELL_ICON_CLICK,
                "Tap",
                inboxAnalyticsProvider.pageLevel1,
                inboxAnalyticsProvider.pageLevel2
            )
        )
        presenter?.onInboxPageRequested()
    }

    /**
     * Hides the whole tab bar; showTabViewGroup below restores it, and neither touches the tab
     * holders' state.
     */
    fun hideTabViewGroup() {
        findViewById<ViewGroup>(R.id.tabs_main).visibility = View.GONE
    }

    fun showTabViewGroup() {
        findViewById<ViewGroup>(R.id.tabs_main).visibility = View.VISIBLE
    }

    /**
     * Method injection that stores each dependency; several of them are nullable, so every later
     * use goes through a safe call and is skipped when the injector supplied null.
     */
    @Inject
    fun inject(
        presenter: MainContract.Presenter?,
        deeplinkStep: MainDeeplinkStep?,
        loadingHandler: LoadingHandler?,
        schedulerFacade: SchedulerFacade?,
        appMemoryFacade: AppMemoryFacade?,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment,
        shortcutFacade: ShortcutFacade?,
        stringProvider: StringProvider
    ) {
        this.toolbarFragment = toolbarFragment
        this.stringProvider = stringProvider
        this.presenter = presenter
        this.deeplinkStep = deeplinkStep
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
        this.appMemoryFacade = appMemoryFacade
        this.shortcutFacade = shortcutFacade
    }

    /**
     * Only two request codes are handled here; any other code goes to the superclass, while a
     * handled code with a different result code is consumed and does nothing.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            13 -> {
                if (resultCode == 6004) {
                    presenter?.onSupportPageRequested()
                }
            }

            4016 -> {
                if (resultCode == 3688) {
                    // The extra is passed on as the refresh reason, except that the literal NA
                    // becomes null; a missing extra also gives null.
                    val exceptionData = data?.getStringExtra("ACCOUNT_DETAILS_EXCEPTION")
                    if (exceptionData == "NA") {
                        presenter?.onRefreshRequested(null)
                    } else {
                        presenter?.onRefreshRequested(exceptionData)
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Places the injected toolbar fragment in its container; the commit is asynchronous, so
        // the fragment is not attached yet when the following lines run.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_toolbar, toolbarFragment)
            .commit()

        // Handles window insets on the root layout from API level 35 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ) {
            findViewById<ViewGroup>(R.id.main_root_content_layout)?.let { rootView ->
                ViewCompat.setOnApplyWindowInsetsListener(rootView, BottomInsetsListener())
            }
        }

        // Titles and icons are read by tab index; a missing title becomes an empty string and a
        // missing icon gives resource id 0 through getResourceId's default.
        val titles = stringProvider?.getStringArray(R.array.main_tab_titles)
        val icons = resources.obtainTypedArray(R.array.main_tab_icons)
        // Maps tab positions to presenter requests: 0 usage, 1 billing, 2 offers, 3 shop, 4
        // support, 5 more; any other index is ignored. For example, tapping the child at index 2
        // tags an offers interaction first and then requests the offer page.
        val listener = object : MainTabViewHolder.Listener {
            override fun onTabSelected(index: Int) {
                when (index) {
                    0 -> {
                        presenter?.onUsagePageRequested()
                    }
                    1 -> {
                        presenter?.onBillingPageRequested()
                    }
                    2 -> {
                        analytics.tagEvent(
                            OfferCentralInteractionEvent(
                                offerCentralProvider,
                                offerCentralProvider.pageNameOffers,
                                "",
                                "",
                                offerCentralProvider.interactionOffersTab,
                                "Tap"
                            )
                        )
                        presenter?.onOfferPageRequested()
                    }

                    3 -> {
                        presenter?.onShopPageRequested()
                    }

                    4 -> {
                        presenter?.onSupportPageRequested()
                    }

                    5 -> {
                        presenter?.onMorePageRequested()
                    }

                    else -> Unit
                }
            }
        }
        val tabRoot = findViewById<ViewGroup>(R.id.tabs_main)
        // One holder per child of the tab bar, so the tab count follows the layout and not the
        // title array.
        tabViewHolders = arrayOfNulls(tabRoot.childCount)
        for (index in 0 until tabRoot.childCount) {
            tabViewHolders[index] = MainTabViewHolder(tabRoot.getChildAt(index), index, listener)
            tabViewHolders[index]?.bind(titles?.get(index).orEmpty(), icons.getResourceId(index, 0), 0)
        }
        // The typed array is recycled once all icon ids have been read; reading it after this line
        // is not allowed.
        icons.recycle()

        val fiveGHIDeeplinkHandler = deeplinkStep?.let {
            it.deeplinkHandler
        }
        // False when there is no deeplink step, no handler, or the FiveGhi step is not the active
        // deep link.
        isFiveGhiDeeplinkActive = fiveGHIDeeplinkHandler?.isDeepLinkActive(R.id.deeplink_step_fiveghi_page) ?: false

        // The usage page is requested before the session check, so the presenter may start on it
        // even when the activity then finishes.
        presenter?.onUsagePageRequested()
        // When the session check returns true the activity closes and the splash screen starts;
        // the return skips the collectors and the presenter's initialization.
        if (appMemoryFacade?.chekSession() == true) {
            finish()
            startActivity(SplashActivity.getStartIntent(this))
            return
        }
        lifecycleScope.launch {
            // Each serviceability state starts a content fetch for eligible accounts only; ERROR
            // fetches as not serviceable, and SUCCESS first stores the serviceable value in the
            // shared helper and then fetches with it, whatever the flags say.
            convergedInternetViewModel.isAddressServiceable
                .collectLatest { result ->
                    if (!appSession.isFiveghiEligibleAccount) return@collectLatest
                    when (result) {
                        is ConvergedInternetViewModel.ConvergedInternetViewState.ERROR -> {
                            // The fetch runs in its own coroutine, so a later serviceability
                            // emission cancelling this collector through collectLatest does not
                            // cancel a fetch already started.
                            lifecycleScope.launch {
                                fiveGhiFormViewModel.getFiveGHIContentFull(false, isFiveGhiDeeplinkActive)
                            }
                        }
                        is ConvergedInternetViewModel.ConvergedInternetViewState.SUCCESS -> {
                            FeaturesServiceHelper.setIsAddressServiceable(convergedInternetViewModel.isAddressServiceable())
                            val isAddressServiceable = convergedInternetViewModel.isAddressServiceable()
                            lifecycleScope.launch {
                                fiveGhiFormViewModel.getFiveGHIContentFull(isAddressServiceable, isFiveGhiDeeplinkActive)
                            }
                        }

                        else -> Unit
                    }
                }
        }

        lifecycleScope.launch {
            // Navigates only when a FiveGhi flag is set and plans are present; both flags are
            // cleared right after, so later content updates stay on the current page. For example,
            // a marketing event sets only isFiveGhiMarketingDl, and the fragment is then created
            // with true as its last argument.
            fiveGhiFormViewModel.fiveGHIService.fiveGhiContentFullDataState.collectLatest {
                if ((isFiveGhiDeeplinkActive || isFiveGhiMarketingDl) && fiveGhiFormViewModel.fiveGHIContentPlans() != null ) {
                    goToFragment(
                        FiveGhiContentFullFragment.newInstance(
                            "usage tab",
                            FiveGHIType.WIRELESS,
                            isFiveGhiMarketingDl
                        )
                    )
                    isFiveGhiDeeplinkActive = false
                    isFiveGhiMarketingDl = false
                }
            }
        }
        // With an active deep link the serviceability check is not started here; in this class it
        // is started otherwise only from goToFiveGHIFormPage.
        if (!isFiveGhiDeeplinkActive) {
            convergedInternetViewModel.getAddressServiceAbility(false)
        }
        presenter?.onInitializeRequested()
    }

    /**
     * The presenter is told to clean up before the reference is dropped, and the shortcut facade
     * is notified before being nulled; the cached wireless offers are cleared on every destroy.
     */
    override fun onDestroy() {
        disposables?.clear()
        disposables = null
        presenter?.onCleanUpRequested()
        presenter = null
        deeplinkStep = null
        loadingHandler = null
        schedulerFacade = null
        appMemoryFacade = null
        shortcutFacade?.onDestroy()
        shortcutFacade = null
        wirelessOfferService.clearOffersFromCache()
        super.onDestroy()
    }

    fun onOfferPageRequested() {
        presenter?.onOfferPageRequested()
    }

    public override fun onPause() {
        // Removes the bus registrations for both error dialog actions and both FiveGhi actions
        // before the disposables are cleared.
        eventBus.unregister("openOtherErrorAction")
        eventBus.unregister("openRefreshErrorAction")
        eventBus.unregister("GO_TO_FIVE_GHI_ACTION")
        eventBus.unregister("GO_TO_FIVE_GHI_ACTION_MARKETING_DL")

        super.onPause()
        disposables?.clear()
    }

    public override fun onResume() {
        super.onResume()

        // This subscription is not added to the disposables, so the clear in onPause does not
        // release it.
        eventBus.register("ACTION_AUTOPAY_PAGE_OPEN_FROM_PPC")
            .subscribe {
                presenter?.onBillingPageRequested(BillingOfferTypes.AUTO_PAY, "PPC")
            }

        // Receives results of the dialog opened by openGenericErrorDialog, which uses the same
        // action name; only AlertDialogEvent instances are handled.
        eventBus.register("openOtherErrorAction")
            .subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    handleGoToErrorDialogResult(event)
                }
            }

        // Receives results of the dialog opened by openApiErrorDialog; a positive click there
        // leads to logout.
        eventBus.register("openRefreshErrorAction")
            .subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    handleGoToLogoutDialogResult(event)
                }
            }

        // Each name gets its own registration with the same handler; the subscriptions are added
        // to the disposables, so the clear in onPause releases them before onResume registers them
        // again.
        listOf(
            "ACTION_DATA_BYTES_GO_TO_ACTIVATION",
            "ACTION_DATA_BYTES_GO_TO_COUNTDOWN",
            "ACTION_DATA_BYTES_GO_TO_FIRST_TIME",
            "ACTION_DATA_BYTES_GO_TO_HISTORY",
            "ACTION_DATA_BYTES_GO_TO_LEARN_MORE",
            "ACTION_DATA_BYTES_GO_TO_SESSION",
            "ACTION_DATA_BYTES_GO_TO_TERMS",
            "ACTION_DATA_BYTES_GO_TO_USAGE",
            "ACTION_DATA_BYTES_GO_TO_MORE",
            "ACTION_DATA_BYTES_GO_TO_PROFILE_SETTINGS",
            "ACTION_DATA_BYTES_GENERIC_ERROR",
            "ACTION_DATA_BYTES_NO_NETWORK",
            "ACTION_DATA_BYTES_WIFI_INELIGIBLE",
            "ACTION_DATA_BYTES_ALL_SESSIONS_USED_ERROR",
            "ACTION_DATA_BYTES_WIFI_INELIGIBLE_DIALOG_CONFIRMED"
        ).map { eventBus.register(it).subscribe { event -> handleGoToDataBytesEvent(event) } }
            .forEach { disposables?.add(it) }

        disposables?.add(
            eventBus.register("GO_TO_FIVE_GHI_ACTION")
                .subscribe { event -> goToFiveGHIFormPage(event) }
        )

        disposables?.add(
            eventBus.register("GO_TO_FIVE_GHI_ACTION_MARKETING_DL")
                .subscribe { event -> goToFiveGHIFormPage(event) }
        )

        // Runs the deeplink step on every resume; onStart has already handed it any link from the
        // launch intent.
        deeplinkStep?.performStep()

        // The loading handler subscription is made only while all three references are set, which
        // is no longer true after onDestroy nulls two of them.
        if (disposables != null && loadingHandler != null && schedulerFacade != null) {
            disposables?.add(
                subscribeToLoadingHandler(
                    loadingHandler!!,
                    schedulerFacade!!,
                    R.style.PlatformProgressDialog_Fido
                )
            )
        }
        brazeFacade.refreshBanner(BrazeBanners.getBannerList())
    }

    public override fun onStart() {
        super.onStart()
        shortcutFacade?.onStart(intent)
        // The shortcut's page path (/databytes) goes to the deep link route as the app's screen links do
        // (fidoapp://screen/databytes), once: onResume's step opens it.
        intent.data?.let { deeplinkStep?.deeplinkHandler?.setDeepLink("screen", it.pathSegments, emptyMap()) }
        // Clearing the action and data stops a later onStart with the same intent from setting the
        // same deep link again.
        intent.setAction(null).data = null
    }

    override fun onUsageTabSelected() {
        presenter?.onUsagePageRequested()
    }

    /**
     * The action name ties this dialog's result to the openRefreshErrorAction subscription made in
     * onResume; nothing is shown when the string provider is null.
     */
    override fun openApiErrorDialog(@StringRes title: Int, @StringRes message: Int, @StringRes positiveButtonString: Int) {
        stringProvider?.let {
            showAlertDialog(
                stringProvider = it,
                action = "openRefreshErrorAction",
                titleRes = title,
                messageRes = message,
                positiveButtonRes = if (positiveButtonString == -1) {
                    R.string.session_timeout_cta
                } else {
                    positiveButtonString
                }
            )
        }
    }

    /**
     * Its action name routes a positive click through handleGoToErrorDialogResult to the usage
     * page.
     */
    override fun openGenericErrorDialog() {
        stringProvider?.let {
            showAlertDialog(
                stringProvider = it,
                action = "openOtherErrorAction",
                titleRes = R.string.login_dialog_generic_error_title,
                messageRes = R.string.login_dialog_generic_error_message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    override fun openSupportVAPage(query: String) {
        presenter?.openSupportVAPage(query)
    }

    override fun removeAppBadger() {
        ShortcutBadger.removeCount(this)
    }

    override fun selectBillingTabFromOfferCentral(billingOfferTypes: BillingOfferTypes, appsource: String) {
        presenter?.onBillingPageRequested(billingOfferTypes, appsource)
    }

    /**
     * The index must be below the tab count; a larger index throws from the array access.
     */
    override fun setTabEnabled(index: Int, enabled: Boolean) {
        tabViewHolders[index]?.setEnabled(enabled)
    }

    /**
     * Every holder is told whether it is selected, so exactly one tab is marked; an index outside
     * the range leaves all tabs unselected.
     */
    override fun setTabSelected(index: Int) {
        tabViewHolders.forEachIndexed { position, mainTabViewHolder ->
            mainTabViewHolder?.setSelected(position == index)
        }
    }

    override fun updateAppBadger(count: Int) {
        ShortcutBadger.applyCount(this, count)
    }

    /**
     * The event name picks the flags: the plain action sets only the deep link flag, the marketing
     * action sets only the marketing flag, and any other name clears both. A new serviceability
     * check then runs, and its result reaches the navigation collector set up in onCreate.
     */
    private fun goToFiveGHIFormPage(event: Event) {
        val (isFiveGhiDeeplinkActiveValue, isFiveGhiMarketingDlValue) = when (event.name) {
            "GO_TO_FIVE_GHI_ACTION" -> Pair(true, false)
            "GO_TO_FIVE_GHI_ACTION_MARKETING_DL" -> Pair(false, true)
            else -> Pair(false, false)
        }
        isFiveGhiDeeplinkActive = isFiveGhiDeeplinkActiveValue
        isFiveGhiMarketingDl = isFiveGhiMarketingDlValue
        convergedInternetViewModel.getAddressServiceAbility(false)
    }

    /**
     * Goes to the usage page when the generic error dialog is confirmed.
     */
    private fun handleGoToErrorDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                presenter?.gotToUsage()
            }
            else -> Unit
        }
    }

    /**
     * Logs out when the refresh error dialog is confirmed.
     */
    private fun handleGoToLogoutDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                presenter?.onLogoutRequested()
            }
            else -> Unit
        }
    }

    /**
     * Only three of the data bytes actions registered in onResume act here; the other names reach
     * this handler and are ignored.
     */
    private fun handleGoToDataBytesEvent(event: Event) {
        when (event.name) {
            "ACTION_DATA_BYTES_GO_TO_USAGE" -> presenter?.onUsagePageRequested(true)
            "ACTION_DATA_BYTES_GO_TO_PROFILE_SETTINGS" -> presenter?.onDeeplinkRequested("fidoapp://view/more/profilesettings")
            "ACTION_DATA_BYTES_GO_TO_MORE" -> presenter?.onMorePageRequested(true)
        }
    }

    companion object {

        /**
         * Builds an explicit intent for this activity with no extras or flags.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }
}

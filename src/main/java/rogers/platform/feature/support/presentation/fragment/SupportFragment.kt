/*
 * Drives the support tab screen. It fills a list from the injected SupportDelegate, then turns
 * taps on rows and grid buttons into article, search, appointment and virtual-assistant screens,
 * browser-tab pages, or leaving-app and login-required dialogs. Dialog answers come back as event
 * bus events keyed by the same action strings the dialogs were shown with. Those keys are
 * registered in onResume and dropped in onPause, so the handlers run only while the fragment is
 * resumed. SupportViewModel state flows, collected for the view's lifetime, drive the progress
 * dialog, web pages and dialogs. Login for the assistant leaves through startActivityForResult and
 * comes back in onActivityResult. The injected inject method must run before onViewCreated,
 * because the style id and event bus it stores are read there and in onResume.
 */
package rogers.platform.feature.support.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.AsyncSubject
import javax.inject.Inject
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.support.R
import rogers.platform.feature.support.common.Constants
import rogers.platform.feature.support.common.analytics.events.SupportPageEvent
import rogers.platform.feature.support.common.analytics.events.enums.SupportInteractionEnum
import rogers.platform.feature.support.common.analytics.events.interaction.SupportInteractionEvent
import rogers.platform.feature.support.common.analytics.events.interaction.SupportInteractionEvent2
import rogers.platform.feature.support.data.deeplink.SupportDeeplinkStep
import rogers.platform.feature.support.presentation.fragment.appointment.MyAppointmentFragment
import rogers.platform.feature.support.presentation.fragment.articles.SupportArticleFragment
import rogers.platform.feature.support.presentation.fragment.chat.SupportVaChatFragment
import rogers.platform.feature.support.presentation.fragment.supportsearch.SupportSearchFragment
import rogers.platform.feature.support.presentation.fragmentstyle.SupportFragmentStyle
import rogers.platform.feature.support.presentation.provider.SupportAnalytics
import rogers.platform.feature.support.presentation.provider.SupportDelegate
import rogers.platform.feature.support.presentation.provider.SupportWebPageProvider
import rogers.platform.feature.support.presentation.viewmodel.SupportVAViewModel
import rogers.platform.feature.support.presentation.viewmodel.SupportViewModel
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.support.SupportArticleCallBack
import rogers.platform.view.adapter.common.support.SupportGridViewHolder
import rogers.platform.view.adapter.common.support.SupportItemCallback
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAllowingStateLoss
import rogers.platform.view.extensions.showLeavingAppDialog
import rogers.platform.view.R as ViewR

/**
 * Implements four callback interfaces so it can be handed out as the listener for plain rows, grid
 * buttons, articles and banners. None of the callback overrides is called from inside this class.
 */
@Suppress("TooManyFunctions")
class SupportFragment :
    BaseFragment(),
    SupportItemCallback,
    SupportGridViewHolder.SupportGridCallback,
    SupportArticleCallBack,
    BrazeBannerCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var adapter: ViewHolderAdapter

    @Inject
    lateinit var titleView: BaseToolbarContract.View

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var sharedPreferenceFacade: PreferenceFacade

    @Inject
    lateinit var androidAnalytics: Analytics

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    @Inject
    lateinit var supportWebPageProvider: SupportWebPageProvider

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var analyticsProvider: SupportAnalytics.Provider

    @Inject
    lateinit var supportDelegate: SupportDelegate

    @Inject
    lateinit var ssoProvider: SsoProvider

    @Inject
    lateinit var deeplinkStep: SupportDeeplinkStep

    @Inject
    lateinit var preferenceFacade: PreferenceFacade

    @Inject
    lateinit var brazeFacade: BrazeFacade

    @Inject
    lateinit var schedulerFacade: SchedulerFacade

    /**
     * Style resource id supplied by inject. Stylu resolves it into SupportFragmentStyle in
     * onViewCreated, so the default 0 is used only if inject never ran.
     */
    private var viewStyle: Int = 0

    /**
     * Set by inject and set back to null in onDestroyView. The ?.run blocks in onResume and
     * onPause skip all registration work while it is null.
     */
    private var eventBusFacade: EventBusFacade? = null

    /**
     * Holds the one loading dialog this fragment can dismiss. dismissProgressDialog sets it to
     * null after dismissing, so a second dismiss does nothing.
     */
    internal var loadingDialogFragment: LoadingDialogFragment? = null

    lateinit var recyclerView: RecyclerView

    lateinit var stylu: Stylu

    private lateinit var style: SupportFragmentStyle

    /**
     * Copied from the LAUNCH_VA_FRAGMENT argument in onViewCreated. True asks for the assistant to
     * be opened once the view is ready.
     */
    internal var launchVa: Boolean = false
    /**
     * Read from SHOW_NO_SERVICES_DIALOG each time the view is created. When true, the
     * no-active-services dialog is shown at the end of onViewCreated.
     */
    private var showNoServicesDialog: Boolean = false
    /**
     * Read from the QUERY argument. Bundle.getString with a default returns "" both when the key
     * is absent and when newInstance stored a null query. It stays null only when the fragment has
     * no arguments at all.
     */
    internal var query: String? = null
    /**
     * Set to the value the search subject emits, just before
     * SupportFragmentOnInitializeViewHandler runs with that same value.
     */
    internal var pendingSearch: Boolean = false

    /**
     * Both view models come from the injected viewModelFactory, so the factory must be injected
     * before either one is first touched. viewModels scopes them to the fragment, not its view, so
     * they survive view recreation.
     */
    internal val supportViewModel: SupportViewModel by viewModels { viewModelFactory }
    internal val supportVaViewModel: SupportVAViewModel by viewModels { viewModelFactory }

    /**
     * Holds only the subject subscription made in onViewCreated. onDestroyView clears it so that
     * subscription does not outlive the view.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * AsyncSubject emits only its last value, only after completion, and replays that value to any
     * later subscriber. onViewCreated pushes true and then completes it, so the first subscriber
     * gets true once. After the view is recreated, the new subscription gets the stored true at
     * once, and the repeated onNext and onComplete are ignored because the subject has already
     * terminated.
     */
    private val subject = AsyncSubject.create<Boolean>()

    /**
     * Injection hook that supplies the style resource id and the event bus. Both are read later,
     * so this must run before onViewCreated and onResume.
     */
    @Inject
    fun inject(viewStyle: Int, eventBus: EventBusFacade) {
        this.viewStyle = viewStyle
        this.eventBusFacade = eventBus
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_support_platform, container, false)

    /**
     * Sets the view up in this order: style and list, page-view analytics, arguments, toolbar,
     * list contents, flow collectors, the deeplink result listener, then the VA and no-services
     * checks that may open a screen or dialog on top.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // style must be resolved before any click callback runs. It is lateinit, and the article
        // branches of onActionClicked read its icon resources.
        stylu = Stylu.newInstance(requireContext())
        style = stylu.adapter(SupportFragmentStyle::class.java).fromStyle(viewStyle)

        recyclerView = view.findViewById(R.id.support_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        androidAnalytics.tagEvent(
            SupportPageEvent(analyticsProvider, analyticsProvider.pageName),
        )

        // Each flag falls back to false when the fragment has no arguments.
        launchVa = arguments?.getBoolean(LAUNCH_VA_FRAGMENT, false) ?: false
        showNoServicesDialog = arguments?.getBoolean(SHOW_NO_SERVICES_DIALOG, false) ?: false
        query = arguments?.getString(QUERY, "")

        titleView.apply {
            setTitle(getString(R.string.main_tab_support_title))
            hideBackButton()
            // The search button and the subject subscription exist only while this config flag is
            // on. With it off, pendingSearch is not touched and
            // SupportFragmentOnInitializeViewHandler is not invoked from here.
            if (configManager.featureEnabled("Show Search And Support Articles")) {
                setSearchButtonCallback(object : BaseToolbarContract.SearchCallBack {
                    override fun onSearchButtonClicked() {
                        onSearchButtonClickedAnalytics()
                        onSupportSearchRequested()
                    }
                })
                // observeOn(ui) makes the pendingSearch write and the handler call happen on the
                // scheduler facade's ui scheduler, whatever thread the subject emits on.
                disposables.add(
                    subject.subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .subscribe {
                            pendingSearch = it
                            SupportFragmentOnInitializeViewHandler(this@SupportFragment)(it)
                        },
                )
                // On the first view creation, these two calls deliver true to the subscriber
                // above. On later creations both do nothing, because the subject has already
                // completed, but the new subscriber still receives the cached true.
                subject.onNext(true)
                subject.onComplete()
            }
        }

        // The delegate builds the row states from the resolved style. The adapter receiving them
        // was attached to the list earlier in this method.
        val viewStates = supportDelegate.getSupportItems(style)
        showViewStates(viewStates)

        // Each collector runs in the view lifecycle scope, so all of them stop when the view is
        // destroyed and start again in the next onViewCreated. A true session state shows the
        // loading dialog; false dismisses it.
        viewLifecycleOwner.lifecycleScope.launch {
            supportViewModel.vollaSessionStateFlow.collect {
                if (it) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            supportViewModel.openWebPageState.collect {
                openWebPage(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Emitted strings become the dialog's action key, the same way the grid branches call
            // this helper directly.
            supportViewModel.openLeavingPageDialogState.collect {
                showLeavingAppDialog(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            supportViewModel.openLoginPageDialogState.collect {
                showLoginRequiredDialog(it)
            }
        }
        // These four collectors have the same view-scoped lifetime as the ones above.
        viewLifecycleOwner.lifecycleScope.launch { collectSsoUrlState() }
        viewLifecycleOwner.lifecycleScope.launch { collectSsoVaUrlState() }
        viewLifecycleOwner.lifecycleScope.launch { collectVaState() }
        viewLifecycleOwner.lifecycleScope.launch { collectEndSessionState() }

        // Setting a result under OPEN_VA_FROM_DEEPLINK on the parent fragment manager opens the
        // assistant. The listener is bound to this fragment's lifecycle, and launchVA clears the
        // launch flag before the usual VA checks.
        parentFragmentManager.setFragmentResultListener(
            OPEN_VA_FROM_DEEPLINK,
            this,
        ) { _, _ ->
            launchVA()
        }

        // An existing assistant chat session takes priority. With a non-empty stored VA guid and
        // the chat-session flag set, session details are fetched, and a pending LAUNCH_VA_FRAGMENT
        // request stays in the arguments untouched.
        if (preferenceFacade.getVAGuid().isNotEmpty() && preferenceFacade.getIsVaChatSession()) {
            supportViewModel.getSessionDetails()
        } else {
            if (launchVa) {
                // The argument is cleared before launching because fragment arguments survive
                // recreation; without this, every return to this screen would open the assistant
                // again. Example: newInstance(launchVA = true) opens it on the first view, and
                // launchVa then reads false on the next one.
                arguments?.putBoolean(LAUNCH_VA_FRAGMENT, false)
                launchVaWebView()
            }
        }
        // Uses ACTION_GO_TO_WEB_PAGE as the dialog action. That is the key handleGoToWebPage is
        // registered under in onResume, so a positive answer opens the sign-in page.
        if (showNoServicesDialog) {
            fragmentManager?.showLeavingAppDialog(
                stringProvider,
                ACTION_GO_TO_WEB_PAGE,
                themeProvider.theme,
                themeProvider.style,
                titleRes = R.string.no_active_services_header,
                messageRes = R.string.no_active_services_body,
                negativeButtonRes = R.string.dialog_close_button,
                positiveButtonRes = R.string.visit_rogers_com,
            )
        }
    }

    /**
     * Registers one handler per dialog action key on every resume. Each handler casts the event to
     * AlertDialogEvent, so anything else posted under these keys throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        eventBusFacade?.run {
            register(ACTION_GO_TO_WEB_CONTACT_US).subscribe {
                handleGoToWebContactUsDialogResult(it as AlertDialogFragment.AlertDialogEvent)
            }

            register(ACTION_GO_TO_SPEED_TEST).subscribe {
                handleGoToWebSpeedTestDialogResult(it as AlertDialogFragment.AlertDialogEvent)
            }

            register(ACTION_GO_TO_VA).subscribe {
                handleGoToVADialogResult(it as AlertDialogFragment.AlertDialogEvent)
            }

            register(ACTION_GO_TO_NETWORK_AID).subscribe {
                handleGoToNetworkAidDialogResult(it as AlertDialogFragment.AlertDialogEvent)
            }

            register(ACTION_GO_TO_FACEBOOK).subscribe {
                handleGoToFacebookDialogResult(it as AlertDialogFragment.AlertDialogEvent)
            }

            register(ACTION_GO_TO_TWITTER).subscribe {
                handleGoToTwitterDialogResult(it as AlertDialogFragment.AlertDialogEvent)
            }

            register(ACTION_LOGIN_REQURIED_FOR_VA_WEBVIEW).subscribe {
                handleLoginRequiredForVAWebViewDialogResult(it as AlertDialogFragment.AlertDialogEvent)
            }
            register(ACTION_LOGIN_REQURIED_FOR_VA_APPOINTMENT_WEBVIEW).subscribe {
                handleLoginRequiredForVAappointmentDialogResult(it as AlertDialogFragment.AlertDialogEvent)
            }

            register(ACTION_GO_TO_WEB_PAGE).subscribe {
                handleGoToWebPage(it as AlertDialogFragment.AlertDialogEvent)
            }
        }
        // deeplinkStep performs its step on every resume, after all dialog keys are registered.
        deeplinkStep.performStep()
    }

    /**
     * Unregisters exactly the nine keys that onResume registers. A key added to one method must be
     * added to the other.
     */
    override fun onPause() {
        eventBusFacade?.run {
            unregister(ACTION_GO_TO_WEB_CONTACT_US)
            unregister(ACTION_GO_TO_SPEED_TEST)
            unregister(ACTION_GO_TO_VA)
            unregister(ACTION_GO_TO_NETWORK_AID)
            unregister(ACTION_GO_TO_FACEBOOK)
            unregister(ACTION_GO_TO_TWITTER)
            unregister(ACTION_LOGIN_REQURIED_FOR_VA_WEBVIEW)
            unregister(ACTION_LOGIN_REQURIED_FOR_VA_APPOINTMENT_WEBVIEW)
            unregister(ACTION_GO_TO_WEB_PAGE)
        }
        super.onPause()
        // The same two view-model calls run here, after the superclass pause, and again in
        // onDestroyView.
        supportViewModel.setVisitorInfoVaUrl()
        supportViewModel.resetVaSessionResponse()
    }

    /**
     * Drops the event bus reference and the subject subscription before the superclass tears down
     * the view.
     */
    override fun onDestroyView() {
        // From here on, onResume and onPause skip all event bus work until inject sets the bus
        // again.
        eventBusFacade = null
        disposables.clear()
        supportViewModel.setVisitorInfoVaUrl()
        supportViewModel.resetVaSessionResponse()
        super.onDestroyView()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // A cancelled result is swapped for EasCtnToJanrainResult.resultCode before the VA branch
        // compares it with the login success code, so a cancel can still count as success when
        // those two codes are equal. Only effectiveResultCode sees the swap; super still gets the
        // raw resultCode.
        val effectiveResultCode = if (resultCode == Activity.RESULT_CANCELED) EasCtnToJanrainResult.resultCode else resultCode
        // Only the two request codes below are handled here. Any other code goes to the superclass
        // with the raw result code.
        when (requestCode) {
            SUPPORT_VA_REQUEST_CODE -> {
                // Example: a login that returns the success code shows the loading dialog and
                // requests a VA SSO token. So does a cancel, when the swapped code equals the
                // success code. Any other result does nothing.
                if (effectiveResultCode == supportDelegate.getLoginSuccessResultCode()) {
                    showProgressDialog()
                    supportViewModel.getVaSsoToken()
                    supportViewModel.setEasResultCode()
                }
            }

            // Opens the appointments screen whatever the result code was, including a cancel.
            SUPPORT_VA_APPOINTMENT_REQUEST_CODE -> {
                openMyAppointments()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Passes the banner URI straight to the Braze facade; nothing else in this class reacts to
     * banner clicks.
     */
    override fun onBrazeBannerClick(url: Uri) {
        brazeFacade.handleBannerClickUri(url)
    }

    /**
     * This three-argument overload reacts only to the VA row; taps on any other view id are
     * ignored.
     */
    override fun onActionClicked(
        viewId: Int,
        buttonId: Int,
        title: CharSequence?,
    ) {
        if (viewId == R.id.item_support_va) {
            launchVaWebView()
        }
    }

    /**
     * This six-argument overload ignores url, objectId and position. It chooses by view id alone,
     * and an id with no branch does nothing.
     */
    override fun onActionClicked(
        viewId: Int,
        buttonId: Int,
        title: CharSequence?,
        url: String?,
        objectId: String?,
        position: Int?,
    ) {
        when (viewId) {
            // This id comes from the shared view resources, unlike the feature-module ids in the
            // other branches. It still uses the same billing icon as the next branch.
            ViewR.id.item_support_billing_payment -> {
                openArticle(
                    style.supportBillingArticleViewStyle.iconStartRes,
                    viewId,
                    getString(R.string.support_billing_payment_button_title),
                )
            }

            R.id.item_support_billing_and_accounts -> {
                openArticle(
                    style.supportBillingArticleViewStyle.iconStartRes,
                    viewId,
                    getString(R.string.support_billing_and_accounts_title),
                )
            }

            R.id.item_support_tools_account -> {
                openArticle(
                    style.supportAccountArticleViewStyle.iconStartRes,
                    viewId,
                    getString(R.string.support_account_button_title),
                )
            }

            R.id.item_support_tools_mobile -> {
                openArticle(
                    style.supportMobileArticleViewStyle.iconStartRes,
                    viewId,
                    getString(R.string.support_mobile_button_title),
                )
            }

            // Wireless reuses the mobile article icon but passes its own title, which openArticle
            // also uses for the analytics interaction name.
            R.id.item_support_wireless -> {
                openArticle(
                    style.supportMobileArticleViewStyle.iconStartRes,
                    viewId,
                    getString(R.string.support_wireless_title),
                )
            }

            R.id.item_support_tools_internet -> {
                openArticle(
                    style.supportInternetArticleViewStyle.iconStartRes,
                    viewId,
                    getString(R.string.support_internet_button_title),
                )
            }

            R.id.item_support_tools_home_phone -> {
                openArticle(
                    style.supportHomePhoneArticleViewStyle.iconStartRes,
                    viewId,
                    getString(R.string.support_home_phone_button_title),
                )
            }

            // Both home phone ids open the same title and icon; only the article id, which is the
            // clicked view id, differs.
            R.id.item_support_tools_home_phone_rogers -> {
                openArticle(
                    style.supportHomePhoneArticleViewStyle.iconStartRes,
                    viewId,
                    getString(R.string.support_home_phone_button_title),
                )
            }

            // The three web-page branches below tag an interaction and then open the page in the
            // browser tab directly, with no leaving-app dialog.
            R.id.item_support_tools_tv_rogers -> {
                androidAnalytics.tagEvent(
                    SupportInteractionEvent(
                        analyticsProvider,
                        analyticsProvider.pageName,
                        analyticsProvider.supportTVAndStreamingInteractionName,
                        "Tap",
                        analyticsProvider.pageLevel1,
                    ),
                )
                openWebPage(supportWebPageProvider.TVPageRogers)
            }

            R.id.item_support_tools_internet_rogers -> {
                androidAnalytics.tagEvent(
                    SupportInteractionEvent(
                        analyticsProvider,
                        analyticsProvider.pageName,
                        analyticsProvider.supportInternetInteractionName,
                        "Tap",
                        analyticsProvider.pageLevel1,
                    ),
                )
                openWebPage(supportWebPageProvider.internetPageRogers)
            }

            R.id.item_support_tools_home_security_rogers -> {
                androidAnalytics.tagEvent(
                    SupportInteractionEvent(
                        analyticsProvider,
                        analyticsProvider.pageName,
                        analyticsProvider.supportHomeMonitoringInteractionName,
                        "Tap",
                        analyticsProvider.pageLevel1,
                    ),
                )
                openWebPage(supportWebPageProvider.homeSecurityPageRogers)
            }
        }
    }

    /**
     * Grid taps are resolved in two steps: viewId picks the grid, then buttonId picks the button
     * inside it. A button id paired with the wrong grid matches nothing.
     */
    override fun onGridActionClicked(
        viewId: Int,
        buttonId: Int,
    ) {
        when (viewId) {
            R.id.item_support_tools -> {
                when (buttonId) {
                    R.id.item_support_network_aid -> {
                        onOpenNetworkAidPageRequested()
                    }

                    R.id.item_support_my_appointments -> {
                        androidAnalytics.tagEvent(
                            SupportInteractionEvent2(
                                analyticsProvider,
                                supportInteractionEnum = SupportInteractionEnum.ON_CLICK_MY_APPOINTMENTS,
                            ),
                        )
                        // The comparison ignores case, so an authentication type that differs only
                        // in letter case also matches. A null type never matches and leads to the
                        // login-required dialog.
                        if (PREF_AUTH_TYPE_JANRAIN.equals(supportViewModel.getAuthenticationType(), true)) {
                            openMyAppointments()
                        } else {
                            // A positive answer to this dialog starts login for
                            // VIEW_VA_APPOINTMENT_WEBVIEW through
                            // handleLoginRequiredForVAappointmentDialogResult.
                            showLoginRequiredDialog(ACTION_LOGIN_REQURIED_FOR_VA_APPOINTMENT_WEBVIEW)
                        }
                    }
                }
            }

            R.id.item_support_extras -> {
                when (buttonId) {
                    R.id.item_support_twitter -> {
                        showLeavingAppDialog(ACTION_GO_TO_TWITTER)
                    }

                    R.id.item_support_facebook -> {
                        showLeavingAppDialog(ACTION_GO_TO_FACEBOOK)
                    }

                    R.id.item_support_community -> {
                        androidAnalytics.tagEvent(
                            SupportInteractionEvent(
                                analyticsProvider,
                                analyticsProvider.pageName,
                                analyticsProvider.supportCommunityInteractionName,
                                "Browser",
                                analyticsProvider.pageLevel1,
                            ),
                        )
                        // With the PREF_AUTH_TYPE_JANRAIN type, the community page is handed to
                        // generateSsoUrl instead of being opened here. Any other type opens the
                        // plain page.
                        if (PREF_AUTH_TYPE_JANRAIN.equals(supportViewModel.getAuthenticationType(), true)) {
                            supportViewModel.generateSsoUrl(supportWebPageProvider.communityPage)
                        } else {
                            openWebPage(supportWebPageProvider.communityPage)
                        }
                    }

                    R.id.item_support_find_a_store -> {
                        androidAnalytics.tagEvent(
                            SupportInteractionEvent(
                                analyticsProvider,
                                analyticsProvider.pageName,
                                analyticsProvider.supportFindAStoreInteractionName,
                                "Browser",
                                analyticsProvider.pageLevel1,
                            ),
                        )
                        openWebPage(supportWebPageProvider.findStorePage)
                    }

                    R.id.item_support_contact_us -> {
                        showLeavingAppDialog(ACTION_GO_TO_WEB_CONTACT_US)
                    }

                    // The device guide is the only extras button with no analytics event on any
                    // path.
                    R.id.item_support_device_guide -> {
                        openWebPage(supportWebPageProvider.deviceGuidePageUrl)
                    }
                }
            }
        }
    }

    /**
     * Always tags the network aid interaction first, then chooses by config. With "Network Aid"
     * on, the delegate opens it with the current activity. With it off, the leaving-app dialog
     * appears, and only a positive answer opens networkAidPage in the browser tab.
     */
    fun onOpenNetworkAidPageRequested() {
        androidAnalytics.tagEvent(
            SupportInteractionEvent(
                analyticsProvider,
                analyticsProvider.pageName,
                analyticsProvider.supportNetworkAidInteractionName,
                "App Content",
                analyticsProvider.pageLevel1,
            ),
        )
        if (configManager.featureEnabled("Network Aid")) {
            supportDelegate.openNetworkAid(requireActivity())
        } else {
            showLeavingAppDialog(ACTION_GO_TO_NETWORK_AID)
        }
    }

    fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter.addViewStates(viewStates)
    }

    /**
     * Tags the topic interaction by title, then replaces the main content with a new article
     * fragment on the back stack, so Back returns to this list. The activity must be an
     * AppCompatActivity; a null or other activity makes the cast throw.
     */
    private fun openArticle(
        iconRes: Int,
        articleId: Int,
        title: String,
    ) {
        // Fire analytics
        androidAnalytics.tagEvent(
            SupportInteractionEvent(
                analyticsProvider,
                analyticsProvider.pageName,
                analyticsProvider.getSupportTopicsInteractionName(title),
                "Tap",
                analyticsProvider.pageLevel1,
            ),
        )

        // Open fragment
        val appCompatActivity = activity as AppCompatActivity
        // The clicked view id is passed as the article id, so the article screen identifies the
        // topic by a layout id. The bundle keys are plain string literals written only here.
        val supportArticleFragment =
            SupportArticleFragment.newInstance().apply {
                arguments =
                    Bundle().apply {
                        putString("SUPPORT_ARTICLE_TITLE", title)
                        putInt("SUPPORT_ARTICLE_ICON", iconRes)
                        putInt("SUPPORT_ARTICLE_ID", articleId)
                    }
            }
        val ft = appCompatActivity.supportFragmentManager.beginTransaction()
        // Uses commit, so calling this after the activity has saved its state throws
        // IllegalStateException. openVAWebView avoids this by using commitAllowingStateLoss.
        ft.replace(ViewR.id.main_content, supportArticleFragment).addToBackStack(SupportArticleFragment::class.simpleName).commit()
    }

    /**
     * Every browser page in this class goes through here. The deeplink handler's query parameters
     * and the search error string are passed along with the URL.
     */
    internal fun openWebPage(url: String) {
        customChromeTabFacade.launchChromeTab(
            requireActivity(),
            url,
            deeplinkHandler.deepLinkQueryParams,
            getString(R.string.support_search_error_open_web_page),
        )
    }

    /**
     * Does nothing when there is no activity. Each call creates a fresh loading dialog and stores
     * it, replacing any earlier reference.
     */
    internal fun showProgressDialog() {
        activity?.supportFragmentManager?.run {
            loadingDialogFragment = LoadingDialogFragment.newInstance(ViewR.style.PlatformProgressDialog)
            loadingDialogFragment?.showAllowingStateLoss(this, loadingDialogFragment?.tag)
        }
    }

    internal fun dismissProgressDialog() {
        loadingDialogFragment?.let {
            it.dismissAllowingStateLoss()
            loadingDialogFragment = null
        }
    }

    /**
     * Shows the generic leaving-app dialog. The action string is also the event bus key registered
     * in onResume, which is how the button choice is paired with its handler.
     */
    private fun showLeavingAppDialog(action: String) {
        fragmentManager?.showLeavingAppDialog(
            stringProvider,
            action,
            themeProvider.theme,
            themeProvider.style,
            titleRes = R.string.leaving_app_dialog_title,
            messageRes = R.string.leaving_app_dialog_message,
            negativeButtonRes = R.string.dialog_cancel_button,
            positiveButtonRes = R.string.dialog_ok_button,
        )
    }

    /**
     * Uses the same dialog helper with login-required texts. The caller's action key decides which
     * login handler answers.
     */
    private fun showLoginRequiredDialog(it: String) {
        fragmentManager?.showLeavingAppDialog(
            stringProvider,
            it,
            themeProvider.theme,
            themeProvider.style,
            titleRes = R.string.support_login_required_title,
            messageRes = R.string.support_login_required_message,
            negativeButtonRes = R.string.dialog_cancel_button,
            positiveButtonRes = R.string.dialog_ok_button,
        )
    }

    /**
     * Always tags the VA OK interaction, then picks one of three outcomes. With "Show VA Webview"
     * on and auth type PREF_AUTH_TYPE_JANRAIN, the loading dialog shows and an SSO token is
     * requested. With the flag on and another type, the login-required dialog appears. With the
     * flag off, the leaving-app dialog for ACTION_GO_TO_VA appears.
     */
    private fun launchVaWebView() {
        androidAnalytics.tagEvent(
            SupportInteractionEvent(
                analyticsProvider,
                analyticsProvider.supportPopUpVA,
                analyticsProvider.supportVAOKInteractionName,
                "Browser",
                analyticsProvider.pageLevel1,
                analyticsProvider.supportPopUpVA,
            ),
        )
        if (configManager.featureEnabled("Show VA Webview")) {
            if (PREF_AUTH_TYPE_JANRAIN.equals(supportViewModel.getAuthenticationType(), true)) {
                showProgressDialog()
                supportViewModel.getVaSsoToken()
            } else {
                showLoginRequiredDialog(ACTION_LOGIN_REQURIED_FOR_VA_WEBVIEW)
            }
        } else {
            showLeavingAppDialog(ACTION_GO_TO_VA)
        }
    }

    /**
     * Entry point for the deeplink fragment result. It clears the argument first, as onViewCreated
     * does, so a later recreation does not launch the assistant again.
     */
    internal fun launchVA() {
        arguments?.putBoolean(LAUNCH_VA_FRAGMENT, false)
        launchVaWebView()
    }

    /**
     * Same back-stack replace-and-commit pattern as openArticle, with the same AppCompatActivity
     * cast rule.
     */
    private fun openMyAppointments() {
        (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
            .replace(ViewR.id.main_content, MyAppointmentFragment.newInstance())
            .addToBackStack(MyAppointmentFragment::class.simpleName).commit()
    }

    /**
     * Uses commitAllowingStateLoss, so the replace still goes through if the activity has already
     * saved its state. The back-stack name is the chat fragment's simple class name.
     */
    internal fun openVAWebView(url: String) {
        val supportVaChatFragment = SupportVaChatFragment.newInstance(url)
        (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
            .replace(ViewR.id.main_content, SupportVaChatFragment.newInstance(url))
            .addToBackStack(supportVaChatFragment::class.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Only tags the search interaction. The toolbar callback then calls onSupportSearchRequested
     * to open the screen.
     */
    internal fun onSearchButtonClickedAnalytics() {
        androidAnalytics.tagEvent(
            SupportInteractionEvent(
                analyticsProvider,
                analyticsProvider.pageName,
                analyticsProvider.supportSearchInteractionName,
                "Tap",
                analyticsProvider.pageLevel1,
            ),
        )
    }

    /**
     * Replaces the main content with a fresh search screen on the back stack. The same
     * AppCompatActivity cast rule as openArticle applies.
     */
    internal fun onSupportSearchRequested() {
        val appCompatActivity = activity as AppCompatActivity
        val supportSearchFragment = SupportSearchFragment.newInstance()
        appCompatActivity.supportFragmentManager.beginTransaction()
            .replace(ViewR.id.main_content, supportSearchFragment)
            .addToBackStack(supportSearchFragment::class.simpleName).commit()
    }

    /**
     * The dialog result handlers below share one shape. Only POSITIVE_BUTTON_CLICKED acts, tagging
     * an interaction where one is defined and then opening a page; other event types are ignored.
     */
    internal fun handleGoToFacebookDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                androidAnalytics.tagEvent(
                    SupportInteractionEvent(
                        analyticsProvider,
                        analyticsProvider.pageName,
                        analyticsProvider.supportMessengerInteractionName,
                        "Browser",
                        analyticsProvider.pageLevel1,
                    ),
                )
                openWebPage(supportWebPageProvider.facebookUrl)
            }

            else -> Unit
        }
    }

    internal fun handleGoToNetworkAidDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                openWebPage(supportWebPageProvider.networkAidPage)
            }

            else -> Unit
        }
    }

    internal fun handleGoToTwitterDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                androidAnalytics.tagEvent(
                    SupportInteractionEvent(
                        analyticsProvider,
                        analyticsProvider.pageName,
                        analyticsProvider.supportTwitterInteractionName,
                        "Browser",
                        analyticsProvider.pageLevel1,
                    ),
                )
                openWebPage(supportWebPageProvider.twitterUrl)
            }

            else -> Unit
        }
    }

    /**
     * The VA handler is the only one that also tags the negative button. On a positive answer,
     * auth type PREF_AUTH_TYPE_JANRAIN sends the VA target URL through generateSsoUrl; any other
     * type opens it directly.
     */
    internal fun handleGoToVADialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                androidAnalytics.tagEvent(
                    SupportInteractionEvent(
                        analyticsProvider,
                        analyticsProvider.supportPopUpVA,
                        analyticsProvider.supportVAOKInteractionName,
                        "Browser",
                        analyticsProvider.pageLevel1,
                        analyticsProvider.pageName,
                    ),
                )
                if (PREF_AUTH_TYPE_JANRAIN.equals(supportViewModel.getAuthenticationType(), true)) {
                    supportViewModel.generateSsoUrl(ssoProvider.vATargetUrl)
                } else {
                    openWebPage(ssoProvider.vATargetUrl)
                }
            }

            AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> {
                androidAnalytics.tagEvent(
                    SupportInteractionEvent(
                        analyticsProvider,
                        analyticsProvider.supportPopUpVA,
                        analyticsProvider.supportVACancelInteractionName,
                        "Tap",
                        analyticsProvider.pageLevel1,
                        analyticsProvider.pageName,
                    ),
                )
            }

            else -> Unit
        }
    }

    internal fun handleGoToWebContactUsDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                androidAnalytics.tagEvent(
                    SupportInteractionEvent(
                        analyticsProvider,
                        analyticsProvider.pageName,
                        analyticsProvider.supportContactUsInteractionName,
                        "Browser",
                        analyticsProvider.pageLevel1,
                    ),
                )
                openWebPage(supportWebPageProvider.contactUsPage)
            }

            else -> Unit
        }
    }

    /**
     * Answers the no-active-services dialog from onViewCreated. A positive answer opens the
     * sign-in web URL with no analytics event.
     */
    internal fun handleGoToWebPage(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                openWebPage(supportWebPageProvider.rogersSignInWebUrl)
            }

            else -> Unit
        }
    }

    internal fun handleGoToWebSpeedTestDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                androidAnalytics.tagEvent(
                    SupportInteractionEvent(
                        analyticsProvider,
                        analyticsProvider.pageName,
                        analyticsProvider.supportSpeedTestInteractionName,
                        "App Content",
                        analyticsProvider.pageLevel1,
                    ),
                )
                openWebPage(supportWebPageProvider.speedTestPage)
            }

            else -> Unit
        }
    }

    /**
     * On a positive answer, starts the delegate's login activity for result with VIEW_VA_WEBVIEW's
     * request code. onActivityResult acts on that result only if the code equals
     * SUPPORT_VA_REQUEST_CODE or SUPPORT_VA_APPOINTMENT_REQUEST_CODE.
     */
    internal fun handleLoginRequiredForVAWebViewDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                val reason = Constants.LoginReason.VIEW_VA_WEBVIEW
                val loginIntent = supportDelegate.getLoginIntent(requireActivity())
                loginIntent.putExtra("CTN", 11)
                startActivityForResult(loginIntent, reason.activityRequestCode)
            }

            else -> Unit
        }
    }

    /**
     * Mirrors the VA web view handler but uses VIEW_VA_APPOINTMENT_WEBVIEW's request code. If that
     * code equals SUPPORT_VA_APPOINTMENT_REQUEST_CODE, the result opens the appointments screen.
     */
    internal fun handleLoginRequiredForVAappointmentDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                val reason = Constants.LoginReason.VIEW_VA_APPOINTMENT_WEBVIEW
                val loginIntent = supportDelegate.getLoginIntent(requireActivity())
                loginIntent.putExtra("CTN", 11)
                startActivityForResult(loginIntent, reason.activityRequestCode)
            }

            else -> Unit
        }
    }

    /**
     * Action strings serve as both event bus keys and dialog actions. Argument keys are shared
     * between newInstance and onViewCreated, so renaming only one side breaks the link.
     */
    companion object {
        /**
         * onActivityResult handles these two codes itself and passes every other code to the
         * superclass.
         */
        private const val SUPPORT_VA_REQUEST_CODE = 10127
        private const val SUPPORT_VA_APPOINTMENT_REQUEST_CODE = 10128
        private const val ACTION_GO_TO_WEB_CONTACT_US = "goToWebContactUsAction"
        private const val ACTION_GO_TO_SPEED_TEST = "goToWebSpeedTestAction"
        private const val ACTION_GO_TO_VA = "goToWebVAAction"
        private const val ACTION_GO_TO_NETWORK_AID = "goToNetworkAidAction"
        private const val ACTION_GO_TO_FACEBOOK = "goToFacebookAction"
        private const val ACTION_GO_TO_TWITTER = "goToTwitterAction"
        private const val ACTION_LOGIN_REQURIED_FOR_VA_WEBVIEW = "ACTION_LOGIN_REQURIED_FOR_VA_WEBVIEW"
        private const val ACTION_LOGIN_REQURIED_FOR_VA_APPOINTMENT_WEBVIEW =
            "ACTION_LOGIN_REQURIED_FOR_VA_APPOINTMENT_WEBVIEW"
        /**
         * Compared case-insensitively with the view model's authentication type to choose between
         * the SSO and plain flows.
         */
        private const val PREF_AUTH_TYPE_JANRAIN = "JANRAIN"
        private const val ACTION_GO_TO_WEB_PAGE = "GO_TO_WEB_PAGE"
        private const val LAUNCH_VA_FRAGMENT = "LAUNCH_VA_FRAGMENT"
        private const val SHOW_NO_SERVICES_DIALOG = "SHOW_NO_SERVICES_DIALOG"
        private const val QUERY = "QUERY"
        /**
         * Fragment-result key listened for on the parent fragment manager; a result set under it
         * opens the assistant.
         */
        private const val OPEN_VA_FROM_DEEPLINK = "ACTION_OPEN_VA"

        /**
         * Stores all three arguments even at their defaults. Example: newInstance() writes false,
         * false and a null query, which onViewCreated reads back as false, false and "".
         */
        fun newInstance(
            launchVA: Boolean = false,
            showNoServicesDialog: Boolean = false,
            query: String? = null
        ): SupportFragment {
            val supportFragment = SupportFragment()
            val bundle = Bundle()
            bundle.putBoolean(LAUNCH_VA_FRAGMENT, launchVA)
            bundle.putBoolean(SHOW_NO_SERVICES_DIALOG, showNoServicesDialog)
            bundle.putString(QUERY, query)
            supportFragment.arguments = bundle
            return supportFragment
        }
    }
}

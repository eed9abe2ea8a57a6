/*
 * Shows a mobile usage overview as a list of adapter view states in a RecyclerView and forwards
 * clicks from the list's view holders to a presenter. Dependencies arrive through the injected
 * inject method. onViewCreated attaches the adapter and subscribes to event-bus keys whose dialog
 * results become presenter calls. onResume asks the presenter to initialize once the list exists,
 * and onActivityResult turns login results into presenter actions. onDestroyView drops the
 * view-scoped references and subscriptions, while the presenter is kept until onDestroy.
 */
package rogers.platform.feature.usage.ui.overview.overview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import rogers.platform.arch.viper.BaseTabFragment
import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.common.extensions.setGradientItemDecoration
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.component.UnlimitedUsageCardView
import rogers.platform.feature.usage.ui.component.UnlimitedUsageViewModel
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewHolder
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewHolder
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewHolder
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewHolder
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsViewHolder
import rogers.platform.feature.usage.ui.overview.overview.providers.UsageDetailsItemDecorationProvider
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.CallOutMessageViewHolder
import rogers.platform.view.adapter.common.CallOutMessageViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.carousel.CarouselViewHolder
import rogers.platform.view.adapter.common.carousel.CarouselViewState
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewHolder
import rogers.platform.view.adapter.common.fiveghi.FiveGHIViewHolder
import rogers.platform.view.dialog.AlertDialogFragment.AlertDialogEvent
import rogers.platform.view.dialog.AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED
import javax.inject.Inject

/**
 * Each view-holder callback below first checks the container id, and usually the button id, before
 * calling the presenter, so clicks from any other container are dropped silently.
 */
class UsageOverviewFragment : BaseTabFragment(),
    UsageOverviewContract.View,
    UsageOverviewViewHolder.Callback,
    DataPlanViewHolder.Callback,
    TalkAndTextViewHolder.Callback,
    CallOutMessageViewHolder.Callback,
    ViewDetailsViewHolder.Callback,
    CarouselViewHolder.Callback,
    AddLineViewHolder.Callback,
    FiveGHIViewHolder.FiveGHIViewHolderCallback,
    PageActionViewHolder.PageActionViewHolderCallback,
    BrazeBannerCallback,
    ComposeViewItemViewHolder.ComposeViewCallbacks{

    /**
     * The ACTION_ strings are the event-bus keys subscribed to in onViewCreated, and the REQUEST_
     * codes are the request codes matched in onActivityResult.
     */
    companion object {
        const val ACTION_USAGE_PAGE_VIEW = "ACTION_USAGE_PAGE_VIEW"
        const val ACTION_SESSION_EXPIRED = "ACTION_SESSION_EXPIRED"
        const val ACTION_LOGIN_REQUIRED_FOR_NPI = "ACTION_LOGIN_REQUIRED_FOR_NPI"
        const val ACTION_LOGIN_REQUIRED_FOR_OVERAGE = "ACTION_LOGIN_REQUIRED_FOR_OVERAGE"
        const val ACTION_STREAM_SAVER_ALERT_DIALOG = "ACTION_STREAM_SAVER_ALERT_DIALOG"
        const val ACTION_LOGIN_REQUIRED_FOR_MULTILINE_TVM = "ACTION_LOGIN_REQUIRED_FOR_MULTILINE_TVM"
        const val ACTION_LOGIN_REQUIRED_FOR_SINGLELINE_TVM = "ACTION_LOGIN_REQUIRED_FOR_SINGLELINE_TVM"
        const val ACTION_LOGIN_REQUIRED_FOR_MANAGE_SUSPENSION = "ACTION_LOGIN_REQUIRED_FOR_MANAGE_SUSPENSION"
        const val ACTION_LOGIN_REQURIED_FOR_ADD_LINE_OWN_DEVICE_URL = "ACTION_LOGIN_REQURIED_FOR_ADD_LINE_OWN_DEVICE_URL"
        const val ACTION_LOGIN_REQURIED_FOR_ADD_LINE_NEW_DEVICE_URL = "ACTION_LOGIN_REQURIED_FOR_ADD_LINE_NEW_DEVICE_URL"
        const val ACTION_AUTO_PAY_LOGIN_REQUIRED = "ACTION_AUTO_PAY_LOGIN_REQUIRED"
        private const val REQUEST_LOGIN_APPLE_NPI = 10001
        private const val REQUEST_LOGIN_DATA_OVERAGE = 10002
        private const val REQUEST_LOGIN_MULTILINE_TVM = 10003
        private const val REQUEST_LOGIN_MANAGE_SUSPENSION = 10004
        private const val REQUEST_LOGIN_ADD_LINE_OWN_DEVICE = 10008
        private const val REQUEST_LOGIN_NEW_ADD_LINE_NEW_DEVICE = 10009
        private const val REQUEST_AUTO_PAY = 10456

        /**
         * Takes no arguments because every dependency is supplied afterwards through inject.
         */
        fun newInstance(): UsageOverviewFragment = UsageOverviewFragment()
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; init uses its null state to tell whether
     * a view currently exists.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Cleared in onDestroyView, so later view calls that go through it with ?. do nothing until a
     * new instance is injected.
     */
    var viewHolderAdapter: ViewHolderAdapter? = null

    /**
     * Unlike the view-scoped fields, this survives onDestroyView and is released only in
     * onDestroy, after its final cleanup call.
     */
    var presenter: UsageOverviewContract.Presenter? = null
    private var itemDecorationProvider: UsageDetailsItemDecorationProvider? = null
    var eventBus: EventBusFacade? = null
    private var presenterDelegate: UsageOverviewContract.PresenterDelegate? = null
    private var configManager: ConfigManager? = null
    private var configEasFacade: ConfigEasFacade? = null

    @Inject
    lateinit var brazeFacade: BrazeFacade

    /**
     * Holds the event-bus subscriptions; it is set to null in onDestroyView and recreated in the
     * next onViewCreated.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Appends the given states to the adapter; once the view is destroyed the adapter is null
        // and the call is ignored.
        viewHolderAdapter?.addViewStates(viewStates)
    }

    override fun showUsageBackground(isOverage: Boolean) {
        // The provider returns a pair of colors, destructured as start color and base color; no
        // decoration is applied if the provider is gone.
        itemDecorationProvider?.getItemDecorationColors()?.let { colors ->
            val (fromColor, baseColor) = colors

            // An overage starts the gradient at the base color instead of the start color, so with
            // isOverage true both ends of the pair collapse to baseColor as the starting color.
            val fromColors = if (isOverage) baseColor else fromColor

            // The gradient is tied to the usage-overview and monthly-data-plan view type ids, with
            // the two fractional arguments passed through unchanged.
            recyclerView?.setGradientItemDecoration(
                fromColors,
                R.id.adapter_view_type_usage_overview,
                R.id.adapter_view_type_monthly_data_plan,
                0.7,
                0.6
            )

        }
    }

    override fun removeCallOutMessage(@IdRes viewStateId: Int) {
        viewHolderAdapter?.removeViewStateById(viewStateId)
    }

    override fun onCallOutMessageViewClicked(@IdRes containerId: Int, @IdRes viewId: Int) {
        if (containerId == R.id.view_call_out_message_container) {
            // The banner's state is read back from the adapter only to learn its isOverage flag;
            // when no state has that id the presenter receives false.
            val viewState: CallOutMessageViewState? = viewHolderAdapter
                ?.getViewStateById(R.id.view_call_out_message_container) as CallOutMessageViewState?
            when (viewId) {
                R.id.button_dismiss -> presenter?.onDismissClicked(viewState?.isOverage ?: false)
                R.id.button_add_data -> presenter?.onDismissAndAddDataClicked(viewState?.isOverage ?: false)
                else -> Unit
            }
        }
    }

    override fun onUsageOverviewDetailsClicked(@IdRes containerId: Int, @IdRes viewId: Int) {
        if (containerId == R.id.view_usage_overview_container) {
            when (viewId) {
                // Requesting details directly and requesting them through a login-gated button
                // reach different presenter entry points.
                R.id.button_usage_overview_details -> presenter?.onOverageDetailsRequested()
                R.id.button_overage_details_requires_janrain -> presenter?.onOverageDetailsRequiresLogin()
                else -> Unit
            }
        }
    }

    override fun onDataPlanViewClicked(
        @IdRes containerId: Int,
        @IdRes viewId: Int,
        analyticBinding: Any?
    ) {
        if (containerId == R.id.view_usage_data_plan_container) {
            when (viewId) {
                R.id.button_usage_overview_details -> presenter?.onViewDetailsRequested()
                R.id.button_unlimited_usage_details -> presenter?.onUnlimitedPlanViewDetailsClicked()
                // The opaque analyticBinding from the view holder is handed to the presenter
                // unchanged as the add-data routing value.
                R.id.button_add_data -> presenter?.onAddDataRequested(addDataRouting = analyticBinding)
                else -> Unit
            }
        }
    }

    override fun onViewDetailsClicked(@IdRes containerId: Int, @IdRes viewId: Int) {
        // Both the view-details button here and the limited talk-and-text action below lead to the
        // same presenter call.
        if (containerId == R.id.view_talk_text_view_details
            && viewId == R.id.button_view_details
        ) {
            presenter?.onTalkAndTextViewDetailsClicked()
        }
    }

    override fun onActionClicked(@IdRes containerId: Int) {
        if (containerId == R.id.view_limited_talk_and_text_container) {
            presenter?.onTalkAndTextViewDetailsClicked()
        }
    }

    override fun onCarouselItemClicked(
        @IdRes containerId: Int,
        metadata: Map<String, String>
    ) {
        // There is no else branch, so a container id not listed here produces no action.
        when {
            containerId == R.id.view_offer_banner_setup_automatic_payment ->
                presenter?.onAutoPayBannerPressed()
            containerId == R.id.view_offer_banner_npi -> presenter?.onOpenNpiRequested()
            containerId == R.id.view_offer_add_internet -> presenter?.onInternetPromoPressed()
            // These three banner containers are matched explicitly and deliberately do nothing on
            // click.
            containerId == R.id.view_offer_banner_disney_plus ||
                    containerId == R.id.view_offer_banner_xbox_game_pass ||
                    containerId == R.id.view_offer_banner_apple_music ->
                Unit
            containerId == R.id.view_offer_banner_generic -> presenter?.onGenericBannerPressed()
            containerId == R.id.view_offer_banner_shaw -> {
                // The target URL comes from the item's metadata; if the key is absent the click is
                // ignored rather than sent with an empty URL.
                val url = metadata["KEY_SHAW_BANNER_ACTION_URL"]
                if (url != null) {
                    presenter?.onShawBannerPressed(url)
                }
            }
            containerId == R.id.view_offer_satellite -> presenter?.onSatelliteBannerPressed()
            containerId == R.id.view_offer_banner_ppc -> presenter?.onOpenPPCBuyFlow()
        }
    }

    override fun onCarouselItemScrolled(containerId: Int, metadata: Map<String, String>) {
        // Unused callback.
    }

    override fun onCarouselItemPositionChange(
        containerId: Int,
        metadata: Map<String, String>,
        item: CarouselViewState.Item,
        position: String
    ) {
        // Only the container id, item and position reach the presenter; the metadata map is not
        // forwarded.
        presenter?.onCarouselItemPositionChanged(containerId, item, position)
    }

    override fun onaddLineViewClicked(@IdRes containerId: Int, @IdRes buttonId: Int) {
        // Both the container and the button id must match before an add-line request is made.
        if (containerId == R.id.view_add_line && buttonId == R.id.button_add_line) {
            presenter?.onAddLineRequested()
        }
    }

    override fun getFiveGhiDetails(fiveGHIType: String) {
        // The banner type string is passed through so the presenter can tell which 5G banner was
        // tapped.
        presenter?.getDetailsFiveGHIBannerClicked(fiveGHIType)
    }

    override fun removeFiveGhiBanner(@IdRes viewStateId: Int) {
        // Removal is purely visual; recording the dismissal goes through closeFiveGhiBanner and
        // the presenter.
        viewHolderAdapter?.removeViewStateById(viewStateId)
    }

    override fun closeFiveGhiBanner(fiveGHIType: String) {
        presenter?.onDismissFiveGhiBannerClicked(fiveGHIType)
    }

    /**
     * Only the temporary-suspension container inspects buttonId; the two add-a-line containers
     * react to any button.
     */
    override fun onPageActionClicked(@IdRes containerId: Int, @IdRes buttonId: Int, metadata: Map<String, String>) {
        if (containerId == R.id.view_temporary_suspension_banner) {
            when (buttonId) {
                rogers.platform.view.R.id.image_icon_top_right -> {
                    (viewHolderAdapter
                        ?.getViewStateById(R.id.view_temporary_suspension_banner) as PageActionViewState?)?.let {
                        viewHolderAdapter?.removeViewStateById(R.id.view_temporary_suspension_banner)
                        presenter?.markLastTemporarySuspensionBannerDismissed()
                    }
                }

                rogers.platform.view.R.id.image_warning_right -> {
                    presenter?.onManageSuspensionRequested()
                }
                else -> Unit
            }
        } else if (containerId == R.id.view_add_a_line_own_device) {
            presenter?.onAddLineOwnDeviceTabviewRequested()
        } else if (containerId == R.id.view_add_a_line_new_device) {
            presenter?.onAddLineNewDeviceTabviewRequested()
        }
    }

    override fun openChildRequested(
        @IdRes containerId: Int,
        usePageActionTypeRouterFallback: Boolean,
        shouldAddAnalytics: Boolean
    ) {
        // Only the Apple NPI container is handled; both boolean flags are ignored.
        if (containerId == R.id.view_show_apple_npi) {
            presenter?.onOpenNpiRequested()
        }
    }
    /*ComposeViewCallbacks*/
    override fun getComposeView(containerId: Int, data: Any): @Composable () -> Unit {
        // The returned lambda draws content only for the unlimited-data card container; for any
        // other id it composes nothing.
        return {
            if (containerId == R.id.view_unlimited_data_usage_card) {
                // Density is overridden with fontScale 1f while keeping the screen density, so the
                // card's text ignores the system font-size setting.
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        density = LocalDensity.current.density,
                        fontScale = 1f
                    )
                ) {
                    // data is cast, so for this container the caller must supply an
                    // UnlimitedUsageViewModel or the cast throws.
                    UnlimitedUsageCardView(data as UnlimitedUsageViewModel)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_usage_overview, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        recyclerView = view.findViewById(R.id.usage_summary_recycler_view)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@UsageOverviewFragment.context)
            // Stable ids are set before the adapter is attached, since RecyclerView.Adapter
            // refuses to change this once observers are registered.
            viewHolderAdapter?.setHasStableIds(true)
            adapter = viewHolderAdapter
        }
        // After a previous onDestroyView the composite is null and is recreated; otherwise it is
        // cleared so re-running this method does not leave duplicate subscriptions.
        if (disposables == null) {
            disposables = CompositeDisposable()
        } else {
            disposables?.clear()
        }
        // If the event bus was not injected, or was cleared, no subscriptions are made at all.
        eventBus?.run {
            // Each subscription checks the event's type before acting, so payloads of another type
            // on the same key are ignored.
            disposables?.add(register("SESSION_IS_INVALID.SESSION_IS_INVALID").subscribe { event ->
                if (event is Event) {
                    presenter?.onSessionExpired()
                }
            })

            disposables?.add(register(ACTION_SESSION_EXPIRED).subscribe { event ->
                if (event is AlertDialogEvent) {
                    when (event.result.eventType) {
                        POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredConfirmed()
                        else -> Unit
                    }
                }
            })

            disposables?.add(register(ACTION_USAGE_PAGE_VIEW).subscribe { event ->
                if (event is Event) {
                    presenter?.trackUsagePageEvent()
                }
            })
            // Each login-required key sends its dialog result to onLoginDialogResult with the
            // LoginReason that the presenter should resume after login.
            disposables?.add(register(ACTION_LOGIN_REQUIRED_FOR_NPI).subscribe { event ->
                if (event is AlertDialogEvent) {
                    onLoginDialogResult(event, UsageOverviewContract.LoginReason.VIEW_NPI_OFFER)
                }
            })

            disposables?.add(register(ACTION_AUTO_PAY_LOGIN_REQUIRED).subscribe { event ->
                if (event is AlertDialogEvent) {
                    onLoginDialogResult(event, UsageOverviewContract.LoginReason.AUTO_PAY)
                }
            })
            disposables?.add(register(ACTION_LOGIN_REQUIRED_FOR_OVERAGE).subscribe { event ->
                if (event is AlertDialogEvent) {
                    onLoginDialogResult(event, UsageOverviewContract.LoginReason.VIEW_DATA_OVERAGE)
                }
            })

            // A positive answer on the stream saver dialog is forwarded to the presenter; any
            // other button does nothing.
            disposables?.add(register(ACTION_STREAM_SAVER_ALERT_DIALOG).subscribe { event ->
                if (event is AlertDialogEvent) {
                    when (event.result.eventType) {
                        POSITIVE_BUTTON_CLICKED -> presenter?.onStreamSaverDecommissionDialog()
                        else -> Unit
                    }
                }
            })

            disposables?.add(register(ACTION_LOGIN_REQUIRED_FOR_MULTILINE_TVM).subscribe { event ->
                if (event is AlertDialogEvent) {
                    onLoginDialogResult(event, UsageOverviewContract.LoginReason.VIEW_MULTILINE_TVM)
                }
            })
            disposables?.add(
                register(ACTION_LOGIN_REQUIRED_FOR_SINGLELINE_TVM)
                    .subscribe { event ->
                        if (event is AlertDialogEvent) {
                            onLoginDialogResult(
                                event,
                                UsageOverviewContract.LoginReason.VIEW_MULTILINE_TVM
                            )
                        }
                    }
            )
            disposables?.add(
                register(ACTION_LOGIN_REQUIRED_FOR_MANAGE_SUSPENSION)
                    .subscribe { event ->
                        if (event is AlertDialogEvent) {
                            onLoginDialogResult(
                                event,
                                UsageOverviewContract.LoginReason.VIEW_MANAGE_SUSPENSION
                            )
                        }
                    }
            )
            disposables?.add(
                register(ACTION_LOGIN_REQURIED_FOR_ADD_LINE_OWN_DEVICE_URL).subscribe { event ->
                    if (event is AlertDialogEvent) {
                        onLoginDialogResult(
                            event,
                            UsageOverviewContract.LoginReason.VIEW_ADD_LINE_OWN_DEVICE
                        )
                    }
                }
            )

            disposables?.add(
                register(ACTION_LOGIN_REQURIED_FOR_ADD_LINE_NEW_DEVICE_URL).subscribe { event ->
                    if (event is AlertDialogEvent) {
                        onLoginDialogResult(
                            event,
                            UsageOverviewContract.LoginReason.VIEW_ADD_LINE_NEW_DEVICE
                        )
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // init runs on every resume, so the presenter is asked to initialize again each time the
        // fragment comes back to the foreground.
        init()
    }

    override fun init() {
        // Initialization is skipped while no view exists, for example after onDestroyView.
        if (recyclerView != null) {
            presenter?.onInitializeRequested()
        }
    }

    /**
     * Method injection stores every dependency except brazeFacade, which is field-injected; it
     * must run before onViewCreated, or the adapter and event bus are null there and the screen
     * stays empty.
     */
    @Inject
    fun inject(
        presenter: UsageOverviewContract.Presenter,
        viewHolderAdapter: ViewHolderAdapter,
        itemDecorationProvider: UsageDetailsItemDecorationProvider,
        eventBus: EventBusFacade,
        delegate: UsageOverviewContract.PresenterDelegate,
        configManager: ConfigManager,
        configEasFacade: ConfigEasFacade,
    ) {
        this.presenter = presenter
        this.viewHolderAdapter = viewHolderAdapter
        this.eventBus = eventBus
        this.itemDecorationProvider = itemDecorationProvider
        this.presenterDelegate = delegate
        this.configManager = configManager
        this.configEasFacade = configEasFacade
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val presenter = presenter
        val presenterDelegate = presenterDelegate
        val  configManager = configManager
        // If any of these is null, the result is ignored entirely, including the super call.
        // onDestroyView clears presenterDelegate and configManager.
        if (presenter != null && presenterDelegate != null && configManager != null) {
            // When the login screen reports RESULT_CANCELED and the EAS config is enabled, the
            // code stored in EasCtnToJanrainResult is used instead; with EAS disabled, a cancel
            // stays RESULT_CANCELED and never matches success.
            val easlCtnResult = if (resultCode == Activity.RESULT_CANCELED &&
                configEasFacade?.isEnabled == true) {
                EasCtnToJanrainResult.resultCode
            } else {
                resultCode
            }
            // Known login request codes are all handled here and never reach super; only other
            // codes are passed to the base class.
            when (requestCode) {
                REQUEST_LOGIN_ADD_LINE_OWN_DEVICE,
                REQUEST_LOGIN_NEW_ADD_LINE_NEW_DEVICE,
                REQUEST_LOGIN_APPLE_NPI,
                REQUEST_LOGIN_DATA_OVERAGE,
                REQUEST_LOGIN_MULTILINE_TVM,
                REQUEST_LOGIN_MANAGE_SUSPENSION,
                REQUEST_AUTO_PAY -> {
                    // A login counts as successful only when the mapped code equals the delegate's
                    // success code and the delegate does not flag the returned data with its
                    // ctn-not-listed check.
                    if (easlCtnResult == presenterDelegate.getLoginSuccessResultCode()
                        && !presenterDelegate.isCtnNotListedResultDataCode(data)) {
                        when (requestCode) {
                            REQUEST_LOGIN_APPLE_NPI -> {
                                presenter.onLoginSuccessfulForAppleNPI()
                                // The stored EAS result is reset after each successful branch, so
                                // a later cancel with EAS enabled is mapped from a fresh value.
                                EasCtnToJanrainResult.reset()
                            }
                            REQUEST_LOGIN_DATA_OVERAGE -> {
                                presenter.onLoginSuccessfulForDataOverage()
                                EasCtnToJanrainResult.reset()
                            }
                            REQUEST_LOGIN_MULTILINE_TVM -> {
                                presenter.onLoginSuccessfulForMultilineTvm()
                                EasCtnToJanrainResult.reset()
                            }
                            REQUEST_LOGIN_MANAGE_SUSPENSION -> {
                                presenter.onLoginSuccessfulForManageSuspension()
                                EasCtnToJanrainResult.reset()
                            }
                            REQUEST_AUTO_PAY -> {
                                // After login for auto pay the original banner press is replayed
                                // on the presenter.
                                presenter.onAutoPayBannerPressed()
                                EasCtnToJanrainResult.reset()
                            }
                            REQUEST_LOGIN_ADD_LINE_OWN_DEVICE -> {
                                // Both add-line flows continue straight to their URL requests once
                                // login succeeds.
                                presenter.onAddLineOwnDeviceUrlRequested()
                                EasCtnToJanrainResult.reset()
                            }
                            REQUEST_LOGIN_NEW_ADD_LINE_NEW_DEVICE -> {
                                presenter.onAddLineNewDeviceUrlRequested()
                                EasCtnToJanrainResult.reset()
                            }
                        }

                    }
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBrazeBannerClick(url: Uri) {
        // Banner URIs are handed straight to the Braze facade, which must already be injected when
        // a banner is clicked.
        brazeFacade.handleBannerClickUri(url)
    }

    private fun onLoginDialogResult(
        event: AlertDialogEvent,
        loginReason: UsageOverviewContract.LoginReason
    ) {
        // Only the positive button starts the login flow; dismissing or any other button leaves
        // the presenter untouched.
        when (event.result.eventType) {
            POSITIVE_BUTTON_CLICKED -> presenter?.onLoginConfirmedRequested(loginReason)
            else -> Unit
        }
    }

    override fun onDestroy() {
        // Final cleanup runs before the reference is dropped, matching the earlier
        // onCleanUpRequested call in onDestroyView.
        presenter?.onFinalCleanupRequested()
        presenter = null
        super.onDestroy()
    }

    /**
     * The presenter is asked to clean up here, and is released in onDestroy after its final
     * cleanup. Disposables are cleared so event handlers stop with the view.
     */
    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        viewHolderAdapter = null
        itemDecorationProvider = null
        eventBus = null
        disposables?.clear()
        disposables = null
        presenterDelegate = null
        configManager = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun clearView() {
        // Removes every state from the adapter, leaving the list empty until the presenter
        // supplies new states.
        viewHolderAdapter?.removeAllViewStates()
    }

    override fun clearDisposables() {
        // Only the presenter's disposables are cleared here; the fragment's own event-bus
        // subscriptions are left in place.
        presenter?.clearDisposables()
    }
}

/*
 * Runs the usage screen. It links pull-to-refresh to the presenter and reacts to event-bus actions
 * for refresh completion, usage page views, payment-method selection and session expiry. Injected
 * collaborators are held in nullable fields. onViewCreated adds every bus subscription to one
 * CompositeDisposable, and onDestroyView clears it after cleaning up and releasing the presenter.
 * On the first "ALL_API_CALLED" event, the fragment may show a BPO offers bottom sheet when a
 * feature flag is on and enough whole days have passed since the last dismissal. It then
 * unregisters that event and collects offer-central offers.
 */
package com.evlatra.myaccount.ui.main.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dynatrace.android.agent.Dynatrace
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.badge.BadgeContract
import com.evlatra.myaccount.ui.badge.BadgeFragment
import com.prilano.platform.qualtrics.QualtricsFacade
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.bpo.viewmodels.BpoOffersViewModel
import rogers.platform.feature.bpo.views.fragments.BpoOffersBottomSheetDialogFragment
import rogers.platform.feature.offercentral.viewmodels.OfferCentralViewModel
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager

class UsageFragment : BaseFragment(), UsageContract.View, SwipeRefreshLayout.OnRefreshListener {

    override val containerId: Int = R.id.scroll_view_usage

    private var presenter: UsageContract.Presenter? = null
    private var eventBus: EventBusFacade? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var preferenceFacade: PreferenceFacade? = null
    private var configManager: ConfigManager? = null
    var stringProvider: StringProvider? = null
    private var appSession: AppSession? = null
    private val disposables = CompositeDisposable()
    /**
     * Starts at 3. onViewCreated replaces it with an integer parsed from a string resource
     * whenever stringProvider is set. stringProvider only gates the lookup, because the value
     * comes from the fragment's own getString.
     */
    var DAYS_UNTIL_BPO_BOTTOM_SHEET = 3
        private set

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val bpoOffersViewModel: BpoOffersViewModel by viewModels { viewModelFactory }
    private val offerCentralViewModel: OfferCentralViewModel by activityViewModels { viewModelFactory }

    /**
     * Counts whole days, truncated, from the stored dismissal time for the current account to now.
     * Dismissed 3.9 days ago gives 3, which is not greater than 3, so no sheet; dismissed 4 days
     * ago gives 4 and passes. With no preferences or session it returns Long.MAX_VALUE, so the day
     * check always passes.
     */
    private val daysSinceBpoBottomSheetDismissed: Long
        get() = if (preferenceFacade == null || appSession == null) Long.MAX_VALUE
        else TimeUnit.MILLISECONDS.toDays(Date().time - preferenceFacade!!.getLastBpoOfferDismissedTimestamp(appSession!!.currentAccountMvvm))

    /**
     * Method injection fills the fields. Until it runs they stay null, which is why every use goes
     * through safe calls.
     */
    @Inject
    @Suppress("unused")
    fun inject(
        presenter: UsageContract.Presenter,
        eventBus: EventBusFacade,
        preferenceFacade: PreferenceFacade,
        configManager: ConfigManager,
        appSession: AppSession,
        stringProvider: StringProvider,
        deepLinkHandler: DeeplinkHandler
    ) {
        this.presenter = presenter
        this.eventBus = eventBus
        this.preferenceFacade = preferenceFacade
        this.configManager = configManager
        this.appSession = appSession
        this.stringProvider = stringProvider
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_usage, container, false)
    }

    /**
     * The presenter is told to clean up before its reference is dropped. clear() disposes the bus
     * subscriptions but keeps the composite usable, so a recreated view can add new ones.
     */
    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        presenter = null
        eventBus = null
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * Returns Unit when there is no presenter, so the expression still fits the listener's Unit
     * signature.
     */
    override fun onRefresh() = presenter?.onRefreshRequested() ?: Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Dynatrace.identifyUser(appSession?.sessionData?.sessionData?.username)
        val scrollView = view.findViewById<NestedScrollView>(containerId)

        // Registers this fragment as the swipe listener, so a pull gesture reaches onRefresh.
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_usage)?.apply {
            this.setOnRefreshListener(this@UsageFragment)
        }

        swipeRefreshLayout?.setColorSchemeResources(R.color.fido_dark_aqua)

        eventBus?.let { bus ->
            disposables.apply {
                add(
                    bus.register("ACTION_REFRESH_COMPLETED").subscribe { event ->
                        if (event is Event) handleRefreshComplete(event)
                    }
                )

                add(
                    bus.register("ACTION_USAGE_PAGE_VIEW").subscribe { event ->
                        if (event is Event) handleUsageTabSelected(event)
                    }
                )
                // Both usage page-view events lead to the same survey request.
                add(
                    bus.register("ACTION_TAG_INTERNET_USAGE_PAGE_VIEW").subscribe { event ->
                        if (event is Event) handleUsageTabSelected(event)
                    }
                )
                add(
                    bus.register("ACTION_SELECT_BILLING_PAYMENT_METHOD").subscribe { event ->
                        if (event is Event) handleSelectBillingPaymentMethod(event)
                    }
                )
                add(
                    bus.register("goToSessionExpiredAction").subscribe { event ->
                        if (event is Event) handleIdTokenExpired(event)
                    }
                )

                DAYS_UNTIL_BPO_BOTTOM_SHEET = stringProvider?.let { getString(rogers.platform.feature.bpo.R.string.bpo_offer_to_show_no_of_days).toInt() }
                    ?: DAYS_UNTIL_BPO_BOTTOM_SHEET

                // The feature flag and day threshold decide only whether BPO offers load.
                // Unregistering makes this block react once, and collectOffers runs whether or not
                // the sheet is shown.
                add(
                    bus.register("ALL_API_CALLED").subscribe {
                        configManager?.takeIf {
                            it.featureEnabled("Show BPO Offers") && daysSinceBpoBottomSheetDismissed > DAYS_UNTIL_BPO_BOTTOM_SHEET
                        }?.run { loadBpoOffers() }
                        bus.unregister("ALL_API_CALLED")
                        offerCentralViewModel.collectOffers()
                    }
                )
            }
        }

        // Places a CTN-mode badge in the badge container, replacing any fragment already there.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content_badge, BadgeFragment.newInstance(BadgeContract.Mode.CTN))
            .commit()

        // Runs only after the subscriptions and the badge are in place.
        presenter?.onInitializeRequested()
    }

    private fun isBPOOfferDialogLoaded(): Boolean {
        // True only if a fragment with the sheet's tag exists and is visible; a missing fragment
        // gives false.
        return childFragmentManager.findFragmentByTag(BpoOffersBottomSheetDialogFragment.TAG)?.isVisible == true
    }

    private fun loadBpoOffers() {
        // The condition passes when the session is null or isEasAuth is true. It also needs no
        // sheet to be showing.
        if (appSession?.isEasAuth() != false && !isBPOOfferDialogLoaded()) {
            // The collector starts before the load request so it catches the result. It lives in
            // the view lifecycle scope, so it stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                bpoOffersViewModel.bpoOffers.collectLatest {
                    // A null or empty list shows nothing.
                    if (it.orEmpty().isNotEmpty()) {
                        // Show the sheet only when at least one offer is not yet redeemed
                        if (it.orEmpty().all { bpoOffer -> bpoOffer.isRedeemed }) return@collectLatest
                        // Checks again before showing, because later emissions could otherwise
                        // stack a second sheet.
                        if (!isBPOOfferDialogLoaded()) BpoOffersBottomSheetDialogFragment.newInstance()
                            .show(childFragmentManager, BpoOffersBottomSheetDialogFragment.TAG)
                    }
                }
            }

            bpoOffersViewModel.loadBpoOffers()
        }

    }

    private fun handleSelectBillingPaymentMethod(event: Event) {
        // Always sends the same fixed payment-method deeplink, whatever the event holds.
        presenter?.onDeeplinkRequested("fidoapp://view/bill/paymentMethod")
    }

    /**
     * Reached from the presenter through the view contract and from the refresh-completed bus
     * event. Either way it stops the spinner.
     */
    override fun finishedRefreshing() {
        swipeRefreshLayout?.isRefreshing = false
    }

    private fun handleRefreshComplete(event: Event) = finishedRefreshing()

    private fun handleUsageTabSelected(event: Event) {
        // Asks for the usage-view survey with a 3000 ms delay.
        presenter?.onQualtricsSurveyRequested(QualtricsFacade.EventName.VIEW_USAGE, delayMillis = 3000)
    }

    private fun handleIdTokenExpired(event: Event) {
        presenter?.onIdTokenExpiredErrorConfirmed()
    }

    companion object {
        fun newInstance() = UsageFragment()
    }
}

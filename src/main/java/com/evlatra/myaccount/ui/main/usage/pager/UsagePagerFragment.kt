/*
 * Hosts a tabbed usage screen: a ViewPager with up to three child tab fragments, built by the
 * UsageTabCategory read from the arguments, and a TabLayout strip that is hidden when the internet
 * category has its extra tab turned off by config. The inject method must supply the dependencies
 * before onViewCreated, which sets up the adapter, forwards page changes to the presenter and
 * subscribes to named event-bus events that become navigation or presenter calls. Each navigation
 * request is posted to the pager with a 100 ms delay instead of running at once. All subscriptions
 * share one CompositeDisposable, which onDestroyView clears along with the injected references.
 */
package com.evlatra.myaccount.ui.main.usage.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evlatra.myaccount.R
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseTabFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.ui.phone.PhoneFragment
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.utils.ViewPagerPageChangeAnimator
import rogers.platform.view.utils.WrapContentHeightViewPager
import unnamed.UsagePagerRunnable
import unnamed.UsagePlanTabSelector

class UsagePagerFragment : BaseFragment(), UsagePagerContract.View {

    companion object {

        private const val KEY_PARENT_SCROLL_VIEW_ID = "KEY_PARENT_SCROLL_VIEW_ID"
        private const val KEY_TAB_CATEGORY = "KEY_TAB_CATEGORY"

        /**
         * Both values go into the arguments bundle so they survive fragment re-creation; the
         * category is stored as its toInt() value and rebuilt with UsageTabCategory.create in
         * onCreate.
         */
        fun newInstance(parentContainerId: Int, tabCategory: UsageTabCategory): UsagePagerFragment {
            return UsagePagerFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_PARENT_SCROLL_VIEW_ID, parentContainerId)
                    putInt(KEY_TAB_CATEGORY, tabCategory.toInt())
                }
            }
        }

        // Walks up the view hierarchy until a view with the given id is found.
        private fun findAncestorById(from: View, id: Int): View? {
            // The id never changes during recursion, so an unset id (-1, the default from
            // onCreate) throws on the first call without walking the tree.
            if (id < 0) {
                throw IllegalStateException("Unknown parent scroll view ID")
            }

            if (from.id == id) {
                return from
            }

            // Recurses through parents that are Views; a parent that is not a View, as at the top
            // of the hierarchy, ends the search with null.
            return (from.parent as? View)?.let { findAncestorById(it, id) }
        }
    }

    /**
     * Nullable because onDestroyView drops it; the event lambdas read it through this.presenter,
     * so events that arrive after that are ignored.
     */
    internal var presenter: UsagePagerContract.Presenter? = null

    private var deeplinkStep: UsageDeeplinkStep? = null

    private var stringProvider: StringProvider? = null

    private lateinit var analytics: Analytics

    private lateinit var usageAnalyticsProvider: UsageAnalytics.Provider

    lateinit var tabCategory: UsageTabCategory
        private set

    private val disposable = CompositeDisposable()

    /**
     * Must run before onViewCreated, which returns early, with no adapter or subscriptions, if any
     * of these references is still null.
     */
    @Inject
    fun inject(presenter: UsagePagerContract.Presenter,
               deeplinkStep: UsageDeeplinkStep,
               stringProvider: StringProvider,
               analytics: Analytics,
               usageAnalyticsProvider: UsageAnalytics.Provider,
               eventBus: EventBusFacade,
               configManager: ConfigManager) {
        this.presenter = presenter
        this.deeplinkStep = deeplinkStep
        this.stringProvider = stringProvider
        this.analytics = analytics
        this.usageAnalyticsProvider = usageAnalyticsProvider
        this.eventBus = eventBus
        this.configManager = configManager
    }

    private var parentScrollViewId = -1

    @JvmField
    var pager: WrapContentHeightViewPager? = null

    internal var pagerAdapter: UsageFragmentPagerAdapter? = null

    private var pageChangeAnimator: ViewPagerPageChangeAnimator? = null

    private var eventBus: EventBusFacade? = null

    private var configManager: ConfigManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key give -1, which later makes findAncestorById throw.
        parentScrollViewId = arguments?.getInt(KEY_PARENT_SCROLL_VIEW_ID, -1) ?: -1

        // Null arguments throw here; present arguments without the key read as 0, because getInt
        // defaults to 0.
        tabCategory = UsageTabCategory.create(
            (arguments ?: throw IllegalArgumentException("No tab category specified")).getInt(KEY_TAB_CATEGORY)
        )
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_usage_pager, container, false)
    }

    /**
     * The presenter is told to clean up before the references are dropped. clear(), unlike
     * dispose(), keeps the container usable, so a later onViewCreated can add subscriptions to it
     * again.
     */
    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        presenter = null
        deeplinkStep = null
        stringProvider = null
        eventBus = null
        configManager = null
        super.onDestroyView()
        disposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reading tab0Fragment creates it if the adapter has not yet done so.
        deeplinkStep?.performStep()
        // Tab 0 is reset on every resume by clearing and then reinitializing it; onStop does the
        // clearing half alone.
        pagerAdapter?.tab0Fragment?.run {
            clearDisposables()
            init()
        }
    }

    override fun onStop() {
        super.onStop()
        pagerAdapter?.tab0Fragment?.clearDisposables()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pager = view.findViewById<WrapContentHeightViewPager>(R.id.pager_usage)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabs_usage)
        // Any missing view or dependency ends setup here, leaving the pager without an adapter and
        // the bus without subscriptions.
        val presenter = presenter ?: return
        val pager = pager ?: return
        val tabStrip = tabLayout ?: return
        val stringProvider = stringProvider ?: return
        val eventBus = eventBus ?: return
        val configManager = configManager ?: return

        // enabled is set right after construction because getCount reports 0 until then. Example:
        // category INTERNET with the config flag on gives tabOverride true, so the strip is hidden
        // and getCount(true) decides the page count.
        pagerAdapter = UsageFragmentPagerAdapter(childFragmentManager, stringProvider, tabCategory).apply {
            enabled = true
            tabOverride = this@UsagePagerFragment.tabCategory == UsageTabCategory.INTERNET &&
                configManager.featureEnabled("Internet Equipment Plan Disabled")

            if (tabOverride) {
                tabStrip.visibility = View.GONE
            } else {
                tabStrip.visibility = View.VISIBLE
            }
        }

        pager.adapter = pagerAdapter

        (findAncestorById(view, parentScrollViewId) as? NestedScrollView)?.let {
            pageChangeAnimator = ViewPagerPageChangeAnimator(it, pager)
        }

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                pageChangeAnimator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pageChangeAnimator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                pageChangeAnimator?.onPageSelected(position)

                // Only positions 0, 1 and 2 reach the presenter; any other position is ignored.
                when (position) {
                    0 -> presenter.onUsageTabSelected()
                    1 -> presenter.onPhoneTabSelected()
                    2 -> presenter.onPlanTabSelected()
                }
            }
        })

        // Runs after the adapter is set, so the TabLayout builds its tabs from the adapter's count
        // and getPageTitle.
        tabStrip.setupWithViewPager(pager)

        trackUsagePageEvent()
        val disposable = disposable
        disposable.add(
            eventBus.register("goToComparePlansAction").subscribe { event ->
                showOffersPage(false, false)
            }
        )
        disposable.add(
            eventBus.register("goToComparePlansWithFallbackAction").subscribe { event ->
                showOffersPage(true)
            }
        )
        disposable.add(
            eventBus.register("goToManageAddOnsScreen").subscribe { event ->
                showManageAddOnsPage()
            }
        )
        disposable.add(
            eventBus.register("ACTION_GO_TO_USAGE").subscribe { event ->
                showOverviewPage()
            }
        )
        disposable.add(
            eventBus.register("ACTION_REFRESH_REQUESTED").subscribe { event ->
                this.presenter?.onRefreshRequested()
            }
        )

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
        ).forEach {
            // Each name gets its own subscription, and the when picks the presenter call by
            // event.name. The dialog-confirmed event is passed on only when it is an
            // AlertDialogFragment.AlertDialogEvent, since that call takes the event itself.
            disposable.add(eventBus.register(it).subscribe { event ->
                when (event.name) {
                    "ACTION_DATA_BYTES_GO_TO_SESSION" -> this.presenter?.onDataBytesSessionRequested()
                    "ACTION_DATA_BYTES_GO_TO_ACTIVATION" -> this.presenter?.onDataBytesActivationRequested()
                    "ACTION_DATA_BYTES_GENERIC_ERROR" -> this.presenter?.onDataBytesGenericErrorRequested()
                    "ACTION_DATA_BYTES_GO_TO_FIRST_TIME" -> this.presenter?.onDataBytesFirstTimeRequested()
                    "ACTION_DATA_BYTES_NO_NETWORK" -> this.presenter?.onDataBytesNoNetworkErrorRequested()
                    "ACTION_DATA_BYTES_GO_TO_HISTORY" -> this.presenter?.onDataBytesHistoryRequested()
                    "ACTION_DATA_BYTES_WIFI_INELIGIBLE" -> this.presenter?.onDataBytesWiFiIneligibleErrorRequested()
                    "ACTION_DATA_BYTES_ALL_SESSIONS_USED_ERROR" -> this.presenter?.onDataBytesAllSessionsUsedErrorRequested()
                    "ACTION_DATA_BYTES_WIFI_INELIGIBLE_DIALOG_CONFIRMED" -> if (event is AlertDialogFragment.AlertDialogEvent) this.presenter?.onDataBytesWiFiIneligibleErrorConfirmed(event)
                }
            })
        }

        disposable.add(
            eventBus.register("goToChangeSimPage").subscribe { event ->
                showChangeSimPage()
            }
        )

        // Called last, after the adapter, listeners and subscriptions are all in place.
        presenter.onInitializeRequested()
    }

    /**
     * If the pager is null the request is dropped; otherwise the runnable runs on the pager's
     * thread after 100 ms.
     */
    override fun openAppleNPI() {
        pager?.postDelayed(UsagePagerRunnable(this, 8), 100)
    }

    override fun refreshCurrentTab() {
        pagerAdapter?.refreshCurrentTab()
    }

    fun showChangeSimPage() {
        pager?.postDelayed(UsagePagerRunnable(this, 6), 100)
    }

    override fun showEsim() {
        pager?.postDelayed(UsagePagerRunnable(this, 4), 100)
    }

    fun showManageAddOnsPage() {
        pager?.postDelayed(UsagePagerRunnable(this, 1), 100)
    }

    override fun showOffersPage(enableFallback: Boolean, withAnalytics: Boolean) {
        // Same delayed posting as the other navigation methods, but through UsagePlanTabSelector,
        // which receives both flags.
        pager?.postDelayed(UsagePlanTabSelector(this, enableFallback, withAnalytics), 100)
    }

    override fun showOverviewPage() {
        pager?.postDelayed(UsagePagerRunnable(this, 2), 100)
    }

    override fun showPhonePage() {
        pager?.postDelayed(UsagePagerRunnable(this, 5), 100)
    }

    override fun showPlanPage() {
        pager?.postDelayed(UsagePagerRunnable(this, 0), 100)
    }

    override fun showTravelPortalPage() {
        pager?.postDelayed(UsagePagerRunnable(this, 7), 100)
    }

    fun trackUsagePageEvent() {
        pager?.postDelayed(UsagePagerRunnable(this, 3), 100)
    }

    /**
     * Tab fragments come from tabCategory, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
     * visible tab reach the resumed state.
     */
    class UsageFragmentPagerAdapter(fm: FragmentManager,
                                    private val stringProvider: StringProvider,
                                    private val tabCategory: UsageTabCategory)
        :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        internal var enabled = false

        internal var tabOverride = false

        /**
         * Lazy, so each tab fragment is created once per adapter and reused for every getItem
         * call; tab0Fragment is internal so the host can reset it in onResume and onStop.
         */
        internal val tab0Fragment: BaseTabFragment by lazy { tabCategory.createFragmentForTab(0) }

        private val tab1Fragment: BaseTabFragment by lazy { tabCategory.createFragmentForTab(1) }

        private val tab2Fragment: BaseTabFragment by lazy { tabCategory.createFragmentForTab(2) }

        override fun getCount() = if (enabled) tabCategory.getCount(tabOverride) else 0

        /**
         * Positions above 2 throw, so tabCategory.getCount must never report more than three
         * pages.
         */
        override fun getItem(position: Int) =
            when (position) {
                0 -> tab0Fragment
                1 -> tab1Fragment
                2 -> tab2Fragment
                else -> throw IllegalArgumentException()
            }

        /**
         * A fragment is matched through its view's id. Example: if findPositionByViewId returns 1
         * for that id, the pager keeps the item at position 1; -1 or a null view falls back to the
         * superclass result.
         */
        override fun getItemPosition(item: Any): Int {
            val view = when (item) {
                is Fragment -> item.view
                is View -> item
                else -> null
            }

            if (view != null) {
                val position = tabCategory.findPositionByViewId(view.id)

                if (position > -1) {
                    return position
                }
            }

            return super.getItemPosition(item)
        }

        /**
         * tabCategory maps the position to a string resource, and stringProvider resolves it.
         */
        override fun getPageTitle(position: Int) = stringProvider.getString(tabCategory.getTabTitle(position))

        /**
         * Reinitializes tabs 1 and 2, not the current page alone, and creates them if they do not
         * exist yet. Tab 1 must be a PhoneFragment, or the cast throws before tab 2 is refreshed.
         */
        fun refreshCurrentTab() {
            val phoneFragment = this.tab1Fragment
            phoneFragment.clearDisposables()
            phoneFragment.init()
            (this.tab1Fragment as PhoneFragment).showOrHideEsim()
            val planFragment = this.tab2Fragment
            planFragment.clearDisposables()
            planFragment.init()
        }
    }
}

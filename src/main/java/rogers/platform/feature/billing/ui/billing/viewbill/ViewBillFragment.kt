/*
 * Shows a bill screen with a balance list in a RecyclerView and a tabbed pager. The tabs are
 * current bill, billing history and, when the interactor's feature flag allows, payment history.
 * onViewCreated needs the dependencies stored by inject; if any is null, the pager is not built.
 * Once the flag arrives on the UI scheduler, onViewCreated builds the pager, registers for survey
 * events once per fragment instance, reads the deeplink argument and asks the presenter to
 * initialize. The presenter sends rows back through showViewStates and asks for tab analytics,
 * which go to the cached tab fragments. onDestroyView requests the exit survey and drops the
 * injected references, and onDestroy ends the event subscription.
 */
package rogers.platform.feature.billing.ui.billing.viewbill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.prilano.platform.qualtrics.QualtricsFacade

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.billing.BillingContract
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryFragment
import rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillFragment
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryFragment
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.utils.ViewPagerPageChangeAnimator
import rogers.platform.view.utils.WrapContentHeightViewPager

class ViewBillFragment : BaseFragment(), ViewBillContract.View {

    private lateinit var recyclerView: RecyclerView

    private var presenter: ViewBillContract.Presenter? = null
    private var interactor: ViewBillContract.Interactor? = null
    private var stringProvider: StringProvider? = null
    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var nestedScrollView: NestedScrollView? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: WrapContentHeightViewPager? = null
    private var eventBus: EventBusFacade? = null
    private var schedulerFacade: SchedulerFacade? = null
    /**
     * Lives for the whole fragment, across view recreations, and holds the event bus subscription;
     * it is cleared only in onDestroy.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Per-view subscription to the payment-history flag; it is disposed in onDestroyView.
     */
    private var viewDisposable: Disposable? = null
    private var pagerAdapter: ProfileFragmentPagerAdapter? = null
    /**
     * onViewCreated runs once per view, but the event subscription lasts until onDestroy, so this
     * flag stops a second registration when the view is recreated.
     */
    private var eventRegistered = false
    /**
     * Set from the arguments at the end of onViewCreated and consumed when the pager is built.
     * Clearing it in onPause means the deeplink is only honored if the pager is ready before the
     * fragment pauses.
     */
    private var deeplinkPending = false

    override fun clearView() {
        viewHolderAdapter?.removeAllViewStates()
    }

    /**
     * Stores the collaborators that onViewCreated reads. onDestroyView nulls them, so a later view
     * finds them null unless inject runs again.
     */
    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: ViewBillContract.Presenter,
        interactor: ViewBillContract.Interactor,
        stringProvider: StringProvider,
        eventBus: EventBusFacade,
        schedulerFacade: SchedulerFacade
    ) {
        this.viewHolderAdapter = adapter
        this.presenter = presenter
        this.interactor = interactor
        this.stringProvider = stringProvider
        this.eventBus = eventBus
        this.schedulerFacade = schedulerFacade
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_view_bill, container, false)

    override fun onDestroy() {
        disposables?.clear()
        // After this, onViewCreated skips event registration because the null check on the local
        // copy fails.
        disposables = null

        super.onDestroy()
    }

    override fun onDestroyView() {
        // The survey is requested before cleanup, so the presenter is still live when it handles
        // the request.
        presenter?.onOpenSurveyRequested(QualtricsFacade.EventName.BACK_FROM_VIEW_BILL)
        presenter?.onCleanUpRequested()
        presenter = null

        interactor?.cleanUp()
        interactor = null

        stringProvider = null
        viewHolderAdapter = null
        eventBus = null
        schedulerFacade = null

        // Disposing here stops a flag result that arrives late from building a pager on a
        // destroyed view.
        viewDisposable?.dispose()
        viewDisposable = null

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        deeplinkPending = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nestedScrollView = view.findViewById(R.id.scroll_view_view_bill)
        tabLayout = view.findViewById(R.id.tabs_view_bill)
        viewPager = view.findViewById(R.id.pager_view_bill)

        recyclerView = view.findViewById(R.id.view_bill_balance_recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = viewHolderAdapter

        // Copying the fields into locals allows smart casts and gives the subscriber stable
        // non-null values, even if onDestroyView later nulls the fields.
        val sp = stringProvider
        val sv = nestedScrollView
        val vp = viewPager
        val tl = tabLayout
        val i = interactor
        val s = schedulerFacade

        if (sp != null && sv != null && vp != null && tl != null && i != null && s != null) {
            viewDisposable = i
                .isPaymentHistoryFeatureEnabled()
                .subscribeOn(s.io())
                .observeOn(s.ui())
                .subscribe { isPaymentHistoryFeatureEnabled ->
                    pagerAdapter = ProfileFragmentPagerAdapter(
                        stringProvider = sp,
                        fm = childFragmentManager,
                        showPaymentHistoryTab = isPaymentHistoryFeatureEnabled
                    )

                    vp.adapter = pagerAdapter

                    val animator = ViewPagerPageChangeAnimator(sv, vp)
                    vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) =
                            animator.onPageScrollStateChanged(state)

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) = animator.onPageScrolled(position, positionOffset, positionOffsetPixels)

                        override fun onPageSelected(position: Int) {
                            animator.onPageSelected(position)
                            // Tab positions map directly to presenter calls. With two tabs,
                            // position 2 never occurs.
                            presenter?.let {
                                when (position) {
                                    0 -> it.onCurrentBillTabSelected()
                                    1 -> it.onBillHistoryTabSelected()
                                    2 -> it.onPaymentHistoryTabSelected()
                                }
                            }
                        }
                    })

                    // Tab titles come from the adapter's getPageTitle.
                    tl.setupWithViewPager(vp)
                    if (deeplinkPending) {
                        // Index 1 is the billing history tab, so a deeplink opens it instead of
                        // the current bill.
                        tl.selectTab(tl.getTabAt(1))
                        deeplinkPending = false
                    }
                }
        }

        if (!eventRegistered) {
            val d = disposables
            val e = eventBus

            if (d != null && e != null) {
                val disposable = e
                    .register("ACTION_REQUEST_SURVEY_EVENT")
                    .subscribe {
                        // Events of any other type are ignored.
                        if (it is BillingContract.SurveyEvent) {
                            val eventName = it.eventName

                            // The back-from-view-bill survey is requested in onDestroyView instead.
                            if (eventName != QualtricsFacade.EventName.BACK_FROM_VIEW_BILL) {
                                (activity as? EventBusSupport)?.postToUi {
                                    presenter?.onRequestSurvey(eventName)
                                }
                            }
                        }
                    }

                d.add(disposable)

                eventRegistered = true
            }
        }

        // The comparison with true turns missing arguments into false.
        deeplinkPending = arguments?.getBoolean(HANDLE_DEEPLINK) == true
        presenter?.onInitializeRequested()
    }

    /**
     * New states are appended; clearView is what empties the list.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        viewHolderAdapter?.addViewStates(viewStates)
    }

    /**
     * This does nothing until the pager exists and the billing history fragment has been created.
     */
    override fun triggerBillHistoryTabAnalytics() {
        pagerAdapter?.triggerBillHistoryTabAnalytics()
    }

    override fun triggerCurrentBillTabAnalytics() {
        pagerAdapter?.triggerCurrentBillTabAnalytics()
    }

    override fun triggerPaymentHistoryTabAnalytics() {
        pagerAdapter?.triggerPaymentHistoryTabAnalytics()
    }

    /**
     * Builds the two or three tab fragments and keeps references to them so analytics can be
     * triggered on them later.
     */
    private class ProfileFragmentPagerAdapter(
        private val stringProvider: StringProvider,
        fm: FragmentManager,
        private val showPaymentHistoryTab: Boolean
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private var currentBillFragment: CurrentBillFragment? = null
        private var billingHistoryFragment: BillingHistoryFragment? = null
        private var paymentHistoryFragment: PaymentHistoryFragment? = null

        /**
         * Without payment history, the pager has 2 pages and getItem is never asked for position
         * 2.
         */
        override fun getCount(): Int = if (showPaymentHistoryTab) {
            3
        } else {
            2
        }

        /**
         * Each fragment is created at most once per adapter and cached. Positions outside 0 to 2
         * throw.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> currentBillFragment
                ?: CurrentBillFragment.newInstance().apply { currentBillFragment = this }
            1 -> billingHistoryFragment
                ?: BillingHistoryFragment.newInstance().apply { billingHistoryFragment = this }
            2 -> paymentHistoryFragment
                ?: PaymentHistoryFragment.newInstance().apply { paymentHistoryFragment = this }
            else -> throw IllegalArgumentException()
        }

        /**
         * The position is resolved from the container id of the fragment's view. For example, a
         * fragment whose view id is container_billing_history maps to 1. A fragment with no view
         * or an unknown id falls back to the base class, which returns POSITION_UNCHANGED.
         */
        override fun getItemPosition(item: Any): Int {
            val view = when (item) {
                is Fragment -> item.view
                is View -> item
                else -> null
            }

            return view?.run {
                when (id) {
                    R.id.container_current_bill -> 0
                    R.id.container_billing_history -> 1
                    R.id.container_payment_history -> 2
                    else -> super.getItemPosition(item)
                }
            } ?: super.getItemPosition(item)
        }

        /**
         * Titles follow the same 0 to 2 order as getItem and onPageSelected.
         */
        override fun getPageTitle(position: Int): CharSequence = when (position) {
            0 -> stringProvider.getString(R.string.current_bill)

            1 -> stringProvider.getString(R.string.billing_history)

            2 -> stringProvider.getString(R.string.payment_history_tab_title)

            else -> throw IllegalArgumentException()
        }

        fun triggerBillHistoryTabAnalytics() {
            billingHistoryFragment?.triggerPageAnalytics()
        }

        fun triggerCurrentBillTabAnalytics() {
            currentBillFragment?.triggerPageAnalytics()
        }

        fun triggerPaymentHistoryTabAnalytics() {
            paymentHistoryFragment?.triggerPageAnalytics()
        }
    }

    companion object {
        /**
         * An empty bundle makes HANDLE_DEEPLINK read as false, so the current bill tab stays
         * selected.
         */
        fun newInstance(): ViewBillFragment = ViewBillFragment().apply {
            arguments = Bundle()
        }

        /**
         * Makes the fragment select the billing history tab once the pager is built.
         */
        fun newInstanceDeeplink(): ViewBillFragment = ViewBillFragment().apply {
            arguments = Bundle().apply {
                putBoolean(HANDLE_DEEPLINK, true)
            }
        }

        /**
         * Argument key read in onViewCreated to decide whether to jump to billing history.
         */
        val HANDLE_DEEPLINK = "HANDLE_DEEPLINK"
    }
}

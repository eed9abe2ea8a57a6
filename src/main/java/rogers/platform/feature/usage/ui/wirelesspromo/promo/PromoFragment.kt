/*
 * Shows the promo as a list of view states in a RecyclerView and turns taps on its two buttons
 * into link openings plus analytics events. Injection supplies the adapter, presenter, analytics
 * and session-refresh source. onViewCreated attaches the adapter and subscribes to session
 * refreshes. On every resume, init asks the presenter to initialize, but only after the list view
 * exists. onDestroyView clears subscriptions, asks the presenter to clean up and drops the
 * references, so later calls become no-ops.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseTabFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.WirelessPromoInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.service.data.SessionRefreshFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder

class PromoFragment : BaseTabFragment(), PromoContract.View, ButtonViewHolder.Callback {

    /**
     * Null until onViewCreated finds it, and init uses it as the gate for initialization.
     */
    private var recyclerView: RecyclerView? = null
    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var presenter: PromoContract.Presenter? = null
    private var sessionRefreshFacade: SessionRefreshFacade? = null
    private var analytics: Analytics? = null
    private var usageAnalyticsProvider: UsageAnalytics.Provider? = null
    private val disposables = CompositeDisposable()
    /**
     * Holds the latest value emitted by the session refresh observable.
     */
    private var shouldRefresh = false

    companion object {
        /**
         * Starts with an empty arguments bundle.
         */
        fun newInstance() = PromoFragment().apply {
            arguments = Bundle()
        }
    }

    override fun clearDisposables() {
        presenter?.clearDisposables()
    }

    override fun clearView() {
        viewHolderAdapter?.removeAllViewStates()
    }

    /**
     * Runs on every resume, so each return to the screen requests initialization again, provided
     * the view has been created.
     */
    override fun init() {
        recyclerView?.let {
            presenter?.onInitializeRequested()
        }
    }

    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: PromoContract.Presenter,
        eventBus: EventBusFacade,
        analytics: Analytics?,
        usageAnalyticsProvider: UsageAnalytics.Provider?,
        sessionRefreshFacade: SessionRefreshFacade
    ) {
        this.viewHolderAdapter = adapter
        this.presenter = presenter
        this.sessionRefreshFacade = sessionRefreshFacade
        this.analytics = analytics
        this.usageAnalyticsProvider = usageAnalyticsProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_promo, container, false)
    }

    /**
     * Subscriptions are cleared before presenter cleanup, and references are nulled before the
     * superclass tears the view down.
     */
    override fun onDestroyView() {
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        viewHolderAdapter = null
        sessionRefreshFacade = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById may return null, in which case recyclerView stays null and init never
        // reaches the presenter.
        recyclerView = view.findViewById<RecyclerView>(R.id.wireless_promo_recycler_view)?.apply {
            layoutManager = LinearLayoutManager(this@PromoFragment.context)
            adapter = viewHolderAdapter
        }

        // Adds nothing if injection did not supply the facade; the subscription lives until
        // onDestroyView clears it.
        sessionRefreshFacade?.let {
            disposables.add(
                it.getSessionRefreshObservable().subscribe { refresh -> shouldRefresh = refresh }
            )
        }
    }

    /**
     * Appends to the existing states; clearView empties them.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        viewHolderAdapter?.addViewStates(viewStates)
    }

    override fun onButtonClicked(id: Int) {
        // Ignores the click unless the presenter and both analytics objects are present; the !!
        // below relies on this check.
        if (presenter == null || analytics == null || usageAnalyticsProvider == null) {
            return
        }
        // Button one opens link 1 and tags the phone-and-plan event; button two opens link 2 and
        // tags the new-plan event; any other id is ignored.
        if (id == R.id.view_promo_button_one) {
            presenter?.openLink(R.string.wireless_promo_button_one_link_1)
            analytics?.tagEvent(
                WirelessPromoInteractionEvent(
                    usageAnalyticsProvider!!,
                    usageAnalyticsProvider!!.internet.internetPhoneAndPlan,
                    "Browser",
                    usageAnalyticsProvider!!.internet.interUsagePageName
                )
            )
        } else if (id == R.id.view_promo_button_two) {
            presenter?.openLink(R.string.wireless_promo_button_two_link_2)
            analytics?.tagEvent(
                WirelessPromoInteractionEvent(
                    usageAnalyticsProvider!!,
                    usageAnalyticsProvider!!.internet.internetNewPlan,
                    "Browser",
                    usageAnalyticsProvider!!.internet.interUsagePageName
                )
            )
        }
    }
}

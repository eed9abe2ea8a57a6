/*
 * Fragment that shows internet usage as a RecyclerView of adapter view states pushed in by the
 * presenter. The presenter, adapter and event bus arrive through method injection before the view
 * is built. onViewCreated attaches the adapter, subscribes to four event bus channels that forward
 * dialog results and session events to the presenter, and then asks the presenter to initialize.
 * View holder click callbacks are also forwarded to the presenter. onDestroyView disposes the
 * subscriptions and drops every injected reference.
 */
package rogers.platform.feature.internet.ui.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseTabFragment
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.internet.R
import rogers.platform.feature.internet.ui.dialog.InternetUsagePeriodDialogFragment
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewHolder
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.carousel.CarouselViewHolder
import rogers.platform.view.adapter.common.carousel.CarouselViewState
import rogers.platform.view.dialog.AlertDialogFragment

class InternetUsageFragment : BaseTabFragment(), InternetUsageContract.View,
    PageActionViewHolder.PageActionViewHolderCallback, UsageOverviewViewHolder.Callback, CarouselViewHolder.Callback {
    /**
     * Set in onViewCreated. init uses it as the signal that a view exists.
     */
    private var recyclerView: RecyclerView? = null
    override var adapter: ViewHolderAdapter? = null
    private var presenter: InternetUsageContract.Presenter? = null
    private var eventBus: EventBusFacade? = null
    /**
     * Starts non-null, becomes null in onDestroyView, and is recreated in onViewCreated.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * After onDestroyView these references are null, so a later view creation works only if this
     * runs again.
     */
    @Inject
    fun inject(
        presenter: InternetUsageContract.Presenter,
        adapter: ViewHolderAdapter,
        eventBus: EventBusFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_internet_usage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.internet_usage_content)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context)
            // Stable ids must be enabled before the adapter is attached. RecyclerView.Adapter
            // throws if this is changed after observers are registered.
            adapter?.setHasStableIds(true)
            it.adapter = adapter
        }

        // A recreated view gets a fresh container. Otherwise, clearing it removes earlier
        // subscriptions, so each event is not handled twice.
        if (disposables == null) {
            disposables = CompositeDisposable()
        } else {
            disposables?.clear()
        }

        // Local copies of the mutable properties allow the smart cast needed for the null check.
        val d = disposables
        val bus = eventBus
        // If the bus was never injected, no channel is subscribed, but init still runs.
        if (d != null && bus != null) {
            d.add(
                bus.register("ACTION_PERIOD_START_DATE")
                    .subscribe { event: Event ->
                        if (event is InternetUsagePeriodDialogFragment.DialogResult) {
                            presenter?.onPeriodStartConfirmed(event.id)
                        }
                    }
            )

            d.add(
                bus.register("ACTION_TAG_INTERNET_USAGE_PAGE_VIEW")
                    .subscribe { _: Event ->
                        presenter?.trackUsagePageEvent()
                    }
            )

            d.add(
                bus.register(InternetUsageContract.sessionExpiredEventName)
                    .subscribe { event: Event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            // Only the positive button confirms the expiry. Every other button or
                            // dismissal does nothing.
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onSessionExpiredConfirmed()
                                }

                                else -> {}
                            }
                        }
                    }
            )

            // Any event on this channel counts as an invalid session, whatever its type.
            d.add(
                bus.register("SESSION_IS_INVALID.SESSION_IS_INVALID")
                    .subscribe { _: Event ->
                        presenter?.onSessionExpired()
                    }
            )
        }

        // Runs after the subscriptions are in place, so events caused by initialization are not
        // missed.
        init()
    }

    override fun onDestroyView() {
        disposables?.clear()
        disposables = null
        // Runs while the presenter is still referenced. Nulling it first would skip the cleanup.
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun init() {
        if (recyclerView != null) {
            presenter?.onInitializeRequested()
        }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Appends to whatever the adapter already holds. A full redraw needs clearView first.
        adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    override fun clearDisposables() {
        presenter?.clearDisposables()
    }

    override fun onPageActionClicked(itemId: Int, buttonId: Int, metadata: Map<String, String>) {
        // Only the activity title action opens the period picker. Other item ids are ignored.
        if (itemId == R.id.view_internet_usage_activity_title) {
            presenter?.onPeriodStartRequested()
        }
    }

    override fun onCarouselItemClicked(itemId: Int, metadata: Map<String, String>) {
        if (itemId == rogers.platform.feature.usage.R.id.view_offer_banner_generic) {
            presenter?.onGenericBannerPressed()
        } else if (itemId == rogers.platform.feature.usage.R.id.view_offer_banner_shaw) {
            // The Shaw banner needs a url in its metadata. If the key is missing, the click does
            // nothing.
            metadata["KEY_SHAW_BANNER_ACTION_URL"]?.let {
                presenter?.onShawBannerPressed(it)
            }
        }
    }

    /**
     * The remaining callbacks are required by the implemented interfaces and have no effect here.
     */
    override fun onCarouselItemScrolled(itemId: Int, metadata: Map<String, String>) {}
    override fun onCarouselItemPositionChange(itemId: Int, metadata: Map<String, String>, item: CarouselViewState.Item, position: String) {}
    override fun onUsageOverviewDetailsClicked(itemId: Int, viewId: Int) {}

    companion object {
        fun newInstance(): InternetUsageFragment {
            return InternetUsageFragment()
        }
    }
}

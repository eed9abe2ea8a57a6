/*
 * Shows billing history rows in a RecyclerView and relays user actions and dialog results to the
 * presenter. Dagger's method injection supplies the adapter, presenter and event bus.
 * onViewCreated attaches the list, subscribes to the sort and session-expired channels, and then
 * asks the presenter to initialize. The presenter draws through showViewStates and clearView.
 * onDestroyView disposes the subscriptions and drops every reference, so later calls reach nothing
 * because they go through safe calls.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewHolder
import rogers.platform.feature.billing.ui.common.adapter.SortByViewHolder
import rogers.platform.feature.billing.ui.dialog.BillingSortByDialogFragment
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.dialog.AlertDialogFragment

class BillingHistoryFragment : BaseFragment(), BillingHistoryContract.View, BillingHistoryRowViewHolder.Callback, SortByViewHolder.Callback {

    /**
     * Assigned in onViewCreated, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    private var presenter: BillingHistoryContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null
    private var eventBus: EventBusFacade? = null
    /**
     * Created with the fragment and set to null in onDestroyView; the registration block in
     * onViewCreated runs only while this is non-null.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Must run before onViewCreated; otherwise the list gets no adapter, no listeners are
     * registered and the presenter is never asked to initialize.
     */
    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: BillingHistoryContract.Presenter,
        eventBus: EventBusFacade
    ) {
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_billing_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.billing_history_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Attaches the injected adapter, which is null if injection has not run yet.
        recyclerView.adapter = adapter
        // Register for events
        disposables?.run {
            eventBus?.run {
                // A sort result is acted on only when the payload is a
                // BillingSortByDialogFragment.DialogResult; any other payload on this channel is
                // ignored.
                add(register(BillingHistoryContract.ACTION_BILLING_HISTORY_SORT_BY_METHOD)
                    .subscribe(Consumer {
                        if (it is BillingSortByDialogFragment.DialogResult) {
                            presenter?.sortBillingHistory(it.sortByMethod)
                        }
                    }))
                // Only a POSITIVE_BUTTON_CLICKED alert event goes on to the presenter; other event
                // types and payloads on this channel are dropped.
                add(register(BillingHistoryContract.ACTION_BILLING_HISTORY_SESSION_EXPIRED)
                    .subscribe(Consumer {
                        if (it is AlertDialogFragment.AlertDialogEvent) {
                            when (it.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredConfirmed()
                                else -> {
                                    // no impl
                                }
                            }
                        }
                    })
                )
            }
        }
        // Called last, after the adapter is attached and both listeners are live, so anything the
        // presenter shows or triggers during initialization has a place to land.
        presenter?.onInitializeRequested()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Adds to whatever the adapter already holds; a full redraw needs clearView first.
        adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    /**
     * Subscriptions are cleared before the presenter's cleanup, so no dialog event can reach a
     * presenter that is being torn down.
     */
    override fun onDestroyView() {
        disposables?.clear()
        disposables = null
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }

    /**
     * Lets the hosting code fire page analytics for this screen; nothing happens once the view is
     * destroyed.
     */
    fun triggerPageAnalytics() {
        presenter?.triggerPageAnalytics()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): BillingHistoryFragment {
            val fragment = BillingHistoryFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * An empty row id is ignored, so no download is requested for that row.
     */
    override fun onBillingHistoryRowClicked(rowId: String) {
        if (rowId.isNotEmpty()) {
            presenter?.onDownloadBillRequested(rowId)
        }
    }

    override fun onSortByClicked() {
        presenter?.sortByBottomSheetRequested()
    }
}

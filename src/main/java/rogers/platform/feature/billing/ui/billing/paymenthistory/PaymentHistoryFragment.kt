/*
 * Shows the payment history list. After the view is created, it attaches the injected adapter to a
 * RecyclerView and subscribes to the sort and session expired event bus channels. It then asks the
 * presenter to initialize, and the presenter sends rows back through showViewStates and clearView.
 * Sort clicks go to the presenter, and the chosen method returns over the event bus. onDestroyView
 * cleans up the presenter and drops all injected references.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewHolder
import rogers.platform.feature.billing.ui.common.adapter.SortByViewHolder
import rogers.platform.feature.billing.ui.dialog.BillingSortByDialogFragment
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.dialog.AlertDialogFragment

class PaymentHistoryFragment : BaseFragment(), PaymentHistoryContract.View,
    PaymentHistoryRowViewHolder.Callback, SortByViewHolder.Callback {

    companion object {

        fun newInstance(): PaymentHistoryFragment {
            val fragment = PaymentHistoryFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These fields are nullable because onDestroyView clears them. Later calls made through safe
     * calls then do nothing.
     */
    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var presenter: PaymentHistoryContract.Presenter? = null
    /**
     * Assigned in onViewCreated. Reading it before then throws.
     */
    private lateinit var recyclerView: RecyclerView
    private var eventBus: EventBusFacade? = null
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Dagger calls this during member injection. Until then the adapter, presenter and event bus
     * are null.
     */
    @Inject
    fun inject(
        viewHolderAdapter: ViewHolderAdapter,
        presenter: PaymentHistoryContract.Presenter,
        eventBus: EventBusFacade
    ) {
        this.viewHolderAdapter = viewHolderAdapter
        this.presenter = presenter
        this.eventBus = eventBus
    }

    override fun clearView() {
        // The adapter only appends, so the list must be emptied here before a new set of rows
        // replaces the old one.
        viewHolderAdapter?.removeAllViewStates()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_history, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.payment_history_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = viewHolderAdapter

        // When the bus is null (not injected or already torn down), no dialog results reach this
        // screen.
        eventBus?.apply {
            register(PaymentHistoryContract.ACTION_PAYMENT_HISTORY_SORT_BY_METHOD)
                .subscribe {
                    // Only DialogResult events carry a sort method. Any other object on this
                    // channel is ignored.
                    if (it is BillingSortByDialogFragment.DialogResult) {
                        presenter?.sortPaymentHistory(it.sortByMethod)
                    }
                }
            register(PaymentHistoryContract.ACTION_PAYMENT_HISTORY_SESSION_EXPIRED)
                .subscribe {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        // Only a positive button click confirms the expired session. Every other
                        // event type is ignored.
                        when (it.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                presenter?.onSessionExpiredConfirmed()
                            }
                            else -> {
                            }
                        }
                    }
                }
        }

        // Called last so that rows the presenter pushes land in an adapter already attached to the
        // RecyclerView, with both channels already subscribed.
        presenter?.onInitializeRequested()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Appends to the existing rows rather than replacing them.
        viewHolderAdapter?.addViewStates(viewStates)
    }

    /**
     * The presenter is cleaned up before its reference is dropped, and the superclass teardown
     * runs last.
     */
    override fun onDestroyView() {
        disposables?.clear()
        disposables = null
        presenter?.onCleanUpRequested()
        presenter = null
        viewHolderAdapter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onPaymentHistoryRowClicked(rowId: String) {
    }

    /**
     * This is not a contract method. It lets code holding the fragment trigger the presenter's
     * page analytics.
     */
    fun triggerPageAnalytics() {
        presenter?.triggerPageAnalytics()
    }

    /**
     * Called from the sort row's view holder. The presenter then decides to open the sort bottom
     * sheet.
     */
    override fun onSortByClicked() {
        presenter?.sortByBottomSheetRequested()
    }
}

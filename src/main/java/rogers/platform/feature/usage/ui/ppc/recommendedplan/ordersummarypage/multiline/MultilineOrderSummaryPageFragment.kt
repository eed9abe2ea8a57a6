/*
 * Shows a multiline order summary as a RecyclerView list and a continue button, with the content
 * supplied by a presenter through the contract's View methods. The injected presenter, adapter and
 * event bus must be in place before onViewCreated: that method attaches the adapter, subscribes to
 * two alert-dialog event channels and only then asks the presenter to initialize. Clicks on
 * buttons, web links and expandable rows are routed back to the presenter or the adapter.
 * onDestroyView disposes the subscriptions, asks the presenter to clean up and drops the
 * references, so later callbacks do nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.topup.R
import rogers.platform.feature.usage.databinding.FragmentMultilineOrderSummaryPageBinding
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.ExpandableItemParentRowViewHolder
import rogers.platform.view.adapter.common.ExpandableItemParentViewState
import rogers.platform.view.adapter.common.WebLinkOutViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class MultilineOrderSummaryPageFragment :
    BaseFragment(),
    MultilineOrderSummaryPageContract.View,
    ButtonViewHolder.Callback,
    WebLinkOutViewHolder.Callback,
    ExpandableItemParentRowViewHolder.Callback {

    private var presenter: MultilineOrderSummaryPageContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null
    private var eventBus: EventBusFacade? = null

    private var compositeDisposable: CompositeDisposable? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var binding: FragmentMultilineOrderSummaryPageBinding

    @Inject
    fun inject(presenter: MultilineOrderSummaryPageContract.Presenter?,
               adapter: ViewHolderAdapter,
               eventBus: EventBusFacade?
    ){
        this.presenter=presenter
        this.adapter=adapter
        this.eventBus=eventBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMultilineOrderSummaryPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        compositeDisposable = CompositeDisposable()

        recyclerView = view.findViewById(rogers.platform.feature.usage.R.id.order_summary_multiline_page_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Subscriptions are made only when an event bus was injected. The disposable container was
        // created just above, so this let block always runs.
        compositeDisposable?.let { compositeDisposable ->

            eventBus?.let { eventBus ->

                var observable: Observable<*> = eventBus.register("ACTION_SESSION_EXPIRED_ERROR")
                // The single-argument CallbackConsumer constructor wraps this lambda. Events that
                // are not AlertDialogEvent, and dialog results other than a positive click, are
                // ignored.
                var disposable: Disposable = observable.subscribe(
                    CallbackConsumer { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredConfirmed()
                                else -> Unit
                            }
                        }
                    })
                compositeDisposable.add(disposable)

                // The same two variables are reused for the generic-error channel. The first
                // disposable is already held by the container, so it still gets cleared.
                observable = eventBus.register("ACTION_GENERIC_ERROR")
                disposable = observable.subscribe(CallbackConsumer { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        when (event.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onErrorConfirmed()
                            else -> Unit
                        }
                    }
                })
                compositeDisposable.add(disposable)
            }
        }
        // This runs after both subscriptions exist. Session-expired and generic-error dialogs
        // confirmed after initialization starts therefore reach the presenter.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // Clearing disposes every subscription before the presenter cleans up. Nulling the
        // presenter turns any click that arrives later into a no-op.
        compositeDisposable?.clear()
        compositeDisposable = null

        presenter?.onCleanUpRequested()
        presenter = null

        eventBus = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        presenter?.onBackRequested()
        // Always returns true, so the back press is consumed here and the presenter decides where
        // to navigate.
        return true
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    override fun continueButtonState(buttonState: ButtonViewState) {
        // The callback is set again on every state update, so presses on this button reach
        // onButtonClicked.
        binding.itemButton.setState(buttonState)
        binding.itemButton.setStyle(buttonState.style)
        binding.itemButton.setCallback(this)
    }

    override fun onButtonClicked(@IdRes id: Int) {
        // This id comes from the topup R class, while the other ids in this class come from the
        // usage R class.
        if (id == R.id.add_confirmation_button) {
            presenter?.confirmationPageRequested()
        }
    }

    override fun onWebLinkOutViewClicked(@IdRes id: Int, contentIdentifierKey: CharSequence) {
        if (id == rogers.platform.feature.usage.R.id.view_order_summary_view_details) {
            presenter?.recommendedPlanPageRequested(contentIdentifierKey)
        }
    }

    override fun onExpandCollapseIconClicked(@IdRes id: Int) {
        // The clicked row's id is passed straight to the adapter, which expands or collapses that
        // row.
        adapter?.toggleRowWithId(id)
    }

    /**
     * Walks the adapter's list in order and keeps the content key of each
     * ExpandableItemParentViewState. For example, [header, parent "A", button, parent "B"] yields
     * ["A", "B"]. The result is empty when there is no adapter or no such row.
     */
    override fun getTheSelectedCtnAlias(): ArrayList<String> {
        val viewHolderList = adapter?.viewHolderList
        val phoneLineList: ArrayList<String> = arrayListOf()
        viewHolderList?.forEach { viewState ->
            if (viewState is ExpandableItemParentViewState) {
                phoneLineList.add(viewState.contentIdentifierKey.toString())
            }
        }
        return phoneLineList
    }

    override fun enableContinueButton(state:Boolean) {
        // Nothing changes if the button has no state yet, meaning continueButtonState has not been
        // called.
        binding.itemButton.state?.enabled?.set(state)
    }

    companion object {
        val SELECTED_CTN_LIST_KEY: String = "SELECTED_CTN_LIST_KEY"

        /**
         * The list of triples is stored as a Serializable under SELECTED_CTN_LIST_KEY in the new
         * fragment's arguments.
         */
        fun newInstance(selectedCtnList: ArrayList<Triple<String, String, String>>): MultilineOrderSummaryPageFragment {
            val multilineOrderSummaryPageFragment = MultilineOrderSummaryPageFragment()
            multilineOrderSummaryPageFragment.arguments = Bundle().apply {
                putSerializable(SELECTED_CTN_LIST_KEY, selectedCtnList)
            }
            return multilineOrderSummaryPageFragment
        }
    }
}

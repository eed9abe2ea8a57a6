/*
 * Fragment that shows overage details in a RecyclerView, fed with view states that the presenter
 * pushes through showViewStates and clearView. The presenter, adapter and event bus arrive through
 * the @Inject method. The view then attaches the adapter, listens for the error dialog's result
 * and asks the presenter to initialize. Add-data taps go to the presenter. onDestroyView disposes
 * subscriptions, cleans up the presenter and drops all injected references.
 */
package rogers.platform.feature.usage.ui.overage.overage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class OverageDetailsFragment :
    BaseFragment(),
    OverageDetailsContract.View,
    PageActionViewHolder.PageActionViewHolderCallback {

    private var presenter: OverageDetailsContract.Presenter? = null
    /**
     * Nullable because injection sets it and onDestroyView clears it.
     */
    override var adapter: ViewHolderAdapter? = null
    private var eventBus: EventBusFacade? = null
    private val disposables = CompositeDisposable()
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_overage_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.overage_details_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // The subscription goes into disposables so it ends with the view. Only a positive click
        // on the alert dialog finishes the host activity; all other events are ignored.
        eventBus?.register("overageErrorDialogAction")?.subscribe { event ->
            when (event) {
                is AlertDialogFragment.AlertDialogEvent -> {
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> activity?.finish()
                        else -> {}
                    }
                }
            }
        }?.let { disposables.add(it) }

        // Called last so the adapter is already attached when the presenter starts sending view
        // states.
        presenter?.onInitializeRequested()
    }

    override fun onPageActionClicked(viewType: Int, buttonId: Int, metadata: Map<String, String>) {
        // Only the add-data view type is handled; other page actions do nothing.
        when (viewType) {
            R.id.adapter_view_type_overage_add_data -> {
                presenter?.onAddDataRequested()
            }
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the presenter cleans up, so no event-bus callback runs
        // against a torn-down fragment.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null

        super.onDestroyView()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // States are added through addViewStates, and clearView removes all of them.
        adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    companion object {
        fun newInstance(): OverageDetailsFragment {
            return OverageDetailsFragment().apply {
                // An empty arguments bundle is set, since the screen takes no parameters.
                arguments = Bundle()
            }
        }
    }

    /**
     * Dagger calls this method after construction, passing in the presenter, adapter and event
     * bus.
     */
    @Inject
    fun inject(
        presenter: OverageDetailsContract.Presenter,
        adapter: ViewHolderAdapter,
        eventBus: EventBusFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }
}

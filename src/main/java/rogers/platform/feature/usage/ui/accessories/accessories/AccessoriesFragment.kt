/*
 * Shows the accessories list in a RecyclerView whose adapter is injected, and the presenter fills
 * it through showViewStates and clearView. onViewCreated attaches the adapter, subscribes to
 * refresh and session-expired events on the event bus, and only then initializes the presenter.
 * onResume runs the injected deeplink step, and a tap on the agreement page action asks the
 * presenter for details. onDestroyView disposes the subscriptions and nulls the presenter,
 * adapter, bus and deeplink step, so later calls on them do nothing.
 */
package rogers.platform.feature.usage.ui.accessories.accessories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * Fragment class for the Accessories view.
 */
class AccessoriesFragment : BaseFragment(), AccessoriesContract.View,
    PageActionViewHolder.PageActionViewHolderCallback {

    companion object {
        fun newInstance() = AccessoriesFragment().apply { arguments = Bundle() }
    }

    private lateinit var recyclerView: RecyclerView
    /**
     * Nullable because onDestroyView clears it. The RecyclerView keeps its own reference, set in
     * onViewCreated.
     */
    override var adapter: ViewHolderAdapter? = null
    private var presenter: AccessoriesContract.Presenter? = null
    private var eventBus: EventBusFacade? = null
    private var deeplinkStep: AccessoriesDeeplinkStep? = null

    private val subscriptions = CompositeDisposable()

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: AccessoriesContract.Presenter,
        eventBus: EventBusFacade,
        deeplinkStep: AccessoriesDeeplinkStep
    ) {
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
        this.deeplinkStep = deeplinkStep
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_accessories, container, false)

    override fun onDestroyView() {
        // Subscriptions are disposed first, so no bus event reaches the presenter during or after
        // its cleanup.
        subscriptions.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        deeplinkStep = null
        super.onDestroyView()
    }

    /**
     * Only the agreement page action is handled and other ids are ignored. If the metadata lacks
     * the agreement number, no details request is made.
     */
    override fun onPageActionClicked(pageActionId: Int, buttonId: Int, metadata: Map<String, String>) {
        when (pageActionId) {
            R.id.view_accessories_agreement_page_action ->
                metadata["KEY_AGREEMENT_NUMBER"]
                    ?.let { presenter?.onDetailsRequested(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        deeplinkStep?.performStep()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.accessories_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@AccessoriesFragment.context)
            // Reads the injected adapter, so injection must happen before onViewCreated or the
            // list gets a null adapter.
            adapter = this@AccessoriesFragment.adapter
        }
        eventBus?.apply {
            register("ACTION_REFRESH_REQUESTED")
                .subscribe { event -> if (event is Event) presenter?.onRefreshRequested() }
                .also { subscriptions.add(it) }
            register("ACTION_SESSION_EXPIRED")
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        (activity as? EventBusSupport)?.postToUi {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredRequested()
                                else -> {}
                            }
                        }
                    }
                }
                .also { subscriptions.add(it) }
        }
        // Called after the adapter and subscriptions are wired, so view states pushed during
        // initialization reach the list.
        presenter?.onInitializeRequested()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Appends to the states already shown; older ones go away only through clearView.
        adapter?.addViewStates(viewStates)
    }
}

/*
 * Shows the Internet equipment screen as a RecyclerView list filled with view states from the
 * presenter, and turns dialog results and event-bus events into presenter calls. Dagger must call
 * inject before onViewCreated, because that method attaches the injected adapter and subscribes
 * through the injected event bus. onViewCreated attaches the adapter, registers three event-bus
 * subscriptions and then calls init, which starts the presenter. onDestroyView reverses this: it
 * drops the subscriptions, lets the presenter clean up and releases the presenter and adapter.
 */
package rogers.platform.feature.internet.ui.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.arch.viper.BaseTabFragment
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.internet.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.dialog.AlertDialogFragment.AlertDialogEvent
import rogers.platform.view.dialog.AlertDialogFragment.EventType

/**
 * Class representing Fragment of Internet Equipment flow required by VIPER architecture
 */
class EquipmentFragment : BaseTabFragment(), EquipmentContract.View,
        PageActionViewHolder.PageActionViewHolderCallback {

    /**
     * Set to null in onDestroyView, so any later presenter?. call does nothing.
     */
    internal var presenter: EquipmentContract.Presenter? = null
    /**
     * This adapter is the one attached to the RecyclerView; showViewStates adds to it and
     * clearView empties it.
     */
    override var adapter: ViewHolderAdapter? = null
    private var eventBus: EventBusFacade? = null
    /**
     * Holds the event-bus subscriptions made in onViewCreated. It is set to null in onDestroyView
     * and rebuilt the next time onViewCreated runs.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    private lateinit var recyclerView: RecyclerView

    /**
     * Passes the request to the presenter, which owns its own disposables.
     */
    override fun clearDisposables() {
        presenter?.clearDisposables()
    }

    override fun clearView() {
        adapter?.apply { removeAllViewStates() }
    }

    /**
     * Runs last in onViewCreated, so the list and the event-bus subscriptions are ready before the
     * presenter starts producing view states.
     */
    override fun init() {
        checkNotNull(recyclerView)
        presenter?.apply { onInitializeRequested() }
    }

    /**
     * If any of these is null, the matching work is skipped later: no adapter, no subscriptions,
     * or no presenter calls.
     */
    @Inject
    fun inject(
        presenter: EquipmentContract.Presenter?,
            adapter: ViewHolderAdapter?,
        eventBus: EventBusFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    // region Ui lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_internet_equipment, container, false)
    }

    /**
     * Subscriptions are cleared first, so no event reaches the presenter while it cleans up. Its
     * references are dropped only after onCleanUpRequested has run.
     */
    override fun onDestroyView() {
        disposables?.clear()
        disposables = null

        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.internet_equipment_content)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // If disposables is still there, stale subscriptions are cleared so none are doubled. If
        // an earlier onDestroyView set it to null, a new container is made.
        disposables?.clear() ?: run { disposables = CompositeDisposable() }
        disposables?.apply {
            eventBus?.let {
                // Any event posted on this key arrives here, so the type, the button and the
                // action are all checked. Only a positive click on the GO_TO_CUSTOMER_CARE dialog
                // opens customer care.
                add(it.register("GO_TO_CUSTOMER_CARE").subscribe { event ->
                    if (event is AlertDialogEvent &&
                        event.result.eventType == EventType.POSITIVE_BUTTON_CLICKED &&
                        event.result.action == "GO_TO_CUSTOMER_CARE"
                    ) {
                        presenter?.openCustomerCareRequested()
                    }
                })

                // Any Event on this key records an equipment page view.
                add(it.register("ACTION_TAG_EQUIPMENT_PAGE_VIEW").subscribe { event ->
                    if (event is Event) {
                        presenter?.trackEquipmentPageEvent()
                    }
                })

                // Takes the result of the dialog that the router shows with the same action. Only
                // the positive button confirms the expired session; other results are ignored.
                add(it.register(EquipmentContract.sessionExpiredAction).subscribe {
                    if (it is AlertDialogEvent) {
                        when (it.result.eventType) {
                            EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredConfirmed()
                            else -> {/* Intentional blank */
                            }
                        }
                    }
                })
            }
        }

        init()
    }

    /**
     * Adds after the states already present instead of replacing them; clearView is what empties
     * the list.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.apply { addViewStates(viewStates) }
    }

    /**
     * Handler for on Customer Care Item Click
     */
    override fun onPageActionClicked(id: Int, buttonId: Int, metadata: Map<String, String>) {
        // Only the equipment link-out action asks for the customer care dialog; other page actions
        // do nothing here.
        if (id == R.id.view_internet_equipment_link_out)
            presenter?.openCustomerCareDialogRequested()
    }

    /**
     * Fragment Factory method
     *
     * Factory method used to instantiate Fragment instances
     */
    companion object {

        /**
         * Creates Fragment instance
         *
         * @return Fragment instance
         */
        fun newInstance(): EquipmentFragment {
            return EquipmentFragment()
        }
    }
}

/*
 * Shows the internet plan as a RecyclerView of adapter view states and forwards dialog results and
 * page-action clicks to the presenter. Dagger first sets the presenter, adapter and event bus
 * through inject. onViewCreated then attaches the adapter, subscribes to three event-bus channels
 * in a CompositeDisposable, and finally calls init, which starts the presenter. onDestroyView
 * disposes the subscriptions, lets the presenter clean up, and drops every reference, so any later
 * view call does nothing.
 */
package rogers.platform.feature.internet.ui.plan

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
import rogers.platform.view.dialog.AlertDialogFragment

class InternetPlanFragment : BaseTabFragment(), InternetPlanContract.View,
    PageActionViewHolder.PageActionViewHolderCallback {

    override var adapter: ViewHolderAdapter? = null
    private var presenter: InternetPlanContract.Presenter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * This starts non-null, but onDestroyView sets it to null, and onViewCreated rebuilds it when
     * the view is created again.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    private var eventBus: EventBusFacade? = null

    companion object {
        fun newInstance(): InternetPlanFragment {
            return InternetPlanFragment()
        }
    }

    /**
     * Runs only after the list has been found. If the layout has no internet_plan_content view,
     * findViewById returns null and the presenter is never initialized.
     */
    override fun init() {
        if (recyclerView != null) {
            presenter?.onInitializeRequested()
        }
    }

    /**
     * This does nothing once onDestroyView has set the adapter to null.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.run {
            addViewStates(viewStates)
        }
    }

    override fun clearDisposables() {
        presenter?.clearDisposables()
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    /**
     * Dagger calls this method injection. If it has not run by onViewCreated, the presenter and
     * event bus are null, so no subscriptions are made and init does nothing.
     */
    @Inject
    fun inject(
        presenter: InternetPlanContract.Presenter,
        adapter: ViewHolderAdapter,
        eventBus: EventBusFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.internet_plan_content)?.apply {
            layoutManager = LinearLayoutManager(this@InternetPlanFragment.context)

            // RecyclerView.Adapter throws if stable ids are changed after observers are
            // registered. Setting them before the adapter is attached on the next line avoids this
            // on first attachment.
            this@InternetPlanFragment.adapter?.setHasStableIds(true)

            adapter = this@InternetPlanFragment.adapter
        }

        // The field is null after a previous onDestroyView. Otherwise, clearing it drops leftover
        // subscriptions so the same channels are not registered twice.
        if (disposables == null) {
            disposables = CompositeDisposable()
        } else {
            disposables?.clear()
        }

        disposables?.run {
            // Only a positive-button AlertDialogEvent whose action is exactly
            // "GO_TO_CUSTOMER_CARE" opens customer care. Negative clicks and other event types are
            // ignored.
            val gotoCustomerCareEvent = eventBus?.register("GO_TO_CUSTOMER_CARE")
                ?.subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        when (event.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                val data = event.result.action
                                if (data == "GO_TO_CUSTOMER_CARE") {
                                    presenter?.openCustomerCareRequested()
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            gotoCustomerCareEvent?.let { add(it) }
            // Any Event on this channel triggers a page-view tracking call. The subscription is
            // added to the same container so it is disposed with the others.
            eventBus?.register("ACTION_TAG_INTERNET_PLAN_PAGE_VIEW")
                ?.subscribe { event ->
                    if (event is Event)
                        presenter?.trackPlanPageEvent()
                }?.also { add(it) }


            // Confirming the session-expired dialog with the positive button hands off to the
            // presenter. Every other event or button type falls through with no effect.
            val onSessionExpiredEventListener =
                eventBus?.register(InternetPlanContract.sessionExpiredEventName)?.subscribe { event ->
                    when (event) {
                        is AlertDialogFragment.AlertDialogEvent -> {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onSessionExpiredConfirmed()
                                }
                                else -> { //NO OP
                                }
                            }
                        }
                    }
                }
            onSessionExpiredEventListener?.also { add(it) }

        }
        // Called last so the adapter and subscriptions are in place before the presenter starts
        // producing view states or events.
        init()
    }

    /**
     * Only the equipment link-out row is handled. Clicks from any other view id are ignored.
     */
    override fun onPageActionClicked(viewId: Int, buttonId: Int, metadata: Map<String, String>) {
        when (viewId) {
            R.id.view_internet_plan_equipment_link_out -> {
                presenter?.openCustomerCareDialogRequested()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View = inflater.inflate(R.layout.fragment_internet_plan, container, false)

    /**
     * Subscriptions are cleared first so that no bus event reaches the presenter during or after
     * its cleanup. The presenter is told to clean up before its reference is dropped.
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
}

/*
 * Shows a plan's details as a list in a RecyclerView whose rows the presenter supplies through
 * clearView and showViewStates. The presenter, adapter and event bus arrive through an injected
 * method and must be set before onViewCreated, which attaches the adapter, subscribes to two
 * alert-dialog event channels and only then asks the presenter to initialize. Positive clicks in
 * those dialogs and web link-out clicks go back to the presenter as calls. Compose rows are drawn
 * through getComposeView. onDestroyView clears the subscriptions, lets the presenter clean up and
 * drops every reference.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.plandetails.plandetails.component.UnOrderItemState
import rogers.platform.feature.usage.ui.plandetails.plandetails.component.UnOrderedItemView
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.WebLinkOutViewHolder
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class PlanDetailsFragment : BaseFragment(),
    PlanDetailsContract.View,
    WebLinkOutViewHolder.Callback,
    ComposeViewItemViewHolder.ComposeViewCallbacks {
    /**
     * These fields are nullable so onDestroyView can release them, and every later call through ?.
     * then does nothing instead of reaching a stale collaborator.
     */
    private var presenter: PlanDetailsContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null
    private var eventBus: EventBusFacade? = null
    private var disposables: CompositeDisposable? = null
    private lateinit var recyclerView : RecyclerView

    /**
     * Runs as method injection, so it must finish before onViewCreated; otherwise the RecyclerView
     * gets a null adapter and no event subscriptions are made.
     */
    @Inject
    fun inject(presenter: PlanDetailsContract.Presenter, adapter: ViewHolderAdapter, eventBus: EventBusFacade) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_plandetails, container, false)
    }

    /**
     * Subscriptions are cleared first so that no dialog result can reach the presenter while it is
     * cleaning up, and the presenter is told to clean up before its reference is dropped.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh CompositeDisposable is made on each view creation because onDestroyView clears
        // it and sets it to null.
        disposables = CompositeDisposable()
        recyclerView = view.findViewById(R.id.plan_details_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The eventBus field is copied into a local val so that the null check can smart-cast it
        // while subscribing.
        disposables?.also { compositeDisposable ->
            val eventBus = eventBus
            if (eventBus != null) {
                // Only an AlertDialogEvent whose result is POSITIVE_BUTTON_CLICKED reaches the
                // presenter, and any other event or button type is ignored; the generic error
                // channel below follows the same rule.
                compositeDisposable.add(
                    eventBus.register("ACTION_SESSION_EXPIRED_ERROR")
                        .subscribe { event ->
                            if (event is AlertDialogFragment.AlertDialogEvent) {
                                when (event.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredConfirmed()
                                    else -> {}
                                }
                            }
                        }
                )
                compositeDisposable.add(
                    eventBus.register("ACTION_GENERIC_ERROR")
                        .subscribe { event ->
                            if (event is AlertDialogFragment.AlertDialogEvent) {
                                when (event.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onErrorConfirmed()
                                    else -> {}
                                }
                            }
                        }
                )
            }
        }
        // Initialization comes last so that the adapter and both dialog subscriptions already
        // exist when the presenter starts pushing view states or raising error dialogs.
        presenter?.onInitializeRequested()
    }

    /**
     * The returned lambda is composed later by the view holder, and a holder id other than
     * plan_details_feature_item renders nothing; data is cast unchecked, so anything other than an
     * UnOrderItemState throws ClassCastException.
     */
    override fun getComposeView(viewHolderId: Int, data: Any): @Composable () -> Unit {
        return {
            when (viewHolderId) {
                R.id.plan_details_feature_item -> {
                    // Keeps the font scale fixed at 1 for the unordered item view
                    CompositionLocalProvider(
                        LocalDensity provides Density(
                            LocalDensity.current.density,
                            1f
                        )
                    ) {
                        UnOrderedItemView(data as UnOrderItemState)
                    }
                }
            }
        }
    }

    /**
     * Only the monthly added data link is handled; clicks on any other id are ignored.
     */
    override fun onWebLinkOutViewClicked(id: Int, contentIdentifierKey: CharSequence) {
        when(id){
            R.id.view_plan_monthly_added_data->presenter?.onManageDataRequested()
        }
    }

    /**
     * The presenter is expected to call this before showViewStates to replace the list, because
     * addViewStates adds to whatever states are already present.
     */
    override fun clearView() {
        (adapter as ViewHolderAdapter?)?.removeAllViewStates()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    companion object {

        /**
         * Both values go into the arguments bundle under fixed keys, so they survive when the
         * system recreates the fragment.
         */
        fun newInstance(isNavigateFromMultiline: Boolean, selectedCtn: String): PlanDetailsFragment {
            return PlanDetailsFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putBoolean("KEY_IS_FROM_COMPARE_PLAN", isNavigateFromMultiline)
                    bundle.putString("KEY_FOR_SELECTED_CTN", selectedCtn)
                }
            }
        }
    }
}

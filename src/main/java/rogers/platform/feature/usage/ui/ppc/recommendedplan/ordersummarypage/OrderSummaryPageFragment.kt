/*
 * Shows an order summary as a scrolling list of rows plus a continue button, acting as the view
 * side of a presenter contract. Dependencies arrive through the injected method, and then
 * onViewCreated attaches the adapter, subscribes to two event bus channels for alert dialog
 * results and asks the presenter to initialize. The presenter sends back rows, the button state
 * and its enabled flag, while link and button taps are forwarded to it. onDestroyView disposes the
 * subscriptions and drops the presenter and bus, so any later callback does nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.FragmentOrderSummaryPageBinding
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.WebLinkOutViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class OrderSummaryPageFragment
    : BaseFragment(),
    OrderSummaryPageContract.View,
    ButtonViewHolder.Callback,
    WebLinkOutViewHolder.Callback {

    @VisibleForTesting
    var presenter: OrderSummaryPageContract.Presenter? = null

    override var adapter: ViewHolderAdapter? = null

    @VisibleForTesting
    lateinit var recyclerView: RecyclerView

    private var eventBus: EventBusFacade? = null

    private lateinit var binding: FragmentOrderSummaryPageBinding

    private var disposables: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderSummaryPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disposables = CompositeDisposable()

        recyclerView = view.findViewById(R.id.order_summary_page_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is null here unless inject ran before the view was created, and a null
        // adapter leaves the list empty.
        recyclerView.adapter = adapter

        // Listen for the results of the error dialogs shown by this page
        disposables?.let { d ->
            eventBus?.let {
                // Only a positive button click reaches the presenter; other dialog results and
                // events that are not AlertDialogEvent are ignored. This channel name must match
                // the one the dialog posts on.
                val sessionExpiredDisposable = it.register("ACTION_SESSION_EXPIRED_ERROR")
                    .subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredConfirmed()
                                else -> {}
                            }
                        }
                    }
                // Holding the subscription in the composite lets onDestroyView dispose it along
                // with the other one.
                d.add(sessionExpiredDisposable)

                val alertDisposable = it.register("ACTION_GENERIC_ERROR")
                    .subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onErrorConfirmed()
                                else -> {}
                            }
                        }
                    }
                d.add(alertDisposable)
            }
        }
        // This runs after both subscriptions exist, so a dialog raised during initialization still
        // has its result delivered.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // Subscriptions are disposed before the presenter is cleaned up and nulled, so no dialog
        // result reaches a presenter that is being torn down.
        disposables?.clear()
        disposables = null
        presenter?.onCleanUpRequested()
        presenter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        presenter?.onBackRequested()
        // Returning true always consumes the back press, and the presenter decides what navigation
        // follows.
        return true
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Rows are appended, so calling this twice without clearView in between shows both sets.
        adapter?.addViewStates(viewStates)
    }

    override fun continueButtonState(buttonState: ButtonViewState) {
        binding.itemButton.state = buttonState
        binding.itemButton.style = buttonState.style
        // Setting the callback routes taps to onButtonClicked in this fragment.
        binding.itemButton.callback = this
    }

    override fun enableContinueButton(state: Boolean) {
        binding.itemButton.state?.let {
            // Nothing happens until continueButtonState has set a state, so this call must come
            // after it.
            it.enabled?.set(state)
        }
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    @Inject
    fun inject(presenter: OrderSummaryPageContract.Presenter?, adapter: ViewHolderAdapter, eventBus: EventBusFacade?) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    companion object {
        fun newInstance(): OrderSummaryPageFragment {
            return OrderSummaryPageFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onWebLinkOutViewClicked(viewId: Int, contentIdentifierKey: CharSequence) {
        when (viewId) {
            R.id.view_order_summary_view_details -> presenter?.recommendedPlanPageRequested()
            else -> {}
        }
    }

    override fun onButtonClicked(viewId: Int) {
        when (viewId) {
            // The ID comes from the topup module's resources and must match the ID that the button
            // reports.
            rogers.platform.feature.topup.R.id.add_confirmation_button -> presenter?.confirmationPageRequested()
            else -> {}
        }
    }
}

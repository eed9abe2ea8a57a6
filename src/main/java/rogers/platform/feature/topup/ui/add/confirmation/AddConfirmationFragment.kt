/*
 * Shows the top-up purchase confirmation screen as a list of view states that the presenter pushes
 * into an injected adapter, with a purchase button and handlers for alert dialog results.
 * Dependencies arrive through the injected method before the view exists; onViewCreated attaches
 * the list, subscribes to four event bus keys, then asks the presenter to initialize. Each dialog
 * result becomes a presenter call, and onDestroyView drops the subscriptions and all three
 * injected references in turn.
 */
package rogers.platform.feature.topup.ui.add.confirmation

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
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.databinding.FragmentConfirmBinding
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * Acts as the view for the presenter and as the button callback, so presenter output and button
 * clicks both pass through here.
 */
class AddConfirmationFragment :
    BaseFragment(),
    AddConfirmationContract.View,
    ButtonViewHolder.Callback {
    /**
     * Null before injection and after onDestroyView, so every use goes through a safe call and is
     * skipped when absent.
     */
    var presenter: AddConfirmationContract.Presenter? = null

    override var adapter: ViewHolderAdapter? = null

    var eventBus: EventBusFacade? = null

    lateinit var recyclerView: RecyclerView

    /**
     * Emptied with clear rather than dispose in onDestroyView, so a later onViewCreated can add
     * new subscriptions to the same container.
     */
    val disposables = CompositeDisposable()

    @Inject
    fun inject(
        presenter: AddConfirmationContract.Presenter,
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
    ): View {
        val binding = FragmentConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned only here, so reading the lateinit field before onViewCreated throws.
        recyclerView = view.findViewById(R.id.add_confirmation_content)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddConfirmationFragment.context)
            // Qualified because inside apply a bare adapter would name the RecyclerView's own
            // property.
            adapter = this@AddConfirmationFragment.adapter
        }
        // With no event bus, no dialog results are observed and only the presenter's list content
        // appears.
        eventBus?.let { bus ->
            disposables.apply {
                add(
                    bus.register("purchaseSuccessAction").subscribe {
                        // Other event types posted under the same key are ignored.
                        if (it is AlertDialogFragment.AlertDialogEvent) {
                            handleSuccessDialogResult(it)
                        }
                    }
                )
                add(
                    bus.register("purchaseErrorAction").subscribe {
                        if (it is AlertDialogFragment.AlertDialogEvent) {
                            handleErrorDialogResult(it)
                        }
                    }
                )
                add(
                    bus.register("purchaseWcocAction").subscribe {
                        if (it is AlertDialogFragment.AlertDialogEvent) {
                            handleWcocDialogResult(it)
                        }
                    }
                )
                add(
                    bus.register("sessionTimeOutErrorAction").subscribe {
                        if (it is AlertDialogFragment.AlertDialogEvent) {
                            handleSessionExpired(it)
                        }
                    }
                )
            }
        }
        // Called after the adapter is attached and the subscriptions exist, so view states from
        // initialization reach a connected list.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // Subscriptions go first so no dialog event reaches the presenter while it is being
        // cleaned up or after it is dropped.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun showViewStates(
        viewStates: List<AdapterViewState>
    ) {
        // After onDestroyView the adapter is null and incoming view states are dropped.
        adapter?.addViewStates(viewStates)
    }

    override fun onButtonClicked(
        viewId: Int
    ) {
        // Only the confirmation button's id triggers a purchase; clicks from any other id are
        // ignored.
        when (viewId) {
            R.id.add_confirmation_button -> presenter?.onPurchaseRequested()
        }
    }

    private fun handleSuccessDialogResult(
        event: AlertDialogFragment.AlertDialogEvent
    ) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onConfirmSuccess()
            else -> {}
        }
    }

    private fun handleErrorDialogResult(
        event: AlertDialogFragment.AlertDialogEvent
    ) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onConfirmError()
            else -> {}
        }
    }

    private fun handleWcocDialogResult(
        event: AlertDialogFragment.AlertDialogEvent
    ) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onConfirmWcoc()
            // This is the only dialog whose negative button also reaches the presenter; the other
            // three react to the positive button alone.
            AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> presenter?.onCancelWcoc()
            else -> {}
        }
    }

    private fun handleSessionExpired(
        event: AlertDialogFragment.AlertDialogEvent
    ) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredRequested()
            else -> {}
        }
    }


    companion object {
        fun newInstance(
            code: String
        ): AddConfirmationFragment {
            return AddConfirmationFragment().apply {
                arguments = Bundle().apply {
                    // Stores the code in the fragment arguments under the key selectedTopUp.
                    putString("selectedTopUp", code)
                }
            }
        }
    }
}

/*
 * Shows the manage-data screen as a RecyclerView list backed by an injected adapter, and turns
 * clicks from its row view holders into presenter calls. Dagger injects the presenter, adapter and
 * event bus before the view is built. onViewCreated attaches the adapter, subscribes to three
 * dialog-result channels on the event bus, and then asks the presenter to initialize. Clicks call
 * the presenter's Requested methods, while positive-button results that arrive on the bus call the
 * matching Confirmed methods. onDestroyView drops the subscriptions and releases the presenter.
 */
package rogers.platform.feature.topup.ui.manage.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.Lazy

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.ui.manage.manage.ManageDataContract.TopUpState
import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewHolder
import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewState
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.WebLinkOutViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * Presents the interface which allows the user to manage their data.
 */
class ManageDataFragment: BaseFragment(),
        ManageDataContract.View,
        DataLineItemViewHolder.Callback,
        WebLinkOutViewHolder.Callback,
        PageActionViewHolder.PageActionViewHolderCallback {

    /**
     * Assigned in onViewCreated; because it is lateinit, reading it earlier throws.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Overrides a BaseFragment property. inject sets it and onViewCreated hands it to the
     * RecyclerView, so it must be injected before the view is created for rows to show.
     */
    override var adapter: ViewHolderAdapter? = null

    /**
     * Nullable so that onDestroyView can drop it. Every use goes through a safe call or a local
     * copy, so callbacks after teardown are ignored.
     */
    private var presenter: ManageDataContract.Presenter? = null

    private var eventBus: EventBusFacade? = null

    /**
     * onDestroyView clears this container without disposing it, so it can accept new subscriptions
     * if the view is created again.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Sets an empty arguments Bundle so that the fragment has non-null arguments.
        fun newInstance() = ManageDataFragment().apply {
            val args = Bundle()
            arguments = args
        }
    }

    /**
     * Dagger calls this method after construction. The badge fragment arrives wrapped in Lazy, so
     * it is only built when get is called.
     */
    @Inject fun inject(presenter: ManageDataContract.Presenter,
                       adapter: ViewHolderAdapter,
                       @javax.inject.Named("badge") badgeFragment: Lazy<Fragment>,
                       eventBus: EventBusFacade) {
        this.presenter = presenter
        this.adapter = adapter
        badgeFragment.get()
        this.eventBus = eventBus
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_manage_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.manage_data_recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        eventBus?.let {
            // The channel key must match the key used by whoever posts the dialog result. Only the
            // positive button of an AlertDialogEvent acts; other events and buttons are ignored.
            disposables.add(it.register("MANAGE_USERS_LINK_OUT_ACTION")
                    .subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED ->
                                    presenter?.onOpenWcocConfirmed()
                                else -> {}
                            }
                        }
                    })
            // Same pattern as the channel above, for the data policy link-out.
            disposables.add(it.register("DATA_POLICY_LINK_OUT_ACTION")
                    .subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED ->
                                    presenter?.onOpenDataPolicyConfirmed()
                                else -> {}
                            }
                        }
                    })
            // Confirming needs the TopUpState carried in the result's parcel. If the parcel is
            // missing or is of another type, the click is dropped.
            disposables.add(it.register("CANCEL_TOP_UP_ACTION")
                    .subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                    val state = event.result.parcel as? TopUpState
                                    // A local copy lets the smart cast to non-null hold, since the
                                    // property is a mutable var.
                                    val presenter = presenter
                                    if (state != null && presenter != null) {
                                        presenter.onCancelTopUpConfirmed(state)
                                    }
                                }
                                else -> {}
                            }
                        }
                    })
        }
        // Runs last, after the adapter is attached and the subscriptions are registered.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // Clearing the subscriptions first stops dialog results from reaching the presenter while
        // it cleans up.
        disposables.clear()
        presenter?.onCleanUpRequested()
        // After this, late view-holder callbacks find a null presenter and do nothing.
        presenter = null
        eventBus = null
        super.onDestroyView()
    }

    /**
     * Append the view states on the manage data adapter.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Adds to the states already shown; call clearView first to replace the whole list.
        adapter?.addViewStates(viewStates)
    }

    /**
     * Remove all the view states on the manage data adapter.
     */
    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    /**
     * Routes clicks by the row's view id. The SMS note row starts the SMS cancel path, and the
     * authorize button starts the Wcoc link-out request. Other ids are ignored.
     */
    override fun onPageActionClicked(id: Int, buttonId: Int, metadata: Map<String, String>) {
        if (id == R.id.view_manage_data_mdt_sms_note_message) {
            presenter?.onCancelTopUpSmsRequested()
        } else if (id == R.id.view_manage_data_authorize_button) {
            presenter?.onOpenWcocRequested()
        }
    }

    /**
     * Starts a cancellation only when a presenter exists, the row has a code and the tapped view
     * is the cancel button; otherwise the click does nothing.
     */
    override fun onActionClicked(viewId: Int, state: DataLineItemViewState) {
        val presenter = presenter
        val code = state.code
        if (presenter != null
            && code != null
            && viewId == R.id.view_manage_data_cancel_button) {
            // leftText becomes dataLine and actionLinkPath becomes cancelPath.
            // nextBillCycleStartDate and cancelPath may be null, which TopUpState allows.
            presenter.onCancelTopUpRequested(TopUpState(code = code, dataLine = state.leftText,
                nextBillCycleStartDate = state.nextBillCycleStartDate,
                cancelPath = state.actionLinkPath))
        }
    }

    /**
     * Only the data policy link-out is handled; clicks on other web link-out views are ignored.
     */
    override fun onWebLinkOutViewClicked(viewId: Int, contentIdentifierKey: CharSequence) {
        if (viewId == R.id.view_web_data_policy_linkout) {
            presenter?.onOpenDataPolicyRequested()
        }
    }
}

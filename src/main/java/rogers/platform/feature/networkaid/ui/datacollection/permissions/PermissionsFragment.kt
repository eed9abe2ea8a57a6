/*
 * Shows the permissions screen as a RecyclerView of adapter view states and forwards button taps,
 * back presses and answers to the background location dialog to the presenter. inject must run
 * before onViewCreated, because that method attaches the injected adapter, subscribes to the
 * "ACTION_BACKGROUND_LOCATION" event bus channel and then asks the presenter to initialize. The
 * presenter pushes content back through showViewStates, clearView and updatePermissionState, which
 * edit the adapter in place. onDestroyView cleans up the presenter and nulls the references, so
 * later callbacks find null and do nothing.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions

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
import rogers.platform.feature.networkaid.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.IconSwitchViewState
import rogers.platform.view.dialog.AlertDialogFragment

internal class PermissionsFragment : BaseFragment(), PermissionsContract.View, ButtonViewHolder.Callback {

    // region Fields

    override var adapter: ViewHolderAdapter? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    // Presenter
    private var presenter: PermissionsContract.Presenter? = null

    // Event Bus
    private var eventBusFacade: EventBusFacade? = null
    /**
     * Holds the event bus subscription made in onViewCreated; it is cleared and dropped in
     * onDestroyView.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    // endregion

    //region Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: return
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_permissions, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.permissions_recycler_view)
        // The this@PermissionsFragment qualifiers are needed because inside apply, context and
        // adapter would refer to the RecyclerView's own properties.
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PermissionsFragment.context)
            this.adapter = this@PermissionsFragment.adapter
        }

        // Register Event Bus Events
        disposables?.let { disposableList ->
            eventBusFacade?.let { eventBus ->
                eventBus.register("ACTION_BACKGROUND_LOCATION")
                    .subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            // The subscription exists only if both disposables and eventBusFacade
                            // were set, and only AlertDialogEvent instances are handled. A
                            // positive click confirms; every other event type counts as a decline.
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onBackgroundLocationConfirmed()
                                else -> presenter?.onBackgroundLocationDeclined()
                            }
                        }
                    }
                    .let { disposableList.add(it) }
            }
        }

        // Called last, so the adapter is attached and the dialog listener is registered before the
        // presenter starts pushing view states or opening the dialog.
        presenter?.onInitializeRequested()
    }


    override fun onDestroyView() {
        // Presenter cleanup runs first while the adapter and subscription still exist; the
        // reference is then dropped so late clicks or events reach nothing.
        presenter?.onCleanUpRequested()
        presenter = null

        // With the adapter gone, later show, clear or update calls from the presenter become
        // no-ops.
        adapter = null
        // clear disposes the dialog subscription before the set itself is released.
        disposables?.clear()
        disposables = null
        super.onDestroyView()
    }

    // endregion

    // region View Implementation

    override fun updatePermissionState(viewId: Int, granted: Boolean) {
        // Looks up the row by id and casts it to IconSwitchViewState. If no state has that id, the
        // list stays unchanged; a state of another type would make the cast throw.
        adapter?.let { adapter ->
            val viewState = adapter.getViewStateById(viewId) as IconSwitchViewState?
            viewState?.let {
                // Example: granted = true checks the switch and disables it, so a granted
                // permission cannot be toggled back; granted = false leaves it unchecked and
                // enabled.
                it.switchChecked.set(granted)
                it.switchEnabled.set(granted.not())

                // Writing the edited state back lets the adapter refresh that row.
                adapter.updateViewStateById(viewId, it)
            }
        }
    }


    override fun clearView() {
        // Empties the list; this is the way to replace content, since showViewStates only appends.
        adapter?.removeAllViewStates()
    }


    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Adds to the rows already present rather than replacing them.
        adapter?.addViewStates(viewStates)
    }

    // endregion

    // region ButtonViewHolder.Callback Implementation

    override fun onButtonClicked(itemViewId: Int) {
        // Only the agree button is handled; taps from any other button row are ignored.
        when (itemViewId) {
            R.id.view_data_collection_agree_button -> presenter?.onAgreeRequested()
        }
    }

    // endregion

    // region Inject

    @Inject
    fun inject(
        adapter: ViewHolderAdapter?,
        presenter: PermissionsContract.Presenter?,
        eventBusFacade: EventBusFacade
    ) {
        // Stores the injected dependencies that onViewCreated and the callbacks read.
        this.adapter = adapter
        this.presenter = presenter
        this.eventBusFacade = eventBusFacade
    }

    // endregion

    // region BaseFragment Implementation

    override fun onBackPressed(): Boolean {
        // Returns true on every call after notifying the presenter, including after onDestroyView,
        // when presenter is null.
        presenter?.onBackRequested()
        return true
    }

    // endregion

    // region Companion

    companion object {

        // region Creators

        fun newInstance(): PermissionsFragment = PermissionsFragment().apply {
            // Sets an empty Bundle so that arguments is non-null for a fragment made here.
            arguments = Bundle()
        }

        // endregion
    }

    // endregion
}

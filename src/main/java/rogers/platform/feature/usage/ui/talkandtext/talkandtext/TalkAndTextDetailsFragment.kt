/*
 * Shows talk and text usage details in a RecyclerView whose presenter, adapter and event bus
 * arrive through the injected method. Once the view exists, the fragment subscribes to three
 * event-bus channels that carry alert-dialog results and passes positive-button clicks to the
 * presenter. Only then does it ask the presenter to initialize, and the presenter fills the list
 * through clearView and showViewStates. Compose rows come from getComposeView, whose click
 * handlers also call the presenter. When the view is torn down, the subscriptions are cleared and
 * the presenter is cleaned up and dropped.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext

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
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.UnlimitedUsageDetailsView
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.UnlimitedUsageScreenState
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class TalkAndTextDetailsFragment : BaseFragment(), TalkAndTextDetailsContract.View,
    ComposeViewItemViewHolder.ComposeViewCallbacks {
    private lateinit var recyclerView: RecyclerView

    override var adapter: ViewHolderAdapter? = null

    private var presenter: TalkAndTextDetailsContract.Presenter? = null

    private var eventBus: EventBusFacade? = null

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_talk_and_text_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.talk_and_text_details_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Injection must run before this point, or the list is given a null adapter and shows
        // nothing.
        recyclerView.adapter = adapter

        // Subscriptions are only made when an event bus was injected, and each is kept in
        // disposables so onDestroyView can end it.
        eventBus?.let { eventBus ->
            disposables.add(eventBus.register("sessionExpiredAction")
                .subscribe { event ->
                    (event as? AlertDialogFragment.AlertDialogEvent)?.apply {
                        when (result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredConfirmed()
                            else -> {}
                        }
                    }
                })
            // Uses the same filter as above, for the dialog that confirms leaving the app to
            // manage authorized users.
            disposables.add(
                eventBus.register("MANAGE_USERS_LINK_OUT_ACTION").subscribe { state ->
                    (state as? AlertDialogFragment.AlertDialogEvent)?.let {
                        when (state.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                presenter?.onManageAuthorizedUsersConfirmed()
                            }

                            else -> {}
                        }
                    }
                }
            )
            disposables.add(
                eventBus.register("DATA_POLICY_LINK_OUT_ACTION").subscribe { state ->
                    (state as? AlertDialogFragment.AlertDialogEvent)?.let {
                        when (state.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                presenter?.onOpenDataPolicyConfirmed()
                            }

                            else -> {}
                        }
                    }
                }
            )
        }

        // This runs after the subscriptions exist, so dialog results from anything the presenter
        // shows are not missed.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so a recreated view can add new
        // subscriptions.
        disposables.clear()
        presenter?.onCleanUpRequested()
        // After this, every presenter call in the fragment is a no-op unless inject runs again.
        presenter = null
        super.onDestroyView()
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // This appends to the rows already shown, so clearView must come first to replace the list
        // rather than extend it.
        adapter?.addViewStates(viewStates)
    }

    override fun getComposeView(id: Int, data: Any): @Composable (() -> Unit) = {
        when (id) {
            // Any other id builds an empty composable.
            R.id.view_unlimited_talk_and_text_usage_card -> {
                // The cast throws if a row with this id carries a different data type.
                val state = data as UnlimitedUsageScreenState
                // Keep the current density but pin the font scale to 1
                CompositionLocalProvider(
                    LocalDensity provides Density(LocalDensity.current.density, 1f)
                ) {
                    UnlimitedUsageDetailsView(
                        state.tableState, state.headerFooterViewModel,
                        onManageAuthorizedUsersClick = {
                            presenter?.onManageAuthorizedUsersClicked()
                        },
                        onDataPolicyClick = {
                            presenter?.onDataPolicyClicked()
                        }
                    )
                }
            }
        }
    }

    /**
     * The injector calls this after construction, before the view callbacks that use these fields.
     */
    @Inject
    fun inject(
        presenter: TalkAndTextDetailsContract.Presenter?,
        adapter: ViewHolderAdapter?,
        eventBus: EventBusFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    companion object {
        /**
         * Takes no arguments, so the fragment's arguments bundle stays unset.
         */
        fun newInstance(): TalkAndTextDetailsFragment {
            return TalkAndTextDetailsFragment()
        }
    }

}

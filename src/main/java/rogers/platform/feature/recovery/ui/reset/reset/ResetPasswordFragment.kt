/*
 * Shows the reset-password screen as a RecyclerView whose rows are adapter view states that the
 * presenter supplies through the View methods. Taps on rows are matched by resource id and turned
 * into presenter calls, and the continue tap reads the username from the input row's view state
 * rather than from a widget. Alert-dialog results arrive over the event bus under five action
 * names, and a positive-button result clears the username. inject has to run before onViewCreated,
 * or the list gets no adapter and the presenter is never asked to initialize. onDestroyView undoes
 * that setup.
 */
package rogers.platform.feature.recovery.ui.reset.reset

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
import rogers.platform.feature.recovery.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.MutableActionViewHolder
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.dialog.AlertDialogFragment

class ResetPasswordFragment : BaseFragment(), ResetPasswordContract.View,
    ButtonViewHolder.Callback, MutableActionViewHolder.Callback {

    private lateinit var recyclerView: RecyclerView

    /**
     * Declared as an override and nullable so that onDestroyView can drop it; every use goes
     * through a safe call, so each one does nothing once it is null.
     */
    override var adapter: ViewHolderAdapter? = null

    private var presenter: ResetPasswordContract.Presenter? = null
    private var eventBus: EventBusFacade? = null
    /**
     * Holds the five event-bus subscriptions made in onViewCreated so onDestroyView can dispose of
     * them together; clear() leaves the container reusable for a later view.
     */
    private val disposables = CompositeDisposable()

    /**
     * On create method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
        }
    }

    /**
     * Inject dependencies
     */
    @Inject
    fun inject(
        presenter: ResetPasswordContract.Presenter?,
        adapter: ViewHolderAdapter,
        eventBus: EventBusFacade?
    ) {
        // Method injection stores the presenter and the event bus as nullable fields; if injection
        // never runs they stay null, and later presenter calls and event subscriptions do nothing.
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    /**
     * Override on create view method
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reset_password, container, false)
    }

    /**
     * Called immediately after onCreateView()
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView =
            view.findViewById(R.id.reset_password_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // All five action names share one handler: only AlertDialogEvent payloads pass the type
        // check, anything else is ignored, and each subscription goes into disposables so it ends
        // with the view.
        eventBus?.run {
            register("ACTION_PIN_LIMIT_EXCEEDED")
                .subscribe { eventData ->
                    if (eventData is AlertDialogFragment.AlertDialogEvent) {
                        handleApiErrorDialogResult(eventData)
                    }
                }
                .apply { disposables.add(this) }

            register("ACTION_PROFILE_SUSPENDED")
                .subscribe { eventData ->
                    if (eventData is AlertDialogFragment.AlertDialogEvent) {
                        handleApiErrorDialogResult(eventData)
                    }
                }
                .apply { disposables.add(this) }

            register("ACTION_LEGACY_PROFILE")
                .subscribe { eventData ->
                    if (eventData is AlertDialogFragment.AlertDialogEvent) {
                        handleApiErrorDialogResult(eventData)
                    }
                }
                .apply { disposables.add(this) }

            register("ACTION_GROUP_ID_ERROR")
                .subscribe { eventData ->
                    if (eventData is AlertDialogFragment.AlertDialogEvent) {
                        handleApiErrorDialogResult(eventData)
                    }
                }
                .apply { disposables.add(this) }

            register("ACTION_OTHER_ERROR")
                .subscribe { eventData ->
                    if (eventData is AlertDialogFragment.AlertDialogEvent) {
                        handleApiErrorDialogResult(eventData)
                    }
                }
                .apply { disposables.add(this) }
        }

        // Runs after the adapter and the subscriptions are in place, so states the presenter
        // pushes through showViewStates reach an attached adapter.
        presenter?.onInitializeRequested()
    }

    /**
     * Destroy on destroy method
     */
    override fun onDestroyView() {
        // Disposing first stops dialog events from reaching the presenter while it is being
        // cleaned up and released.
        disposables.clear()
        // Cleanup is requested before the reference is dropped; after these lines every presenter,
        // adapter and event-bus call in this class does nothing.
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }

    /**
     * Implementation on action listener from action view holder
     */
    override fun onMutableActionViewClicked(resourceId: Int) {
        when (resourceId) {
            // Any id other than the alternate-method button falls through the when and is ignored.
            R.id.view_reset_password_alternate_method_btn -> presenter?.onRecoverUsernameRequested()
        }
    }

    /**
     * Implementation on action listener from button view holder
     */
    override fun onButtonClicked(resourceId: Int) {
        when (resourceId) {
            R.id.view_reset_password_continue_btn -> {
                // If the input row is missing, or holds another state type, the safe cast yields
                // null and no continue request is sent.
                val textInputViewState =
                    adapter?.getViewStateById(R.id.view_reset_password_username_input) as? TextInputViewState
                if (textInputViewState != null) {
                    presenter?.onContinueRequested(
                        username = textInputViewState.text.get()
                    )
                }
            }
        }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Passes the presenter's states to the adapter; the list is emptied only through
        // clearView.
        adapter?.addViewStates(viewStates)
    }

    override fun clearUsername() {
        val textInputViewState =
            adapter?.getViewStateById(R.id.view_reset_password_username_input) as? TextInputViewState
        textInputViewState?.run {
            // Empties the text held in the state, then hands the same state back to the adapter
            // under the input's id.
            text.set("")
            adapter?.updateViewStateById(R.id.view_reset_password_username_input, this)
        }
    }

    override fun setContinueEnabled(isEnabled: Boolean) {
        val continueButtonViewState =
            adapter?.getViewStateById(R.id.view_reset_password_continue_btn) as? ButtonViewState
        continueButtonViewState?.run {
            // Only the state's enabled field is set, with no adapter update call as in
            // clearUsername; if enabled is null the call has no effect.
            enabled?.set(isEnabled)
        }
    }

    override fun clearView() {
        // Removes every view state, so a later showViewStates call starts from an empty list.
        adapter?.removeAllViewStates()
    }

    private fun handleApiErrorDialogResult(eventData: AlertDialogFragment.AlertDialogEvent) {
        // Only POSITIVE_BUTTON_CLICKED acts, by asking the presenter to clear the username; every
        // other event type is dropped.
        when (eventData.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                presenter?.onClearUsernameRequested()
            }
            else -> Unit
        }
    }

    companion object {

        /**
         * Creates new instance of  ResetPasswordFragment
         */
        fun newInstance(): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()
            val args = Bundle()
            // Sets an empty Bundle as the arguments, so arguments is non-null when onCreate runs.
            fragment.arguments = args
            return fragment
        }
    }
}

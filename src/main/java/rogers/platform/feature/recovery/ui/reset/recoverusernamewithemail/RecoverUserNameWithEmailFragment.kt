/*
 * Hosts the recover-username-by-email screen as a `RecyclerView` whose rows are built from the
 * presenter's view states. Clicks on the continue button and on the alternate-method row are
 * turned into presenter calls. The fragment also listens on the event bus for results from five
 * error-dialog actions. Dependencies arrive through `inject` before the view exists.
 * `onViewCreated` attaches the adapter, subscribes and only then asks the presenter to initialise.
 * `onDestroyView` undoes all of this and drops every reference.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail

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

class RecoverUserNameWithEmailFragment : BaseFragment(), RecoverUserNameWithEmailContract.View,
        ButtonViewHolder.Callback, MutableActionViewHolder.Callback {

    private lateinit var recyclerView: RecyclerView
    /**
     * Nullable so it can be released in `onDestroyView`; any callback arriving afterwards becomes
     * a no-op through `?.`.
     */
    private var presenter: RecoverUserNameWithEmailContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null
    private var eventBus: EventBusFacade? = null
    /**
     * Collects the event-bus subscriptions so they can all be cut together when the view is
     * destroyed.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Method injection fills the three nullable fields; `onViewCreated` relies on them being set
     * first, or the list gets no adapter and the presenter is never initialised.
     */
    @Inject
    fun inject(
            presenter: RecoverUserNameWithEmailContract.Presenter,
            adapter: ViewHolderAdapter,
            eventBus: EventBusFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    companion object {
        fun newInstance() = RecoverUserNameWithEmailFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_recover_user_name_with_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before `onInitializeRequested` runs, so the states the
        // presenter pushes show up in a bound list.
        recyclerView = view.findViewById(R.id.recover_user_name_with_email_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // All five actions share one handler; the `is` check drops any event on these keys that is
        // not an `AlertDialogEvent`.
        eventBus?.run {
            disposables.add(register(
                    "ACTION_PIN_LIMIT_EXCEEDED").subscribe {
                if (it is AlertDialogFragment.AlertDialogEvent) handleApiErrorDialogResult(it)
            })
            disposables.add(register(
                    "ACTION_PROFILE_SUSPENDED").subscribe {
                if (it is AlertDialogFragment.AlertDialogEvent) handleApiErrorDialogResult(it)
            })
            disposables.add(register(
                    "ACTION_LEGACY_PROFILE").subscribe {
                if (it is AlertDialogFragment.AlertDialogEvent) handleApiErrorDialogResult(it)
            })
            disposables.add(register(
                    "ACTION_GROUP_ID_ERROR").subscribe {
                if (it is AlertDialogFragment.AlertDialogEvent) handleApiErrorDialogResult(it)
            })
            disposables.add(register(
                    "ACTION_OTHER_ERROR").subscribe {
                if (it is AlertDialogFragment.AlertDialogEvent) handleApiErrorDialogResult(it)
            })
        }

        // Runs last, after the list and all dialog listeners are ready.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // Subscriptions are cleared first so no dialog result can reach the presenter during or
        // after its cleanup.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    /**
     * The elvis yields `Unit` when the adapter is already null, so the expression still fits the
     * contract's return type.
     */
    override fun clearView() = adapter?.removeAllViewStates() ?: Unit

    /**
     * Looks up the button's state by id; if no state has that id or its `enabled` field is null,
     * nothing changes, and a state of another type under that id would throw `ClassCastException`.
     */
    override fun setContinueEnabled(isEnabled: Boolean) {
        (adapter?.getViewStateById(R.id.recover_user_name_with_email_button) as ButtonViewState?)?.let {
            it.enabled?.set(isEnabled)
        }
    }

    /**
     * Setting the text alone is not relied on; `updateViewStateById` is then called with the same
     * state so the adapter refreshes that row.
     */
    override fun clearEmailInputText() {
        (adapter?.getViewStateById(R.id.recover_user_name_with_email_input_text) as TextInputViewState?)?.let {
            it.text.set("")
            adapter?.updateViewStateById(R.id.recover_user_name_with_email_input_text, it)
        }
    }

    /**
     * Continue reads the current text from the input's view state, so the presenter receives
     * whatever is typed at click time.
     */
    override fun onButtonClicked(buttonId: Int) {
        when (buttonId) {
            R.id.recover_user_name_with_email_button -> {
                (adapter?.getViewStateById(R.id.recover_user_name_with_email_input_text) as TextInputViewState?)?.let { viewState ->
                    presenter?.onContinueRequested(viewState.text.get())
                }
            }
        }
    }

    /**
     * Only the alternate-method row is handled; clicks on any other mutable view are ignored.
     */
    override fun onMutableActionViewClicked(viewId: Int) {
        when (viewId) {
            R.id.recover_user_name_alternate_method_view -> presenter?.onAlternativeRecoveryRequested()
        }
    }

    /**
     * Only a positive-button result clears the email input; every other event type falls into the
     * empty `else`.
     */
    private fun handleApiErrorDialogResult(event: AlertDialogFragment.AlertDialogEvent) =
            when (event.result.eventType) {
                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onClearEmailRequested()
                else -> {
                }
            }


}

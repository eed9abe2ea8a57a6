/*
 * Shows the preauthorized chequing form as a RecyclerView whose rows are adapter view states
 * pushed by the presenter, and finds those states by view id to read and change form data. Focus
 * loss on an input, the authorize and cancel buttons, and validateUI read the current text and
 * switch values from those states and pass them to the presenter. The presenter answers through
 * the error setters and setAuthorizeButtonEnabled, which edit the same states and refresh their
 * rows in the adapter. inject must run before onViewCreated, because every collaborator is
 * nullable and the callbacks do nothing while one is missing. onDestroyView nulls them all, so
 * later calls do nothing.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.ScrollableTextViewHolder
import rogers.platform.view.adapter.common.SwitchViewState
import rogers.platform.view.adapter.common.TextInputViewHolder
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.dialog.AlertDialogFragment

class PreauthChequingFragment : BaseFragment(), PreauthChequingContract.View, ButtonViewHolder.Callback, ScrollableTextViewHolder.Callback, TextInputViewHolder.Callback {

    private lateinit var recyclerView: RecyclerView
    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var presenter: PreauthChequingContract.Presenter? = null
    private var interactor: PreauthChequingContract.Interactor? = null
    private var eventBusFacade: EventBusFacade? = null
    /**
     * Created eagerly so that onViewCreated has a container for the bus subscription.
     * onDestroyView clears it and sets it to null.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        viewHolderAdapter?.addViewStates(viewStates)
    }

    override fun showTransitNumberError(message: String): Boolean {
        return updateInputError(R.id.preauth_chequing_transit_code_input, message)
    }

    override fun showBankCodeError(message: String): Boolean {
        return updateInputError(R.id.preauth_chequing_bank_code_input, message)
    }

    override fun showBankAccountNumberError(message: String): Boolean {
        return updateInputError(R.id.preauth_chequing_account_number_input, message)
    }

    override fun showTermsNotAcceptedError(message: String): Boolean {
        // Uses the same change-only rule as updateInputError, but for the text row under the terms
        // switch. An empty message, as sent from onScrolledToBottom, blanks the row.
        val adapter = viewHolderAdapter
        @Suppress("UNCHECKED_CAST")
        val termsNotAcceptedTextViewState: TextViewState? = adapter?.getViewStateById(R.id.preauth_chequing_terms_conditions_error) as? TextViewState

        if (adapter == null || termsNotAcceptedTextViewState == null) {
            return false
        }

        if (termsNotAcceptedTextViewState.text != message) {
            termsNotAcceptedTextViewState.text = message
            adapter.updateViewStateById(R.id.preauth_chequing_terms_conditions_error, termsNotAcceptedTextViewState)
            return true
        } else {
            return false
        }
    }

    override fun setAuthorizeButtonEnabled(isEnabled: Boolean) {
        // Sets the button state's observable flag, then asks the adapter to refresh that row. If
        // the button state is absent, nothing happens.
        val adapter = viewHolderAdapter ?: return

        adapter.let {
            @Suppress("UNCHECKED_CAST")
            val authorizeButton = adapter.getViewStateById(R.id.preauth_chequing_authorize_button) as? ButtonViewState

            if (authorizeButton != null) {
                authorizeButton.enabled.set(isEnabled)
                adapter.updateViewStateById(R.id.preauth_chequing_authorize_button, authorizeButton)
            }
        }
    }

    /**
     * Collects the three inputs and the terms switch. If the presenter or any of the four states
     * is missing, nothing is sent and the button keeps its current state.
     */
    override fun validateUI() {
        val adapter = viewHolderAdapter ?: return

        @Suppress("UNCHECKED_CAST")
        val transitNumberViewState = adapter.getViewStateById(R.id.preauth_chequing_transit_code_input) as? TextInputViewState

        @Suppress("UNCHECKED_CAST")
        val bankCodeViewState = adapter.getViewStateById(R.id.preauth_chequing_bank_code_input) as? TextInputViewState

        @Suppress("UNCHECKED_CAST")
        val accountNumberViewState = adapter.getViewStateById(R.id.preauth_chequing_account_number_input) as? TextInputViewState

        @Suppress("UNCHECKED_CAST")
        val termsNotAcceptedCheck = adapter.getViewStateById(R.id.preauth_chequing_terms_conditions_accept) as? SwitchViewState

        val presenter = presenter
        if (presenter != null && transitNumberViewState != null && bankCodeViewState != null && accountNumberViewState != null && termsNotAcceptedCheck != null) {
            presenter.showAuthorizeButtonRequested(
                transitNumberViewState.text.get(),
                bankCodeViewState.text.get(),
                accountNumberViewState.text.get(),
                termsNotAcceptedCheck.switchChecked.get()
            )
        }
    }

    /**
     * Returns true only when the new message differs from the one shown. Example: sending
     * "Invalid" twice refreshes the row once, returning true and then false. Sending "" afterwards
     * clears it and returns true.
     */
    private fun updateInputError(@IdRes viewId: Int, errorMessage: String): Boolean {
        val adapter = viewHolderAdapter
        @Suppress("UNCHECKED_CAST")
        val textInputViewState = adapter?.getViewStateById(viewId) as? TextInputViewState

        if (adapter == null || textInputViewState == null) {
            return false
        }

        if (textInputViewState.errorMessage?.get() != errorMessage) {
            textInputViewState.errorMessage?.set(errorMessage)
            adapter.updateViewStateById(viewId, textInputViewState)
            return true
        }

        return false
    }

    /**
     * Method injection: the injector calls this to fill the nullable collaborators. It must happen
     * before onViewCreated attaches the adapter and registers on the bus.
     */
    @Inject
    fun inject(
        presenter: PreauthChequingContract.Presenter,
        viewHolderAdapter: ViewHolderAdapter,
        interactor: PreauthChequingContract.Interactor,
        eventBusFacade: EventBusFacade
    ) {
        this.presenter = presenter
        this.viewHolderAdapter = viewHolderAdapter
        this.interactor = interactor
        this.eventBusFacade = eventBusFacade
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_preauth_chequing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.preauth_chequing_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // If inject has not run, this assigns null and the list shows no rows.
        recyclerView.adapter = viewHolderAdapter

        val compositeDisposable = disposables
        val eventBus = eventBusFacade
        // The subscription goes into the composite so that onDestroyView can dispose it. Without a
        // bus or container, no session-expiry results are received.
        if (compositeDisposable != null && eventBus != null) {
            eventBus.register(PreauthChequingContract.actionSessionExpired)
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        (activity as? EventBusSupport)?.postToUi {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onSessionExpiredRequested()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                .let { compositeDisposable.add(it) }
        }

        // Called last, so the adapter is already attached and the session-expired subscription is
        // live when the presenter starts sending states.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // The subscription is disposed first so that no dialog result reaches the presenter during
        // cleanup. The presenter is told to clean up before its reference is dropped, and super
        // runs last.
        disposables?.clear()
        disposables = null
        presenter?.onCleanUpRequested()
        presenter = null
        viewHolderAdapter = null
        eventBusFacade = null
        super.onDestroyView()
    }

    /**
     * The terms error is cleared on every scroll report from any row, before the id and bottom
     * checks. Only reaching the bottom of the terms text enables the accept switch, and nothing
     * here disables it again. Example: a report with isBottomReached false for the terms text
     * clears the error but leaves the switch unchanged.
     */
    override fun onScrolledToBottom(@IdRes viewId: Int, isBottomReached: Boolean) {

        showTermsNotAcceptedError("")

        if (!isBottomReached || viewId != R.id.preauth_chequing_terms_conditions_text) {
            return
        }

        val adapter = viewHolderAdapter ?: return

        @Suppress("UNCHECKED_CAST")
        val switchViewState = adapter.getViewStateById(R.id.preauth_chequing_terms_conditions_accept) as? SwitchViewState

        val switchEnabled: ObservableBoolean? = switchViewState?.switchEnabled

        switchEnabled?.set(true)
    }

    override fun onTouch(@IdRes viewId: Int, event: MotionEvent): Boolean {
        // The touch event is not consumed here
        return false
    }

    /**
     * Only losing focus matters. The view id picks which presenter method receives the field's
     * text. Other ids, and rows whose state is not a text input, are ignored.
     */
    override fun onFocusChanged(@IdRes viewId: Int, hasFocus: Boolean) {

        if (!hasFocus) {
            val presenter = presenter ?: return
            val adapter = viewHolderAdapter ?: return

            @Suppress("UNCHECKED_CAST")
            val textInputViewState = adapter.getViewStateById(viewId) as? TextInputViewState ?: return

            presenter.apply {
                when (viewId) {
                    R.id.preauth_chequing_transit_code_input -> onTransitNumberChanged(textInputViewState.text.get())
                    R.id.preauth_chequing_bank_code_input -> onBankCodeChanged(textInputViewState.text.get())
                    R.id.preauth_chequing_account_number_input -> onBankAccountNumberChanged(textInputViewState.text.get())
                    else -> {
                    }
                }
            }

        }
    }

    override fun onButtonClicked(@IdRes viewId: Int) {
        when (viewId) {
            // Sends the same four values as validateUI, but to onAuthorizeRequested, so the
            // presenter can validate and submit. If any of the four states is missing, nothing is
            // sent.
            R.id.preauth_chequing_authorize_button -> {
                val adapter = viewHolderAdapter ?: return

                @Suppress("UNCHECKED_CAST")
                val transitNumberViewState = adapter.getViewStateById(R.id.preauth_chequing_transit_code_input) as? TextInputViewState

                @Suppress("UNCHECKED_CAST")
                val bankCodeViewState = adapter.getViewStateById(R.id.preauth_chequing_bank_code_input) as? TextInputViewState

                @Suppress("UNCHECKED_CAST")
                val accountNumberViewState = adapter.getViewStateById(R.id.preauth_chequing_account_number_input) as? TextInputViewState

                @Suppress("UNCHECKED_CAST")
                val termsNotAcceptedCheck = adapter.getViewStateById(R.id.preauth_chequing_terms_conditions_accept) as? SwitchViewState

                presenter?.apply {
                    if (transitNumberViewState != null && bankCodeViewState != null && accountNumberViewState != null && termsNotAcceptedCheck != null) {
                        onAuthorizeRequested(
                            transitNumberViewState.text.get(),
                            bankCodeViewState.text.get(),
                            accountNumberViewState.text.get(),
                            termsNotAcceptedCheck.switchChecked.get()
                        )
                    }

                }
            }
            // Cancel only forwards to the presenter. Clicks from any other button id are ignored.
            R.id.preauth_chequing_cancel_button -> {
                presenter?.onCancelRequested()
            }
        }
    }

    companion object {
        fun newInstance(): PreauthChequingFragment {
            val fragment = PreauthChequingFragment()
            // An empty Bundle is set so that arguments is non-null from the start.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}

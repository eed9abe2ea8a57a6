/*
 * Shows the payment-method choices in a RecyclerView and tracks which kind the user picked:
 * automatic debit, automatic credit or manual invoice. The chosen kind lives in paymentType, which
 * is seeded from the arguments in onCreate and changed as the autopay button row or the manual
 * radio group is tapped; picking one side clears the other. The injected presenter builds the view
 * states, restyles the autopay buttons and handles continue, while this class looks up view states
 * by view id, changes them in place and then notifies the adapter. inject must run before
 * onViewCreated, which binds the adapter, subscribes to two dialog results and asks the presenter
 * to initialize.
 */
package rogers.platform.feature.billing.ui.paymentmethod2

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
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodContract.SelectedPaymentMethod
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonRowViewHolder
import rogers.platform.view.adapter.common.ButtonRowViewState
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.RadioGroupViewState
import rogers.platform.view.dialog.AlertDialogFragment

class PaymentMethodFragment :
    BaseFragment(),
    PaymentMethodContract.View,
    ButtonViewHolder.Callback,
    ButtonRowViewHolder.Callback {

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Null until inject runs and again after onDestroyView, so the safe calls below then do
     * nothing.
     */
    private var presenter: PaymentMethodContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null
    private var interactor: PaymentMethodContract.Interactor? = null
    private var eventBus: EventBusFacade? = null
    /**
     * Created once per instance; onDestroyView clears it and sets it to null.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Null means no choice yet; currentPaymentType reports that as UNKNOWN.
     */
    private var paymentType: MethodOfPayment.PaymentType? = null
    /**
     * When true, showDefaultPayment keeps the incoming paymentType instead of forcing DEBIT.
     */
    private var rogerBankCreditCard: Boolean = false

    /**
     * Runs only when both adapter and presenter are set; the !! throws if the autopay row's view
     * state is missing.
     */
    override fun clearAutoPaymentRadioGroup() {
        adapter?.let { adapter ->
            presenter?.let {
                val buttonRowAdapterViewState = adapter
                    .getViewStateById<ButtonRowViewState>(R.id.payment_method_autopay_button_row_group)
                it.updatePaymentMethodButtonBackground(
                    buttonRowAdapterViewState!!,
                    SelectedPaymentMethod.UNKNOWN
                )
                enableContinueButton(true)
                // The presenter changes the row's view state in place, so a full rebind is needed
                // to show the new backgrounds.
                adapter.notifyDataSetChanged()
                paymentType = MethodOfPayment.PaymentType.INVOICE
            }
        }
        // Enables continue even when the adapter or presenter is null and nothing else changed.
        enableContinueButton(true)
    }

    /**
     * Leaves paymentType unchanged; the caller sets it.
     */
    fun clearManualPaymentRadioGroup() {
        val radioButtonGroupViewState = adapter
            ?.getViewStateById<RadioGroupViewState>(R.id.payment_method_manual_payment_radio_button_group)
        adapter?.let { adapter ->
            radioButtonGroupViewState?.let {
                radioButtonGroupViewState.clearSelection()
                // The Unit payload asks for a partial rebind of this one row instead of a full
                // redraw.
                adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.payment_method_manual_payment_radio_button_group), Unit)
            }
        }
        enableContinueButton(true)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    /**
     * A null argument disables the button; a missing view state makes this a no-op.
     */
    override fun enableContinueButton(enabled: Boolean?) {
        (adapter?.getViewStateById<ButtonViewState>(R.id.payment_method_continue_button))?.enabled?.set(enabled ?: false)
    }

    /**
     * Reading this has a side effect: while paymentType is INVOICE, every read reselects the
     * manual radio button and refreshes its row.
     */
    override val currentPaymentType: MethodOfPayment.PaymentType get() {
        val radioButtonGroupViewState = adapter
            ?.getViewStateById<RadioGroupViewState>(R.id.payment_method_manual_payment_radio_button_group)
        adapter?.let { adapter ->
            radioButtonGroupViewState?.let {
                if (paymentType == MethodOfPayment.PaymentType.INVOICE) {
                    radioButtonGroupViewState.setItemSelected(R.id.payment_method_manual_payment_radio_button)
                    adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.payment_method_manual_payment_radio_button_group), Unit)
                }
            }
        }
        return paymentType ?: MethodOfPayment.PaymentType.UNKNOWN
    }

    /**
     * Method injection; if it has not run by onViewCreated, the list gets no adapter and no event
     * subscriptions are made.
     */
    @Inject
    fun inject(
        presenter: PaymentMethodContract.Presenter,
        adapter: ViewHolderAdapter,
        interactor: PaymentMethodContract.Interactor,
        eventBus: EventBusFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.interactor = interactor
        this.eventBus = eventBus
    }

    override val isInvoicePaymentType: Boolean get() {
        return MethodOfPayment.PaymentType.INVOICE == paymentType
    }

    /**
     * A bank tap sets DEBIT and a credit card tap sets CREDIT; any other id leaves paymentType as
     * it was.
     */
    override fun onActionButtonClicked(position: Int, buttonId: Int) {
        val buttonRowAdapterViewState = adapter?.getViewStateById<ButtonRowViewState>(R.id.payment_method_autopay_button_row_group)

        if (buttonId == R.id.payment_method_bank_radio_button) {
            presenter?.updatePaymentMethodButtonBackground(buttonRowAdapterViewState!!, SelectedPaymentMethod.PAYMENT_CHEQUING)
            enableContinueButton(true)
            paymentType = MethodOfPayment.PaymentType.DEBIT
            adapter?.notifyDataSetChanged()
        } else if (buttonId == R.id.payment_method_credit_card_radio_button) {
            presenter?.updatePaymentMethodButtonBackground(buttonRowAdapterViewState!!, SelectedPaymentMethod.PAYMENT_CREDIT)
            enableContinueButton(true)
            paymentType = MethodOfPayment.PaymentType.CREDIT
            adapter?.notifyDataSetChanged()
        }
        // Runs for every id, so any autopay tap deselects the manual option and enables continue.
        clearManualPaymentRadioGroup()
    }

    override fun onButtonClicked(buttonId: Int) {
        // Ignores every other button id.
        if (buttonId == R.id.payment_method_continue_button) {
            presenter?.onContinueRequested()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The safe casts give null when a key is missing or holds another type, so a missing
            // flag reads as false.
            paymentType = getSerializable(KEY_PAYMENT_TYPE) as? MethodOfPayment.PaymentType
            rogerBankCreditCard = (getSerializable(KEY_IS_ROGER_BANK_CREDIT_CARD) as? Boolean) == true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_payment_method, container, false)

    override fun onDestroyView() {
        // Subscriptions are cleared before presenter cleanup, so no dialog event reaches the
        // presenter during or after it.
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
        recyclerView = view.findViewById(R.id.payment_method_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Both subscriptions depend on the event bus being injected; events that are not
        // AlertDialogEvent are ignored.
        disposables?.let { disposables ->
            eventBus?.let { bus ->
                disposables.add(bus.register(ACTION_CONFIRM_MANUAL_PAYMENT_CHANGE).subscribe {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        handleManualPaymentMethodConfirmed(it)
                    }
                })
                disposables.add(bus.register(PaymentMethodContract.sessionExpiredAction).subscribe {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        handleSessionExpiredDialogResult(it)
                    }
                })
            }
        }

        presenter?.apply {
            // A missing app source becomes an empty string; it is set before initialization so the
            // presenter can use it then.
            val appSource = arguments?.getString(KEY_APP_SOURCE).orEmpty()
            setAppSource(appSource)
            onInitializeRequested()
        }
        // A preselected bank credit card goes straight to the next step
        if (paymentType == MethodOfPayment.PaymentType.CREDIT && rogerBankCreditCard) {
            presenter?.onContinueRequested()
        }
    }

    /**
     * Trace: with the flag false, paymentType becomes DEBIT, the INVOICE branch is skipped and
     * continue ends enabled. With the flag true and INVOICE passed in, the manual button is
     * selected and the autopay row is reset to UNKNOWN.
     */
    override fun showDefaultPayment() {
        val buttonRowAdapterViewState = adapter?.getViewStateById<ButtonRowViewState>(R.id.payment_method_autopay_button_row_group)

        presenter?.updatePaymentMethodButtonBackground(buttonRowAdapterViewState!!, SelectedPaymentMethod.PAYMENT_CHEQUING)
        enableContinueButton(true)
        if (!rogerBankCreditCard) {
            // With the flag set, a preselected CREDIT or INVOICE from the arguments survives.
            paymentType = MethodOfPayment.PaymentType.DEBIT
        }
        adapter?.notifyDataSetChanged()

        adapter?.let { adapter ->
            val radioButtonGroupViewState = adapter.getViewStateById<RadioGroupViewState>(R.id.payment_method_manual_payment_radio_button_group)

            radioButtonGroupViewState?.let {
                if (paymentType == MethodOfPayment.PaymentType.INVOICE) {
                    it.setItemSelected(R.id.payment_method_manual_payment_radio_button)
                    val autopayViewState = adapter.getViewStateById<ButtonRowViewState>(R.id.payment_method_autopay_button_row_group)

                    presenter?.updatePaymentMethodButtonBackground(autopayViewState!!, SelectedPaymentMethod.UNKNOWN)
                    enableContinueButton(true)
                    adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.payment_method_manual_payment_radio_button_group), Unit)
                }
            }
        }
        // This final call overrides every earlier enable in this method, so an INVOICE choice
        // leaves continue disabled.
        val enabled = !isInvoicePaymentType
        enableContinueButton(enabled)
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Adds to the existing view states; clearView removes them.
        adapter?.addViewStates(viewStates)
    }

    private fun handleManualPaymentMethodConfirmed(event: AlertDialogFragment.AlertDialogEvent) {
        // Closing the dialog in any other way leaves the presenter untouched.
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSetManualPaymentMethodConfirmed()
            AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> presenter?.onCancelConfirmed()
            else -> Unit
        }
    }

    private fun handleSessionExpiredDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        (activity as? EventBusSupport)?.postToUi {
            if (event.result.eventType == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED) {
                presenter?.onSessionExpiredRequested()
            }
        }
    }

    companion object {

        private const val KEY_PAYMENT_TYPE = "KEY_PAYMENT_TYPE"
        private const val KEY_IS_ROGER_BANK_CREDIT_CARD = "KEY_IS_ROGER_BANK_CREDIT_CARD"
        private const val KEY_APP_SOURCE = "appSource"
        /**
         * Event-bus action whose dialog results are routed to handleManualPaymentMethodConfirmed.
         */
        private const val ACTION_CONFIRM_MANUAL_PAYMENT_CHANGE = "ACTION_CONFIRM_MANUAL_PAYMENT_CHANGE"

        /**
         * The Boolean is stored as a Serializable so onCreate can read both flags back with
         * getSerializable.
         */
        fun newInstance(paymentType: MethodOfPayment.PaymentType, isRogerBankCreditCard: Boolean, appSource: String): PaymentMethodFragment {
            return PaymentMethodFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_PAYMENT_TYPE, paymentType)
                    putSerializable(KEY_IS_ROGER_BANK_CREDIT_CARD, isRogerBankCreditCard)
                    putString(KEY_APP_SOURCE, appSource)
                }
            }
        }
    }
}

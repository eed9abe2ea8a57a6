/*
 * Shows a form built from presenter-supplied view states in a RecyclerView and sends the user's
 * actions on the payment date field, the submit button and the payment-method row to the
 * presenter. Results from other screens come back through the event bus under three action keys,
 * for a payment method, a picked date and a session-expired dialog. The handlers for these results
 * edit the matching view states in place and then tell the presenter. Dependencies must be
 * injected before onViewCreated, which attaches the adapter, registers the listeners and then asks
 * the presenter to initialize. onDestroyView ends that work and drops every reference.
 */
package rogers.platform.feature.billing.ui.ptp.ptp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import javax.inject.Inject
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.ptp.common.PtpPaymentMethod
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.TextInputViewHolder
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.arch.viper.BaseFragment
import unnamed.DateFormatter
import unnamed.EventBus
import unnamed.PaymentDatePicker.DatePickerEvent
import unnamed.PaymentMethodSelection.PaymentMethodEvent
import unnamed.PtpPresenter
import unnamed.PtpView
import unnamed.SessionExpiryHost
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.extensions.exhaustive
import unnamed.ta7

class PtpFragment : BaseFragment(), PtpView, ButtonViewHolder.Callback,
    TextInputViewHolder.Callback, PageActionViewHolder.PageActionViewHolderCallback {

    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the three event-bus registrations made in onViewCreated; it is set to null in
     * onDestroyView, so a later onViewCreated on this instance registers nothing.
     */
    private var compositeDisposable: ta7? = ta7()

    override var adapter: ViewHolderAdapter? = null
    private var presenter: PtpPresenter? = null
    private var stringProvider: StringProvider? = null
    private var eventBus: EventBus? = null

    /**
     * If this has not run when onViewCreated is called, the list gets no adapter, no listeners are
     * registered and every presenter call is skipped.
     */
    @Inject
    public fun inject(
        adapter: ViewHolderAdapter,
        presenter: PtpPresenter,
        stringProvider: StringProvider,
        languageFacade: LanguageFacade,
        eventBus: EventBus
    ) {
        this.adapter = adapter
        this.presenter = presenter
        this.stringProvider = stringProvider
        this.eventBus = eventBus
    }

    /**
     * The trailing let makes the method return Unit whether or not an adapter is present.
     */
    override fun clearView() = adapter?.removeAllViewStates().let { Unit }

    override fun showViewStates(viewStates: List<AdapterViewState>) =
        adapter?.addViewStates(viewStates).let { Unit }

    override fun setSubmitEnabled(enabled: Boolean) {
        // A local copy lets the compiler smart-cast the mutable property after the null check.
        val adapter = adapter
        val viewState = adapter?.getViewStateById(R.id.ptp_submit_button) as ButtonViewState?

        if (adapter != null && viewState != null) {
            viewState.enabled.set(enabled)
            // The item is found again by id so the right row is refreshed, and a non-null payload
            // is passed with it.
            adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.ptp_submit_button), Unit)
        }
    }

    override fun clearDate() {
        val adapter = adapter
        val viewState = adapter?.getViewStateById(R.id.ptp_payment_date) as TextInputViewState?

        if (adapter != null && viewState != null) {
            // Setting null empties the field. If the date field or the adapter is absent, the
            // method does nothing.
            viewState.text.set(null)
            adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.ptp_payment_date), Unit)
        }
    }

    override fun onFocusChanged(@IdRes id: Int, hasFocus: Boolean) = Unit

    /**
     * Only ACTION_UP on the date field reaches the presenter, so one tap gives one call rather
     * than one for each touch event. The result is false on every branch.
     */
    override fun onTouch(id: Int, event: MotionEvent): Boolean =
        when (id) {
            R.id.ptp_payment_date -> when (event.action) {
                MotionEvent.ACTION_UP -> presenter?.onPaymentDateTouched()

                else -> Unit
            }

            else -> Unit
        }.let { false }

    /**
     * Clicks on buttons other than the submit button are ignored.
     */
    override fun onButtonClicked(id: Int) = when (id) {
        R.id.ptp_submit_button -> presenter?.onSubmitClicked()

        else -> Unit
    }.let { Unit }

    /**
     * Only the payment-method row is forwarded, and the metadata map is not read.
     */
    override fun onPageActionClicked(id: Int, metadata: Map<String, String>) =
        when (id) {
            R.id.ptp_payment_selection_method -> presenter?.onPaymentMethodSelectionClicked()

            else -> Unit
        }.let { Unit }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_ptp, container, false)

    /**
     * The adapter is attached and the listeners are registered before the presenter is asked to
     * initialize.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.ptp_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        val compositeDisposable = compositeDisposable
        val eventBus = eventBus

        // Nothing is registered when either value is null, which happens before injection or after
        // onDestroyView.
        if (compositeDisposable != null && eventBus != null) {
            compositeDisposable.b(
                eventBus.register("PTP_ACTION_SELECT_PTP_PAYMENT_METHOD").j0 {
                    // A key can carry other event types, and those are ignored here.
                    if (it is PaymentMethodEvent) {
                        handlePaymentMethodSelected(it)
                    }
                }
            )

            compositeDisposable.b(
                eventBus.register("PTP_ACTION_DATE_PICKER").j0 {
                    if (it is DatePickerEvent) {
                        handleDatePicked(it)
                    }
                }
            )

            compositeDisposable.b(
                eventBus.register("ACTION_SESSION_EXPIRED").j0 {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        handleSessionExpiredDialogResult(it)
                    }
                }
            )
        }

        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // This runs before the fields are nulled, and the presenter is told to clean up while the
        // reference to it still exists.
        compositeDisposable?.e()
        compositeDisposable = null

        presenter?.onCleanUpRequested()

        presenter = null
        adapter = null
        stringProvider = null
        eventBus = null

        super.onDestroyView()
    }

    private fun handlePaymentMethodSelected(event: PaymentMethodEvent) {
        val presenter = presenter
        val adapter = adapter
        val stringProvider = stringProvider
        val dateViewState = adapter?.getViewStateById(R.id.ptp_payment_date) as TextInputViewState?
        val selectionViewState = adapter?.getViewStateById(R.id.ptp_payment_selection_method) as PageActionViewState?

        if (presenter != null && adapter != null && stringProvider != null && dateViewState != null && selectionViewState != null) {
            // Choosing a payment method, even UNKNOWN, enables the date field.
            dateViewState.enabled.set(true)
            adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.ptp_payment_date), Unit)
            // For example, CARD shows the credit-method text, while UNKNOWN falls back to the
            // prompt asking the user to select a method.
            val description = when (event.paymentMethod) {
                PtpPaymentMethod.CARD -> stringProvider.getString(R.string.billing_ptp_payment_method_credit)
                PtpPaymentMethod.ONLINE -> stringProvider.getString(R.string.billing_ptp_payment_method_online)
                PtpPaymentMethod.UNKNOWN -> stringProvider.getString(R.string.billing_ptp_select_payment_method)
            }
            description.exhaustive
            selectionViewState.description = description
            adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.ptp_payment_selection_method), Unit)

            presenter.onPaymentMethodSelected(event.paymentMethod)
        }
    }

    private fun handleDatePicked(event: DatePickerEvent) {
        val adapter = adapter
        val viewState = adapter?.getViewStateById(R.id.ptp_payment_date) as TextInputViewState?
        val date = Date(event.date)

        // Shown as a four-digit year, two-digit month and two-digit day separated by slashes.
        // Unlike the other edits, no item refresh is requested here.
        viewState?.text?.set(DateFormatter.format(date, "yyyy/MM/dd"))

        // The presenter is told about the date even when the date field is not found.
        presenter?.onDatePicked(date)
    }

    private fun handleSessionExpiredDialogResult(event: AlertDialogFragment.AlertDialogEvent) =
        (activity as? SessionExpiryHost)?.onSessionExpired {
            when (event.result.eventType) {
                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredConfirmed()

                else -> Unit
            }
        }

    companion object {

        /**
         * Builds the fragment with an empty arguments bundle.
         */
        fun newInstance() =
            PtpFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}

/*
 * Shows a one-instalment payment promise form as a RecyclerView of adapter view states that the
 * presenter supplies, and passes user actions back to that presenter. In onViewCreated the
 * fragment subscribes to three event-bus channels: payment-method dialog results, date-picker
 * results and the session-expired alert. For each result it finds the matching view state by id,
 * changes it, notifies the adapter and informs the presenter. Dependencies arrive through inject,
 * and onDestroyView clears the subscriptions, asks the presenter to clean up and drops every
 * reference. The presenter drives the list through clearView, showViewStates, clearPaymentDate,
 * updatePaymentDate and setSubmitEnabled, and each of these looks up its row by view id.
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

import io.reactivex.disposables.CompositeDisposable

import java.util.Date

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.extensions.exhaustive
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.dialog.PtpDatePickerDialogFragment
import rogers.platform.feature.billing.ui.dialog.SelectPtpPaymentMethodDialogFragment
import rogers.platform.service.api.microservices.service.response.PaymentMethodPromiseToPay
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.PtpTextInputViewHolder
import rogers.platform.view.adapter.common.PtpTextInputViewState
import rogers.platform.view.dialog.AlertDialogFragment

class OneInstalmentFragment : BaseFragment(), OneInstalmentContract.View, ButtonViewHolder.Callback, PtpTextInputViewHolder.Callback, PageActionViewHolder.PageActionViewHolderCallback {

    // Injected
    override var adapter: ViewHolderAdapter? = null

    /**
     * Set in inject and nulled in onDestroyView, so every use goes through a null check and
     * becomes a no-op once the view is torn down.
     */
    private var presenter: OneInstalmentContract.Presenter? = null
    private var stringProvider: StringProvider? = null
    private var eventBusFacade: EventBusFacade? = null

    /**
     * Created once per fragment and only cleared in onDestroyView, so the same container can hold
     * new subscriptions if the view is created again.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    private lateinit var recyclerView: RecyclerView

    companion object {
        private const val IS_PTP_N_TYPE_KEY = "isPtpNType"
        /**
         * A null flag is stored as false, so the argument is always present in the bundle.
         */
        fun newInstance(isPtpNtype: Boolean?) = OneInstalmentFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_PTP_N_TYPE_KEY, isPtpNtype ?: false)
            }
        }
    }
    /**
     * Gives null only when the fragment has no arguments bundle, and false when the key is
     * missing.
     */
    override fun isNtypePtp(): Boolean? =
        arguments?.getBoolean(IS_PTP_N_TYPE_KEY, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_one_instalment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.ptp_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Local copies of the mutable properties let Kotlin smart-cast them to non-null inside the
        // block.
        val disposables = disposables
        val eventBusFacade = eventBusFacade
        if (disposables != null && eventBusFacade != null) {
            with(disposables) {
                // The event is ignored unless the presenter, adapter, string provider and both
                // view states are all present. The date input is enabled here, and each changed
                // row is rebound with a Unit payload so only that item updates.
                add(eventBusFacade.register("PTP_ACTION_SELECT_PTP_PAYMENT_METHOD").subscribe { event ->
                    if (event is SelectPtpPaymentMethodDialogFragment.DialogResult) {
                        val presenter = presenter
                        val adapter = adapter
                        val stringProvider = stringProvider
                        val textInputViewState = adapter?.getViewStateById(R.id.ptp_payment_date) as PtpTextInputViewState?
                        val pageActionViewState = this@OneInstalmentFragment.adapter?.getViewStateById(R.id.ptp_payment_selection_method) as PageActionViewState?
                        if (presenter != null && adapter != null && stringProvider != null && textInputViewState != null && pageActionViewState != null) {
                            textInputViewState.enabled.set(true)
                            adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.ptp_payment_date), Unit)
                            // UNKNOWN shows the select-a-method prompt again. exhaustive makes the
                            // compiler require a branch for every enum value.
                            pageActionViewState.description = when (event.paymentMethodPromiseToPay) {
                                PaymentMethodPromiseToPay.CC -> stringProvider.getString(R.string.billing_ptp_payment_method_credit)
                                PaymentMethodPromiseToPay.PB -> stringProvider.getString(R.string.billing_ptp_payment_method_online)
                                PaymentMethodPromiseToPay.UNKNOWN -> stringProvider.getString(R.string.billing_ptp_select_payment_method)
                            }.exhaustive
                            adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.ptp_payment_selection_method), Unit)
                            presenter.onPtpPaymentMethodConfirmed(event.paymentMethodPromiseToPay)
                        }
                    }
                })
                // event.date is passed to Date(long), so it is read as epoch milliseconds. It is
                // shown as a four-digit year, two-digit month and two-digit day separated by
                // slashes.
                add(eventBusFacade.register("PTP_ACTION_DATE_PICKER").subscribe { event ->
                    if (event is PtpDatePickerDialogFragment.DialogResult) {
                        val textInputViewState = adapter?.getViewStateById(R.id.ptp_payment_date) as PtpTextInputViewState?
                        val dateStamp = Date(event.date)
                        textInputViewState?.text?.set(DateTimeUtils.getFormattedTimeStamp(dateStamp, "yyyy/MM/dd"))
                        presenter?.onPaymentDateSelected(dateStamp)
                    }
                })
                // Only a positive-button click ends the session, and that work is posted to the UI
                // thread. If the activity does not implement EventBusSupport, the event is
                // dropped.
                add(eventBusFacade.register("ACTION_SESSION_EXPIRED").subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        (activity as? EventBusSupport)?.postToUi {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredRequested()
                                else -> Unit
                            }
                        }
                    }
                })
            }
        }
        // Called after the subscriptions are registered, so dialog results triggered during
        // initialization are not missed.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // Subscriptions are cleared first so no event handler runs against the references nulled
        // below.
        with(disposables) {
            this?.clear() // disposes all subscriptions
        }
        // The presenter is told to clean up while it is still referenced, and is then released.
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        stringProvider = null
        eventBusFacade = null
        super.onDestroyView()
    }

    // Presenter Callback
    override fun clearView() {
        // showViewStates appends, so the presenter calls this first to replace the list rather
        // than extend it.
        adapter?.removeAllViewStates()
    }

    override fun clearPaymentDate() {
        val adapter = adapter
        val viewState = adapter?.getViewStateById(R.id.ptp_payment_date) as PtpTextInputViewState?
        if (adapter != null && viewState != null) {
            // A null text empties the date field, and notifying that row's index redraws it.
            viewState.text.set(null)
            adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.ptp_payment_date), Unit)
        }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    /**
     * Besides showing the date, this reports it back through onPaymentDateSelected, so a date set
     * by the presenter reaches the presenter again.
     */
    override fun updatePaymentDate(date: Date) {
        val viewState = adapter?.getViewStateById(R.id.ptp_payment_date) as PtpTextInputViewState?
        viewState?.text?.set(DateTimeUtils.getFormattedTimeStamp(date, "yyyy/MM/dd"))
        presenter?.onPaymentDateSelected(date)
        adapter?.viewStateIndexById(R.id.ptp_payment_date)?.also { index ->
            adapter?.notifyItemChanged(index, Unit)
        }
    }

    // View States and Elements
    override fun onButtonClicked(@IdRes viewId: Int) {
        // Only the submit button is handled. Clicks from any other button id are ignored.
        when (viewId) {
            R.id.ptp_submit_button -> presenter?.onSubmitRequested()
        }
    }

    override fun onPageActionClicked(@IdRes viewId: Int, buttonId: Int, metadata: Map<String, String>) {
        when (viewId) {
            R.id.ptp_payment_selection_method -> presenter?.onPtpPaymentMethodRequested()
        }
    }

    override fun onTouch(viewId: Int, event: MotionEvent): Boolean {
        when (viewId) {
            R.id.ptp_payment_date -> {
                // Acting only on ACTION_UP opens the picker once per tap rather than on every
                // touch event. Returning false leaves the event unconsumed, so default handling
                // still runs.
                if (event.action == MotionEvent.ACTION_UP) {
                    presenter?.openDatePickerDialogRequested()
                }
            }
        }
        return false
    }

    /**
     * Focus changes need no handling in this form.
     */
    override fun onFocusChanged(@IdRes viewId: Int, hasFocus: Boolean) {
    }

    // Injection
    @Inject
    fun inject(adapter: ViewHolderAdapter, presenter: OneInstalmentContract.Presenter, stringProvider: StringProvider, languageFacade: LanguageFacade, eventBus: EventBusFacade) {
        // Called by the injector. These values must be set before onViewCreated, which binds the
        // adapter and registers subscriptions only when they are non-null.
        this.adapter = adapter
        this.presenter = presenter
        this.stringProvider = stringProvider
        this.eventBusFacade = eventBus
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        val adapter = adapter
        val viewState = adapter?.getViewStateById(R.id.ptp_submit_button) as ButtonViewState?
        if (adapter != null && viewState != null) {
            // If the submit row is absent or the adapter has been released, the call does nothing.
            viewState.enabled.set(isEnabled)
            adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.ptp_submit_button), Unit)
        }
    }

}

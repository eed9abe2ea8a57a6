/*
 * Shows a two-instalment promise-to-pay form as rows of a RecyclerView, driven by a presenter
 * through the TwoInstalmentPtpContract view methods. Each row is a view state held by the injected
 * adapter and looked up by view id. Updates change that state, then notify its index with a Unit
 * payload. Row callbacks (touch, button, page action, amount) go straight to the presenter. Dialog
 * results arrive on the event bus under three keys that are subscribed in onViewCreated and
 * cleared in onDestroyView. inject must run before onViewCreated, or the recycler gets no adapter
 * and no subscriptions are made; the presenter is initialised only after the subscriptions exist.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.second.installment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import java.util.Date

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.exhaustive
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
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
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.PaymentAmountViewHolder
import rogers.platform.view.adapter.common.PaymentAmountViewState
import rogers.platform.view.adapter.common.PtpTextInputViewHolder
import rogers.platform.view.adapter.common.PtpTextInputViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * Implements the contract's View and the callbacks of four view holder types, so rows built by the
 * adapter report user actions back here. Injected collaborators are nullable vars so onDestroyView
 * can drop them.
 */
class TwoInstalmentPtpFragment :
    BaseFragment(),
    TwoInstalmentPtpContract.View,
    ButtonViewHolder.Callback,
    PtpTextInputViewHolder.Callback,
    PageActionViewHolder.PageActionViewHolderCallback,
    PaymentAmountViewHolder.Listener {

    // region Fields
    lateinit var recyclerView: RecyclerView
    /**
     * Holds every row's view state; the update methods below find a state by id, change it, and
     * re-notify its index with a non-null payload.
     */
    override var adapter: ViewHolderAdapter? = null
    var presenter: TwoInstalmentPtpContract.Presenter? = null
    var stringProvider: StringProvider? = null
    var languageFacade: LanguageFacade? = null
    var eventBusFacade: EventBusFacade? = null
    var spannableFacade: SpannableFacade? = null
    /**
     * Created with the fragment and only cleared on teardown, so the same container takes fresh
     * subscriptions if the view is created again.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Reads the flag written by newInstance, defaulting to false; it is null only when the
     * fragment has no arguments at all.
     */
    override fun isNtypePtp(): Boolean? =
        arguments?.getBoolean(IS_NTYPE_PTP, false)
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_second_installment_ptp, container, false)

    // region View lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recycler setup
        recyclerView = view.findViewById(R.id.second_installment_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Relies on inject having run already; a null adapter here leaves the list empty.
        recyclerView.adapter = adapter

        // Dialog actions
        disposables?.let { disposables ->
            eventBusFacade?.let { eventBusFacade ->
                val selectPaymentMethodDisposable = eventBusFacade
                    .register("PTP_ACTION_SELECT_PTP_PAYMENT_METHOD_TWO_INSTALLMENT")
                    .subscribe { event: Any ->
                        if (event !is SelectPtpPaymentMethodDialogFragment.DialogResult) return@subscribe
                        // Get values
                        val presenter = presenter
                        // Fields are copied into locals so the combined null check below can
                        // smart-cast them; if any of the five values is missing, the dialog result
                        // is dropped with no effect.
                        val adapter = adapter
                        val stringProvider = stringProvider
                        val paymentDate = adapter?.getViewStateById(R.id.installment_ptp_payment_date_first_two_installment) as PtpTextInputViewState?
                        val paymentSelectionMethod = adapter?.getViewStateById(R.id.installment_ptp_payment_selection_method_two_installment) as PageActionViewState?

                        if (presenter != null && adapter != null && stringProvider != null && paymentDate != null && paymentSelectionMethod != null) {
                            // Enable the first payment date input
                            paymentDate.enabled.set(true)
                            // The first payment date input stays disabled until a payment method
                            // is chosen; the notify makes its holder rebind with the enabled flag.
                            val index = adapter.viewStateIndexById(R.id.installment_ptp_payment_date_first_two_installment)
                            adapter.notifyItemChanged(index, Unit)

                            // Change the payment selection method label
                            paymentSelectionMethod.description = (
                                when (event.paymentMethodPromiseToPay) {
                                    // Credit card choice shows the credit label.
                                    PaymentMethodPromiseToPay.CC -> stringProvider.getString(R.string.billing_ptp_payment_method_credit)
                                    // PB shows the online payment label.
                                    PaymentMethodPromiseToPay.PB -> stringProvider.getString(R.string.billing_ptp_payment_method_online)
                                    // UNKNOWN puts back the "select payment method" prompt instead
                                    // of a method name.
                                    PaymentMethodPromiseToPay.UNKNOWN -> stringProvider.getString(R.string.billing_ptp_select_payment_method)
                                }.exhaustive
                            )
                            // The index is looked up again by id rather than reused, because this
                            // is a different row from the date input.
                            adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.installment_ptp_payment_selection_method_two_installment), Unit)

                            // Send off to presenter
                            presenter.onPtpPaymentMethodConfirmed(event.paymentMethodPromiseToPay)
                        }
                    }
                // Adding to the composite ties this subscription's lifetime to the view, since
                // onDestroyView clears it.
                disposables.add(selectPaymentMethodDisposable)

                // Date picker results carry the id of the input that opened the picker, so one
                // subscription serves both instalment dates.
                val datePickerDisposable = eventBusFacade
                    .register("PTP_ACTION_DATE_PICKER_TWO_INSTALLMENT")
                    .subscribe { event: Any ->
                        if (event !is PtpDatePickerDialogFragment.DialogResult) return@subscribe

                        val date = Date(event.date)
                        val id = event.id

                        // Get values
                        val presenter = presenter
                        val adapter = adapter

                        // Only the two date inputs get their text set, as yyyy/MM/dd. A first-date
                        // change also calls onFirstInstallmentDateChanged before the general
                        // onPaymentDateSelected call, which runs for any id.
                        if (id == R.id.installment_ptp_payment_date_first_two_installment) {
                            // Set the change on the view
                            (adapter?.getViewStateById(id) as PtpTextInputViewState?)?.text?.set(DateTimeUtils.getFormattedTimeStamp(date, "yyyy/MM/dd"))

                            // Send off to the presenter
                            presenter?.onFirstInstallmentDateChanged()
                        } else if (id == R.id.installment_ptp_payment_date_second_two_installment) {
                            // Set the change on the view
                            (adapter?.getViewStateById(id) as PtpTextInputViewState?)?.text?.set(DateTimeUtils.getFormattedTimeStamp(date, "yyyy/MM/dd"))
                        }

                        // Send off to the presenter
                        presenter?.onPaymentDateSelected(date, event.id)
                    }
                disposables.add(datePickerDisposable)

                // Session expiry reaches the presenter only when the positive button was pressed.
                // The call is posted to the UI thread through the activity, and nothing happens if
                // the activity does not implement EventBusSupport.
                val sessionExpiredDisposable = eventBusFacade
                    .register("ACTION_SESSION_EXPIRED_TWO_INSTALLMENT")
                    .subscribe { event: Any ->
                        if (event !is AlertDialogFragment.AlertDialogEvent) return@subscribe
                        (activity as? EventBusSupport)?.postToUi {
                            event.result.eventType.let {
                                when (it) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredRequested()
                                    else -> Unit
                                }
                            }
                        }
                    }
                disposables.add(sessionExpiredDisposable)
            }
        }

        // Initialize presenter
        presenter?.onInitializeRequested()
    }
    // endregion

    // region View teardown
    override fun onDestroyView() {
        // Subscriptions are cleared first, so no bus handler can run against the references nulled
        // below. The presenter is told to clean up before it is released.
        disposables?.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        stringProvider = null
        languageFacade = null
        eventBusFacade = null
        spannableFacade = null

        // The base teardown runs last, after all references held here are gone.
        super.onDestroyView()
    }
    // endregion

    // region PageActionViewHolder.PageActionViewHolderCallback
    override fun onPageActionClicked(@IdRes id: Int, buttonId: Int, metadata: Map<String, String>) {
        // Only the payment method row is handled; page actions from any other id are ignored.
        when (id) {
            R.id.installment_ptp_payment_selection_method_two_installment -> presenter?.onPtpPaymentMethodRequested()
        }
    }
    // endregion

    // region ButtonViewHolder.Callback
    override fun onButtonClicked(@IdRes id: Int) {
        when (id) {
            // Submit is forwarded without checks here; whether it is allowed is controlled through
            // setSubmitEnabled.
            R.id.installment_ptp_submit_button -> presenter?.onSubmitRequested()
        }
    }
    // endregion

    // region PaymentAmountViewHolder.Listener
    override fun onAmountUpdated(balance: String, state: PaymentAmountViewState) {
        // Only the first instalment amount row is forwarded. The typed balance goes with the
        // state's balance and maximum so the presenter can check the entry against them.
        if (state != null && state.viewId == R.id.first_installment_ptp_payment_amount) {
            presenter?.onFirstInstalmentAmountUpdated(balance, state.balanceAmount, state.maxAmount)
        }
    }
    // endregion

    // region PtpTextInputViewHolder.Callback
    override fun onFocusChanged(@IdRes id: Int, hasFocus: Boolean) {}

    /**
     * The picker opens on ACTION_UP, only for the two date inputs. Returning false leaves the
     * touch unconsumed, so the input's own touch handling still runs.
     */
    override fun onTouch(@IdRes id: Int, event: MotionEvent): Boolean {
        if (id == R.id.installment_ptp_payment_date_first_two_installment || id == R.id.installment_ptp_payment_date_second_two_installment) {
            when (event.action) {
                MotionEvent.ACTION_UP -> presenter?.openDatePickerDialogRequested(id)
                else -> Unit
            }
        }
        return false
    }
    // endregion

    // region TwoInstalmentPtpContract.View
    override fun setSubmitEnabled(isEnabled: Boolean) {
        // Toggles the submit row's enabled flag; nothing happens if the adapter or the submit
        // state is missing.
        adapter?.let { adapter -> (adapter.getViewStateById(R.id.installment_ptp_submit_button) as ButtonViewState?)?.apply {
            enabled.set(isEnabled)
            adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.installment_ptp_submit_button), Unit)
        } }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Adds the states to the adapter's list; clearView is the way to remove the existing rows.
        adapter?.addViewStates(viewStates)
    }

    /**
     * Writes the second instalment as a currency string formatted for the current language's
     * locale into the right-hand text of its data row.
     */
    override fun setSecondInstalmentValue(instalmentValue: Double) {
        adapter?.let { adapter ->
            languageFacade?.let { languageFacade ->
                (adapter.getViewStateById(R.id.second_installment_ptp_payment_amount) as DataRowViewState?)?.apply {
                    rightText = instalmentValue
                        .asLocalizedCurrency(true, true, languageFacade.locale)
                    adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.second_installment_ptp_payment_amount), Unit)
                }
            }
        }
    }

    override fun clearPaymentDate() {
        adapter?.let { adapter ->
            (adapter.getViewStateById(R.id.installment_ptp_payment_date_first_two_installment) as PtpTextInputViewState?)?.apply {
                // Null empties the first date input, so the user has to pick that date again.
                text.set(null)
                adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.installment_ptp_payment_date_first_two_installment), Unit)
            }
        }
    }

    /**
     * Rebuilds the description text with the amount formatted for the locale and coloured with the
     * resolved colour. Every one of the five dependencies must be present, or the text is left
     * unchanged.
     */
    override fun setColorOnIncorrectAmount(amount: Float, colorId: Int) {
        adapter?.let { adapter ->
            languageFacade?.let { languageFacade ->
                (adapter.getViewStateById(R.id.installment_ptp_description_text) as TextViewState?)?.let { viewState ->
                    spannableFacade?.let { spannableFacade ->
                        stringProvider?.let { stringProvider ->
                            context?.let { context ->
                                viewState.text = (spannableFacade.addColorSpan(
                                    stringProvider.getString(
                                        R.string.first_instalment_sub_title,
                                        amount
                                            .asLocalizedCurrency(true, true, languageFacade.locale)
                                    ),
                                    stringProvider.getString(
                                        R.string.first_instalment_sub_title,
                                        amount.asLocalizedCurrency(true, true, languageFacade.locale)
                                    ),
                                    ContextCompat.getColor(context, colorId)
                                )
                                )
                                // Rebinds only the description row so the new spanned text shows.
                                adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.installment_ptp_description_text), Unit)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as setColorOnIncorrectAmount, but uses the fixed maximum-amount subtitle, which takes
     * no amount argument.
     */
    override fun setColorOnMaxAmount(colorId: Int) {
        adapter?.let { adapter ->
            (adapter.getViewStateById(R.id.installment_ptp_description_text) as TextViewState?)?.let { viewState ->
                spannableFacade?.let { spannableFacade ->
                    stringProvider?.let { stringProvider ->
                        context?.let { context ->
                            viewState.text = (spannableFacade.addColorSpan(
                                stringProvider.getString(R.string.first_instalment_sub_title_max),
                                stringProvider.getString(R.string.first_instalment_sub_title_max),
                                ContextCompat.getColor(context, colorId)
                            ))
                            // Rebinds only the description row so the new spanned text shows.
                            adapter.notifyItemChanged(adapter.viewStateIndexById(R.id.installment_ptp_description_text), Unit)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the input with the given id to yyyy/MM/dd text, forwards the date and id to the
     * presenter, then rebinds that row.
     */
    override fun updatePaymentDate(date: Date, @IdRes id: Int) {
        (adapter?.getViewStateById(id) as PtpTextInputViewState?)?.let { it.text?.set(DateTimeUtils.getFormattedTimeStamp(date, "yyyy/MM/dd")) }
        presenter?.onPaymentDateSelected(date, id)
        adapter?.let { adapter ->
            val index = adapter.viewStateIndexById(id)
            adapter.notifyItemChanged(index, Unit)
        }
    }

    override fun clearView() {
        // Empties the adapter; the presenter is expected to add fresh rows through showViewStates.
        adapter?.removeAllViewStates()
    }
    // endregion

    // region Dependency injection
    @Inject fun inject(
        adapter: ViewHolderAdapter,
        presenter: TwoInstalmentPtpContract.Presenter,
        stringProvider: StringProvider,
        languageFacade: LanguageFacade,
        eventBus: EventBusFacade,
        spannableFacade: SpannableFacade
    ) {
        // Stores the collaborators that onViewCreated and every view method use; onDestroyView
        // nulls them again.
        this.adapter = adapter
        this.presenter = presenter
        this.stringProvider = stringProvider
        this.languageFacade = languageFacade
        this.eventBusFacade = eventBus
        this.spannableFacade = spannableFacade
    }
    // endregion

    companion object {

        /**
         * Arguments key shared by newInstance and isNtypePtp.
         */
        private const val IS_NTYPE_PTP = "isPtpNType"

        /**
         * A null flag is stored as false, so a fragment made here always returns a non-null value
         * from isNtypePtp.
         */
        fun newInstance(isPtpNtype: Boolean?): TwoInstalmentPtpFragment = TwoInstalmentPtpFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_NTYPE_PTP, isPtpNtype ?: false)
            }
        }
    }
}

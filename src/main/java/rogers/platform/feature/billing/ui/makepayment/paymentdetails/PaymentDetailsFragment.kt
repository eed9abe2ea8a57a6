package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogFragment
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewHolder
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewState
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewState
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PaymentAmountViewHolder
import rogers.platform.view.adapter.common.PaymentAmountViewState

/**
 * First page of a payment: amount, card (Semafone field), expiry and security code. The page keeps
 * the view states it shows and reads the typed values from them whenever the presenter asks for
 * the form to be validated.
 */
class PaymentDetailsFragment :
    BaseFragment(),
    PaymentDetailsContract.View,
    ButtonViewHolder.Callback,
    PaymentAmountViewHolder.Listener,
    ExpiryDateViewHolder.Callback {

    private lateinit var recyclerView: RecyclerView
    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var presenter: PaymentDetailsContract.Presenter? = null
    private var stringProvider: StringProvider? = null
    private var languageFacade: LanguageFacade? = null
    private var eventBus: EventBusFacade? = null
    private val disposables = CompositeDisposable()
    private val shownViewStates = mutableListOf<AdapterViewState>()
    private var paymentAmountMessage: TextView? = null

    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: PaymentDetailsContract.Presenter,
        stringProvider: StringProvider,
        languageFacade: LanguageFacade,
        eventBusFacade: EventBusFacade
    ) {
        this.viewHolderAdapter = adapter
        this.presenter = presenter
        this.stringProvider = stringProvider
        this.languageFacade = languageFacade
        this.eventBus = eventBusFacade
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_payment_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.payment_details_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = viewHolderAdapter
        paymentAmountMessage = view.findViewById(R.id.payment_details_amount_message)

        // The expiry picker answers on this channel (the router opens it with the same action).
        eventBus?.let {
            disposables.add(it.register("ACTION_EXPIRATION_DATE").subscribe({ event ->
                when (event) {
                    is ExpirationDatePickerDialogFragment.DialogResult ->
                        presenter?.onExpiryDateConfirmed(event.month, event.year)
                }
            }, {}))
        }

        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        eventBus = null
        paymentAmountMessage = null
        super.onDestroyView()
    }

    // region PaymentDetailsContract.View
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        shownViewStates.addAll(viewStates)
        viewHolderAdapter?.addViewStates(viewStates)
    }

    override fun updateSecurityCodeLength(length: Int, description: String) {
        securityCodeState()?.let { state ->
            state.length = length
            state.description = description
            // A shorter code length drops what no longer fits.
            if (state.code.get().length > length) state.code.set(state.code.get().take(length))
            viewHolderAdapter?.updateViewStateById(state.viewId, state)
        }
    }

    override fun showExpiryDate(month: Int, year: Int) {
        expiryDateState()?.let { state ->
            state.month.set(String.format("%02d", month))
            state.year.set(String.format("%02d", year % 100))
        }
        validateUI()
    }

    override fun clearExpiryDate() {
        expiryDateState()?.let { state ->
            state.month.set(null)
            state.year.set(null)
        }
    }

    override fun clearSecurityCode() {
        securityCodeState()?.code?.set(null)
    }

    override fun setEnabledContinueButton(enabled: Boolean) {
        shownViewStates.filterIsInstance<ButtonViewState>()
            .firstOrNull { it.id == R.id.payment_details_continue_button }
            ?.enabled?.set(enabled)
    }

    override fun showPaymentAmountMessage(message: String): Boolean {
        val messageView = paymentAmountMessage ?: return false
        messageView.text = message
        messageView.visibility = View.VISIBLE
        return true
    }

    override fun hidePaymentAmountMessage() {
        paymentAmountMessage?.visibility = View.GONE
    }

    override fun validateUI() {
        val amount = paymentAmountState()
        presenter?.onShowContinueButtonRequested(
            amount?.paymentAmount?.dollars ?: 0f,
            amount?.maxAmount ?: 0f,
            securityCodeState()?.code?.get() ?: "",
            expiryDateState()?.month?.get() ?: "",
            expiryDateState()?.year?.get()?.toIntOrNull()
        )
    }
    // endregion

    // region view holder callbacks
    override fun onButtonClicked(buttonId: Int) {
        when (buttonId) {
            R.id.payment_details_continue_button -> presenter?.onContinueRequested(
                securityCodeState()?.code?.get() ?: "",
                expiryDateState()?.month?.get() ?: "",
                expiryDateState()?.year?.get()?.toIntOrNull(),
                paymentAmountState()?.paymentAmount?.dollars ?: 0f
            )
        }
    }

    override fun onAmountUpdated(balance: String, state: PaymentAmountViewState) {
        validateUI()
    }

    override fun onExpiryDateSelected(month: String, year: String): Boolean {
        presenter?.onExpiryDateSelected(month.toIntOrNull(), year.toIntOrNull())
        return true
    }
    // endregion

    private fun paymentAmountState() = shownViewStates.filterIsInstance<PaymentAmountViewState>().firstOrNull()

    private fun expiryDateState() = shownViewStates.filterIsInstance<ExpiryDateViewState>().firstOrNull()

    private fun securityCodeState() = shownViewStates.filterIsInstance<SecurityCodeViewState>().firstOrNull()

    companion object {
        fun newInstance(): PaymentDetailsFragment = PaymentDetailsFragment()
    }
}

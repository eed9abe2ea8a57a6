package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * Pre-authorized credit card page of the payment method flow: card (Semafone field), expiry and
 * security code, with Update and Cancel. The typed values are read from the view states it shows.
 */
class PreauthCreditFragment :
    BaseFragment(),
    PreauthCreditContract.View,
    ButtonViewHolder.Callback,
    ExpiryDateViewHolder.Callback {

    private lateinit var recyclerView: RecyclerView
    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var presenter: PreauthCreditContract.Presenter? = null
    private var stringProvider: StringProvider? = null
    private var languageFacade: LanguageFacade? = null
    private var eventBus: EventBusFacade? = null
    private val disposables = CompositeDisposable()
    private val shownViewStates = mutableListOf<AdapterViewState>()

    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: PreauthCreditContract.Presenter,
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
        inflater.inflate(R.layout.fragment_preauth_credit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.preauth_credit_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = viewHolderAdapter

        eventBus?.let {
            // The router opens the expiry picker under this action.
            disposables.add(it.register("ACTION_EXPIRATION_DATE").subscribe({ event ->
                when (event) {
                    is ExpirationDatePickerDialogFragment.DialogResult ->
                        presenter?.onExpiryDateConfirmed(event.month, event.year)
                }
            }, {}))
            // Any answer to the session-expired dialog ends the session.
            disposables.add(it.register(PreauthCreditContract.sessionExpiredAction).subscribe({ event ->
                when (event) {
                    is AlertDialogFragment.AlertDialogEvent -> presenter?.onSessionExpiredRequested()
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
        super.onDestroyView()
    }

    // region PreauthCreditContract.View
    override fun updateSecurityCodeLength(length: Int, description: String) {
        securityCodeState()?.let { state ->
            state.length = length
            state.description = description
            if (state.code.get().length > length) state.code.set(state.code.get().take(length))
            viewHolderAdapter?.updateViewStateById(state.viewId, state)
        }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        shownViewStates.addAll(viewStates)
        viewHolderAdapter?.addViewStates(viewStates)
    }

    override fun setEnabledContinueButton(enabled: Boolean) {
        shownViewStates.filterIsInstance<ButtonViewState>()
            .firstOrNull { it.id == R.id.preauth_credit_update_button }
            ?.enabled?.set(enabled)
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

    override fun validateUI() {
        presenter?.onShowUpdateButtonRequested(securityCode(), expirationMonth(), expirationYear())
    }
    // endregion

    override fun onButtonClicked(buttonId: Int) {
        when (buttonId) {
            R.id.preauth_credit_update_button -> presenter?.onUpdateRequested(securityCode(), expirationMonth(), expirationYear())
            R.id.preauth_credit_cancel_button -> presenter?.onCancelRequested()
        }
    }

    override fun onExpiryDateSelected(month: String, year: String): Boolean {
        presenter?.onExpiryDateSelected(month.toIntOrNull(), year.toIntOrNull())
        return true
    }

    private fun securityCode() = securityCodeState()?.code?.get() ?: ""

    private fun expirationMonth() = expiryDateState()?.month?.get() ?: ""

    private fun expirationYear() = expiryDateState()?.year?.get()?.toIntOrNull()

    private fun expiryDateState() = shownViewStates.filterIsInstance<ExpiryDateViewState>().firstOrNull()

    private fun securityCodeState() = shownViewStates.filterIsInstance<SecurityCodeViewState>().firstOrNull()

    companion object {
        fun newInstance(): PreauthCreditFragment = PreauthCreditFragment()
    }
}

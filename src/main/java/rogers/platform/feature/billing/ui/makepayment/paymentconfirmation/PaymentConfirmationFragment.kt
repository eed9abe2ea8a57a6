/*
 * Shows a payment confirmation screen as a RecyclerView list whose rows come from the presenter,
 * and passes user actions and dialog results back to that presenter. The injector must call inject
 * before onViewCreated, because adapter, presenter and eventBus start as null and every use goes
 * through a safe call that does nothing when they are missing. onViewCreated attaches the adapter,
 * subscribes to four event-bus channels and then asks the presenter to initialize. onDestroyView
 * reverses this by cleaning up the presenter, disposing the subscriptions and dropping the
 * references. newInstance packs the card and amount into the arguments bundle.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation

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
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewHolder
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.PaymentAmountViewHolder
import rogers.platform.view.adapter.common.PaymentAmountViewState
import rogers.platform.view.dialog.AlertDialogFragment

class PaymentConfirmationFragment :
    BaseFragment(),
    PaymentConfirmationContract.View,
    CardSummaryViewHolder.Callback,
    ButtonViewHolder.Callback,
    PaymentAmountViewHolder.Listener {

    // region variables
    private lateinit var recyclerView: RecyclerView
    /**
     * Nullable until inject runs, so showViewStates and clearView do nothing before injection.
     */
    override var adapter: ViewHolderAdapter? = null
    private var presenter: PaymentConfirmationContract.Presenter? = null
    private var eventBus: EventBusFacade? = null
    /**
     * Collects the four event-bus subscriptions made in onViewCreated so that onDestroyView can
     * dispose them all together.
     */
    private val disposables = CompositeDisposable()

    // endregion

    // region lifecycle functions
    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: PaymentConfirmationContract.Presenter,
        eventBus: EventBusFacade
    ) {
        // The view lifecycle code depends on these three assignments. Without them, onViewCreated
        // neither registers listeners nor initializes the presenter.
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_payment_confirmation, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.recyclerView = view.findViewById(R.id.payment_confirmation_recycler_view)
        this.recyclerView.layoutManager = LinearLayoutManager(context)
        this.recyclerView.adapter = adapter

        // When no event bus was injected, no dialog results reach the presenter.
        eventBus?.let {
            it.register("ACTION_PAYMENT_CONFIRMATION").subscribe({ event ->
                when (event) {
                    is AlertDialogFragment.AlertDialogEvent -> {
                        // Only a positive-button click starts the payment. Any other result from
                        // the confirmation dialog is ignored, so dismissing the dialog makes no
                        // payment.
                        when (event.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> this.presenter?.onMakePaymentConfirmed()
                            else -> {}
                        }
                    }
                }
            }).apply {
                disposables.add(this)
            }

            it.register("ACTION_PAYMENT_COMPLETE").subscribe({ event ->
                when (event) {
                    is AlertDialogFragment.AlertDialogEvent -> {
                        // Any alert-dialog event on this channel counts as acknowledgement of
                        // success, whichever button produced it.
                        this.presenter?.onPaymentResultConfirmed(true)
                    }
                }
            }).apply {
                disposables.add(this)
            }

            it.register("ACTION_PAYMENT_ERROR").subscribe({ event ->
                when (event) {
                    is AlertDialogFragment.AlertDialogEvent -> {
                        // Same acknowledgement path as completion, but it reports false so the
                        // presenter can tell the two outcomes apart.
                        this.presenter?.onPaymentResultConfirmed(false)
                    }
                }
            }).apply {
                disposables.add(this)
            }

            it.register("ACTION_PAYMENT_SESSION_EXPIRED").subscribe({ event ->
                when (event) {
                    is AlertDialogFragment.AlertDialogEvent -> {
                        this.presenter?.onSessionExpiredConfirmed()
                    }
                }
            }).apply {
                disposables.add(this)
            }
        }

        // Called last, after the adapter is attached and the listeners are registered, so states
        // the presenter pushes are shown and dialog results are not missed.
        this.presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        // Runs after presenter cleanup. clear disposes every subscription but leaves the composite
        // usable for later additions.
        disposables.clear()

        presenter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        presenter?.onBackRequested()
        // The presenter is notified first, but the base class alone decides whether the back press
        // is consumed.
        return super.onBackPressed()
    }
    // endregion

    // region Paymentconfirmation.view
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Adds the states to whatever the adapter already holds. Call clearView first to replace
        // the list.
        this.adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        this.adapter?.removeAllViewStates()
    }
    // endregion

    // region interfaces

    override fun onEditCardClicked() {
        presenter?.onEditCardRequested()
    }

    override fun onButtonClicked(buttonId: Int) {
        // Only the confirm-payment button is handled. Clicks carrying any other button id are
        // ignored.
        when (buttonId) {
            R.id.button_confirm_make_payment -> {
                presenter?.onMakePaymentRequested()
            }
        }
    }

    /**
     * The amount cannot be changed on this screen, so edits are dropped.
     */
    override fun onAmountUpdated(balance: String, state: PaymentAmountViewState) {
        // no-op
    }

    // endregion

    companion object {
        /**
         * The keys USER_CARD and USER_PAYMENT_AMOUNT must match whatever code reads these
         * arguments. For example, newInstance(card, 50.0f) stores the float 50.0 under
         * USER_PAYMENT_AMOUNT.
         */
        fun newInstance(card: Card, paymentAmount: Float): PaymentConfirmationFragment {
            return PaymentConfirmationFragment().apply {
                val args = Bundle()
                args.putParcelable("USER_CARD", card)
                args.putFloat("USER_PAYMENT_AMOUNT", paymentAmount)
                arguments = args
            }
        }
    }
}

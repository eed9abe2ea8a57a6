/*
 * Shows account info as a RecyclerView list and passes user actions on to the presenter. Dagger
 * calls inject to supply the adapter, presenter and event bus. onViewCreated attaches the adapter,
 * subscribes to alert-dialog results on the bus and then asks the presenter to initialize, after
 * which rows arrive through showViewStates. Edit taps hand the presenter the same key that a bus
 * subscription listens on, and a positive-button result under that key triggers the matching
 * confirm call. onDestroyView ends the subscriptions and drops every reference.
 */
package com.evlatra.myaccount.ui.main.more.profile.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class AccountInfoFragment : BaseFragment(), AccountInfoContract.View, PageActionViewHolder.PageActionViewHolderCallback, DataRowViewHolder.Callback {

    companion object {

        fun newInstance(): AccountInfoFragment =
            AccountInfoFragment().apply {
                arguments = Bundle()
            }
    }

    private lateinit var recyclerView: RecyclerView
    /**
     * Holds every bus subscription made in onViewCreated so onDestroyView can end them together;
     * clear, unlike dispose, leaves it usable if the view is created again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override var adapter: ViewHolderAdapter? = null

    private var presenter: AccountInfoContract.Presenter? = null

    private var eventBus: EventBusFacade? = null

    /**
     * Method injection: these fields stay null until this runs, and every use goes through ?., so
     * calls before injection or after onDestroyView do nothing.
     */
    @Inject
    fun inject(adapter: ViewHolderAdapter, presenter: AccountInfoContract.Presenter, eventBus: EventBusFacade) {
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    override fun onActionClicked(actionId: Int, buttonId: Int, contentIdentifierKey: CharSequence) {
        when (actionId) {

            // Billing-info and account-info edits share the contact/billing key, so once confirmed
            // both reach onEditContactBillingConfirmed through the subscription on that key.
            R.id.item_profile_settings_billing_info_edit -> {
                presenter?.onEditProfileRequested("goToFidoWebContactBillingEditProfileAction")
            }

            R.id.item_profile_settings_account_info_edit -> {
                presenter?.onEditProfileRequested("goToFidoWebContactBillingEditProfileAction")
            }

            // The login key pairs with the subscription that calls onEditLoginConfirmed.
            R.id.item_profile_settings_password_edit -> {
                presenter?.onEditProfileRequested("goToFidoWebLoginEditProfileAction")
            }

            else -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_profile_account_info, container, false)

    override fun onDestroyView() {
        // The presenter is told to clean up before its reference is nulled, because it can no
        // longer be reached afterwards.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }

    /**
     * Only remove-account is handled here; its confirmation comes back through the remove-profile
     * bus subscription.
     */
    override fun onPageActionClicked(actionId: Int, buttonId: Int, metadata: Map<String, String>) {
        when (actionId) {
            R.id.item_profile_settings_remove_account -> presenter?.onRemoveProfileRequested()
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.profile_account_ifo_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Relies on inject having run; a null adapter leaves the list empty.
        recyclerView.adapter = adapter

        eventBus?.run {

            // Every subscription ignores events that are not AlertDialogEvent, and any result
            // other than a positive button click.
            register("goToFidoWebLoginEditProfileAction").subscribe(Consumer {
                if (it is AlertDialogFragment.AlertDialogEvent) {
                    when (it.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onEditLoginConfirmed()
                        else -> Unit
                    }
                }
            }).apply {
                // Added to disposables so the listener stops in onDestroyView instead of calling
                // into a presenter for a destroyed view.
                disposables.add(this)
            }

            register("goToFidoWebContactBillingEditProfileAction").subscribe(Consumer {
                if (it is AlertDialogFragment.AlertDialogEvent) {
                    when (it.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onEditContactBillingConfirmed()
                        else -> Unit
                    }
                }
            }).apply {
                disposables.add(this)
            }

            register("goToFidoWebRemoveProfileAction").subscribe(Consumer {
                if (it is AlertDialogFragment.AlertDialogEvent) {
                    when (it.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onRemoveProfileConfirmed()
                        else -> Unit
                    }
                }
            }).apply {
                disposables.add(this)
            }

            // Unlike the other three, this handler hops through the host activity's postToUi, and
            // it does nothing if the activity is not an EventBusSupport.
            register("goToSessionExpiredAction").subscribe(Consumer {
                if (it is AlertDialogFragment.AlertDialogEvent) {
                    (activity as? EventBusSupport)?.run {
                        postToUi {
                            when (it.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredRequested()
                                else -> Unit
                            }
                        }
                    }
                }
            }).apply {
                disposables.add(this)
            }
        }

        // Called after the subscriptions, so any dialog result that follows already has a
        // listener.
        presenter?.onInitializeRequested()
    }

    /**
     * Appends to whatever the adapter already holds; clearView is the way to empty it first.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }
}

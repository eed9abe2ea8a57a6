/*
 * Shows the terms screen as a RecyclerView filled with view states from the presenter. It listens
 * on the event bus for the result of a confirm dialog before asking the presenter to open the web
 * page. The injector must call inject before onViewCreated. Otherwise adapter, presenter and bus
 * stay null, and the list, subscription and initialization are silently skipped. onDestroyView
 * undoes all of it so nothing outlives the view.
 */
package com.evlatra.myaccount.ui.main.more.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.dialog.AlertDialogFragment

class TermsAndConditionsFragment : BaseFragment(), TermsAndConditionsContract.View {

    private lateinit var recyclerView: RecyclerView

    /**
     * Nullable so onDestroyView can drop it; once it is null, showViewStates does nothing.
     */
    override var adapter: ViewHolderAdapter? = null

    private var presenter: TermsAndConditionsContract.Presenter? = null

    private var eventBus: EventBusFacade? = null

    /**
     * Holds the bus subscription. clear disposes it but keeps the container usable if the view is
     * created again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)

    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: TermsAndConditionsContract.Presenter,
        eventBus: EventBusFacade
    ) {
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the presenter is cleaned up, so no dialog result
        // reaches a presenter being torn down.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.terms_and_conditions_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Subscribes under a fixed key, and any event that is not an AlertDialogEvent is ignored.
        eventBus?.let { eb ->
            eb
                .register("goToFidoWebTermsAndConditionsAction")
                .subscribe(
                    {
                        when (it) {
                            is AlertDialogFragment.AlertDialogEvent -> {
                                handleGoToFidoWebTermsAndConditionDialogResult(it)
                            }
                        }
                    }
                )
                .let {
                    disposables.add(it)
                }
        }

        // Initialization runs after the subscription exists, so a dialog started from its results
        // can be answered.
        presenter?.onInitializeRequested()
    }

    // Opens the web page only when the dialog's positive button was clicked
    private fun handleGoToFidoWebTermsAndConditionDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                val parcel = event.result.parcel
                val url =
                    parcel as? TermsAndConditionsContract.TermsAndConditionsUrl
                presenter?.onOpenTermsAndConditionsWebPageRequested(url?.url)
            }
            else -> Unit
        }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    companion object {

        fun newInstance(): TermsAndConditionsFragment =
            TermsAndConditionsFragment().apply {
                // An empty arguments bundle; nothing is read from it here.
                arguments = Bundle()
            }
    }
}

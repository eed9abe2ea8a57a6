/*
 * Hosts the CtnProfile screen as a RecyclerView list whose rows come from the presenter through
 * showViewStates. Dependencies arrive by method injection before onViewCreated, which reads the
 * adapter, event bus and presenter; any that are still null make those steps do nothing. On view
 * creation it subscribes to two event-bus keys for alert dialog results, then asks the presenter
 * to initialize. On view destruction it cleans up the presenter, clears subscriptions and nulls
 * every injected reference. Row clicks and neutral dialog buttons are forwarded to the presenter.
 */
package com.evlatra.myaccount.ui.main.more.profile.ctn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.FidoLogger
import com.evlatra.myaccount.common.FidoPreferencesFacade
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.dialog.AlertDialogFragment.AlertDialogEvent
import rogers.platform.view.dialog.AlertDialogFragment.EventType

class CtnProfileFragment : BaseFragment(), CtnProfileContract.View,
    PageActionViewHolder.PageActionViewHolderCallback, DataRowViewHolder.Callback {
    private lateinit var recyclerView: RecyclerView

    /**
     * Nullable so onDestroyView can drop it and the fragment stops holding the adapter.
     */
    override var adapter: ViewHolderAdapter? = null

    private var presenter: CtnProfileContract.Presenter? = null

    private var preferences: FidoPreferencesFacade? = null

    private var logger: FidoLogger? = null

    private var eventBus: EventBusFacade? = null
    /**
     * Holds the event-bus subscriptions made in onViewCreated so they end together with the view.
     */
    private val disposables = CompositeDisposable()

    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: CtnProfileContract.Presenter,
        preferencesWrapper: FidoPreferencesFacade,
        logger: FidoLogger,
        eventBus: EventBusFacade
    ) {
        this.adapter = adapter
        this.presenter = presenter
        this.preferences = preferencesWrapper
        this.logger = logger
        this.eventBus = eventBus
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ctn_profile, container, false)
    }

    override fun onDestroyView() {
        // The presenter is cleaned up before its reference is dropped; clear() disposes the
        // subscriptions but leaves the container reusable.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        adapter = null
        preferences = null
        logger = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.ctn_profile_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Both subscriptions ignore events that are not AlertDialogEvent, and nothing is
        // registered if no bus was injected.
        eventBus?.let { bus ->
            bus.register("goToLoginPageAction").subscribe { event ->
                if (event is AlertDialogEvent) {
                    handleGoToLoginDialogResult(event)
                }
            }.also { d -> disposables.add(d) }

            bus.register("goToCtnPageAuthAction").subscribe { event ->
                if (event is AlertDialogEvent) {
                    handleGoToCtnAuthDialogResult(event)
                }
            }.also { d -> disposables.add(d) }
        }

        // Runs last so the adapter is attached and both dialog listeners are live before the
        // presenter pushes view states.
        presenter?.onInitializeRequested()
    }

    private fun handleGoToCtnAuthDialogResult(event: AlertDialogEvent) {

        when (event.result.eventType) {
            // Only the neutral button acts: it resets preferences, clears the CTN-auth flag, sets
            // selectedEnv to -1, marks the logger logged out and then routes to the splash page.
            EventType.NEUTRAL_BUTTON_CLICKED -> {
                preferences.apply {
                    this?.reset()
                    this?.setIsCtnAuth(false)
                    this?.let { it.selectedEnv = -1 }
                }
                logger?.setLoggedOut()
                presenter?.onOpenSplashPageRequested()
            }

            else -> {}
        }
    }

    private fun handleGoToLoginDialogResult(event: AlertDialogEvent) {

        when (event.result.eventType) {
            // Only the neutral button leads to the login page; other results are ignored.
            EventType.NEUTRAL_BUTTON_CLICKED -> {
                presenter?.onOpenLoginPageRequested()
            }

            else -> {}
        }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Does nothing once the adapter has been nulled in onDestroyView.
        adapter?.addViewStates(viewStates)
    }

    override fun onPageActionClicked(
        itemId: Int,
        buttonId: Int,
        metadata: Map<String, String>
    ) {
        // Rows are matched by item id; any other id is ignored.
        if (itemId == R.id.item_profile_ctn_login) {
            presenter?.onLoginRequested()
        } else if (itemId == R.id.item_profile_ctn_set_new_number) {
            presenter?.onSetupNewNumberRequested()
        }
    }

    /**
     * Data-row action links have no effect on this screen.
     */
    override fun onActionClicked(
        itemId: Int,
        actionLinkId: Int,
        contentIdentifierKey: CharSequence
    ) {
    }

    companion object {
        /**
         * Takes no arguments, so the fragment is built without a Bundle.
         */
        fun newInstance(): CtnProfileFragment {
            return CtnProfileFragment()
        }
    }
}

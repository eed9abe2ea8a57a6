/*
 * Shows the phone tab as a RecyclerView list whose rows come from the presenter as adapter view
 * states. Dagger supplies the adapter, presenter and event bus through the inject method, which
 * must run before onViewCreated so the adapter can be attached to the list. onViewCreated attaches
 * the adapter, subscribes to two event-bus channels for alert dialog results and then calls init,
 * which asks the presenter to initialize. Button and page-action callbacks map view ids to
 * presenter requests, and onDestroyView releases the subscriptions and references.
 */
package rogers.platform.feature.usage.ui.phone

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseTabFragment
import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.common.lanvotro.maskForLanvoTro
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class PhoneFragment :
    BaseTabFragment(),
    PhoneContract.View,
    DataRowViewHolder.Callback,
    ButtonViewHolder.Callback,
    PageActionViewHolder.PageActionViewHolderCallback,
    BrazeBannerCallback {

    companion object {
        fun newInstance(): PhoneFragment {
            val fragment = PhoneFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; init uses it to tell whether the view
     * exists.
     */
    private var recyclerView: RecyclerView? = null
    override var adapter: ViewHolderAdapter? = null
    private var presenter: PhoneContract.Presenter? = null
    private var eventBusFacade: EventBusFacade? = null
    /**
     * Holds only the event-bus subscriptions made in onViewCreated; clear disposes them but keeps
     * the container usable for the next view.
     */
    private val disposables = CompositeDisposable()

    @Inject lateinit var brazeFacade: BrazeFacade

    /**
     * Clears only the presenter's subscriptions; the fragment's own event-bus subscriptions stay
     * until onDestroyView.
     */
    override fun clearDisposables() {
        presenter?.clearDisposables()
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    /**
     * Does nothing before onViewCreated has found the recycler view, so presenter initialization
     * starts only once there is a list to fill.
     */
    override fun init() {
        recyclerView?.let {
            presenter?.onInitializeRequested()
        }
    }

    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: PhoneContract.Presenter,
        eventBus: EventBusFacade
    ) {
        this.adapter = adapter
        this.presenter = presenter
        this.eventBusFacade = eventBus
    }

    override fun onActionClicked(
        viewId: Int,
        buttonId: Int,
        contentIdentifierKey: CharSequence
    ) {
        //no op
    }

    override fun onBrazeBannerClick(url: Uri) {
        brazeFacade.handleBannerClickUri(url)
    }

    /**
     * The install button calls manageSim with true and the transfer button with the default false;
     * other ids are ignored.
     */
    override fun onButtonClicked(viewId: Int) {
        when (viewId) {
            R.id.button_upgrade_my_phone -> presenter?.openGoToUpgradePhonePage()
            R.id.button_update_voicemail_password -> presenter?.openUpdateVoiceMailPasswordPageRequested()
            R.id.button_install_sim -> presenter?.manageSim(true)
            R.id.button_transfer_sim -> presenter?.manageSim()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        return inflater.inflate(
            R.layout.fragment_phone,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the presenter cleans up, so no dialog event reaches it
        // mid-teardown; afterwards every presenter call in this class does nothing through the
        // safe calls.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBusFacade = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun onPageActionClicked(
        viewId: Int,
        buttonId: Int,
        metadata: Map<String, String>
    ) {
        when (viewId) {
            R.id.button_view_financing_details -> presenter?.openFinancingDetailsPageRequested()
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.phone_recycler_view)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        recyclerView?.let {
            it.maskForLanvoTro()
        }

        eventBusFacade?.let {
            // Only an AlertDialogEvent with a positive button click opens the upgrade page; other
            // events and button types are ignored, and the subscription goes into disposables so
            // onDestroyView ends it.
            it.register("goToFidoWebUpgradePhoneAction")
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        when (event.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                presenter?.openFidoWebUpgradePhonePageRequested()
                            }

                            else -> {
                            }
                        }
                    }
                }.also { disposables.add(it) }

            it.register("sessionExpiredActionESim")
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        when (event.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                presenter?.onSessionExpiredConfirmed()
                            }

                            else -> {}
                        }
                    }
                }.also { disposables.add(it) }
        }
        // Runs last so the adapter and event listeners are in place before the presenter starts
        // pushing view states.
        init()
    }

    fun openChildRequested(
        @IdRes viewId: Int,
        enableFallback: Boolean,
        withAnalytics: Boolean
    ) {
        // Only the transfer SIM id is handled, opening manage SIM with the default non-install
        // flow.
        when (viewId) {
            R.id.button_transfer_sim -> presenter?.manageSim()
        }
    }

    fun showOrHideEsim() {
        presenter?.checkEsimEligibilty()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Adds to the adapter without removing earlier states; clearView is the separate call that
        // empties the list.
        adapter?.addViewStates(viewStates)
    }
}

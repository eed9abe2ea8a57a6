/*
 * Shows the profile settings screen as a RecyclerView whose rows come from the presenter, and
 * turns user actions into presenter calls. Row taps go through onPageActionClicked, and dialog
 * outcomes arrive over the event bus on three keys. Dependencies are set through inject and must
 * be in place before onViewCreated. onViewCreated attaches the adapter, registers the
 * subscriptions and then starts the presenter. onDestroyView undoes all of this. A successful
 * activity result with request code 456 refreshes and reinitializes the screen.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

import android.app.Activity
import android.content.Intent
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
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.AlertDialogFragment.EventType

/**
 * It implements the view holder callbacks so that taps on rows are reported back to this fragment.
 */
class SettingsFragment : BaseFragment(),
    SettingsContract.View,
    PageActionViewHolder.PageActionViewHolderCallback,
    DataRowViewHolder.Callback{

    lateinit var recyclerView: RecyclerView
    /**
     * The adapter is set by inject and nulled in onDestroyView, so view updates that arrive after
     * teardown are dropped by the safe calls.
     */
    override var adapter: ViewHolderAdapter? = null
    private var presenter: SettingsContract.Presenter? = null
    private var eventBus: EventBusFacade? = null
    /**
     * This holds the event-bus subscriptions. onDestroyView calls clear rather than dispose, so
     * the same container can take new subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    companion object {

        // The arguments bundle is empty, and onCreate only returns early when the arguments are
        // null.
        fun newInstance(): SettingsFragment {
            val fragment = SettingsFragment()
            val arguments = Bundle()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * This is method injection. If it has not run by onViewCreated, the adapter is null and every
     * presenter call is skipped.
     */
    @Inject
    fun inject(adapter: ViewHolderAdapter,
               presenter: SettingsContract.Presenter,
               eventBus: EventBusFacade) {
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments ?: return
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This lateinit property throws if it is read before onViewCreated has run.
        recyclerView = view.findViewById(R.id.profile_settings_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Each subscription acts only on AlertDialogEvent instances and ignores any other event
        // type.
        eventBus?.let {
            disposables.add(it.register("goToFidoWebChangeSimCardAction")
                .subscribe { event: Event ->
                    if(event is AlertDialogFragment.AlertDialogEvent) {
                        when(event.result.eventType) {
                            // Only the positive button leads to the SIM change page, and any other
                            // dialog result does nothing.
                            EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onOpenSimCardChangePageConfirmed()
                            else -> {}
                        }
                    }
                })
            disposables.add(it.register("goToFidoWebChangeWirelessNumberAction")
                .subscribe { event: Event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        when (event.result.eventType) {
                            EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onOpenWirelessNumberChangePageConfirmed()
                            else -> {}
                        }
                    }
                })
            // Both outcomes are logged here. A positive click logs false and then opens the MFA
            // page, while any other result, such as a dismissal, logs true only.
            disposables.add(it.register("goToFidoWebChangeUpdateMfaSettingsAction")
                .subscribe { event: Event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        when (event.result.eventType) {
                            EventType.POSITIVE_BUTTON_CLICKED -> {
                                presenter?.logAnalyticsForMFA(false)
                                presenter?.onOpenUpdateMfaSettingsPageConfirmed()
                            }
                            else -> {
                                presenter?.logAnalyticsForMFA(true)
                            }
                        }
                    }
                })
        }

        // Initialization runs last, after the adapter is attached and the dialog listeners are
        // registered. This way the rows the presenter pushes land in the list, and dialogs opened
        // later are heard.
        presenter?.onInitializeRequested()
    }

    /**
     * Data row taps are ignored, and only page actions are acted on.
     */
    override fun onActionClicked(actionId: Int, buttonId: Int, contentIdentifierKey: CharSequence) {

    }

    /**
     * For wireless number, SIM card and MFA, this only signals the request. The go-ahead comes
     * later through the event bus listeners. An unmatched actionId does nothing.
     */
    override fun onPageActionClicked(actionId: Int, buttonId: Int, metadata: Map<String, String>) {
        when(actionId) {
            R.id.item_profile_settings_ctn_authentication -> presenter?.onCtnAuthRequested()
            R.id.item_profile_settings_change_my_wireless_number -> presenter?.onOpenWirelessNumberChangeRequested()
            R.id.item_profile_settings_change_sim_card -> presenter?.onOpenSimCardChangePageRequested()
            R.id.item_profile_setting_update_mfa_setting -> presenter?.onOpenUpdateMfaSettingsPageRequested()
            R.id.item_profile_settings_logout -> presenter?.onLogoutRequested()
        }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    override fun onDestroyView() {
        // The presenter is told to clean up before its reference is nulled, because otherwise the
        // call would be skipped.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match. For example, code 456 with
        // RESULT_CANCELED changes nothing. On a match, the data-byte refresh runs before the
        // screen is initialized again.
        if (requestCode == 456 && resultCode == Activity.RESULT_OK) {
            presenter?.onRefreshDataByteRequested()
            presenter?.onInitializeRequested()
        }
    }

}

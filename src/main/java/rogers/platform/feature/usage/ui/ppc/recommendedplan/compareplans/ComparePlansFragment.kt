/*
 * Hosts the compare-plans screen: it inflates a layout whose RecyclerView shows the presenter's
 * view states and whose standalone button carries the switch-plans action. When the view is
 * created it subscribes to five event-bus dialog channels and maps each positive-button click to a
 * presenter confirmation, then hands the app source to the presenter and asks it to initialize.
 * Button taps, detail-row taps, back presses and the login activity result are all forwarded to
 * the presenter. onDestroyView clears the subscriptions and drops the presenter, session and event
 * bus. Dependencies arrive through the injected method, so it must run before onViewCreated, or
 * the null-safe calls silently do nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.FragmentComparePlansBinding
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class ComparePlansFragment : BaseFragment(), ComparePlansContract.View,
    ButtonViewHolder.Callback, DataRowViewHolder.Callback {

    /**
     * Assigned in onCreateView, so calling switchPlansButtonState before the view exists throws.
     */
    lateinit var binding: FragmentComparePlansBinding

    lateinit var recyclerView: RecyclerView

    companion object {
        /**
         * The login result is recognised in onActivityResult only when it arrives with this
         * request code.
         */
        private const val REQUEST_PLAN_LOGIN = 455
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentComparePlansBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stays null until injection, in which case showViewStates and clearView do nothing.
     */
    override var adapter: ViewHolderAdapter? = null

    var presenter: ComparePlansContract.Presenter? = null

    var ppcSession: PpcSession? = null

    var eventBus: EventBusFacade? = null

    var configEasFacade: ConfigEasFacade? = null

    /**
     * Lives only from onViewCreated to onDestroyView, tying every event-bus subscription to the
     * view's lifetime.
     */
    var disposables: CompositeDisposable? = null

    @Inject
    fun inject(
        presenter: ComparePlansContract.Presenter,
        adapter: ViewHolderAdapter,
        ppcSession: PpcSession,
        eventBus: EventBusFacade,
        configEasFacade: ConfigEasFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.ppcSession = ppcSession
        this.eventBus = eventBus
        this.configEasFacade = configEasFacade
    }

    override fun onDestroyView() {
        // Disposing first stops dialog events from reaching a presenter that is about to be
        // cleaned up and released.
        disposables?.clear()
        disposables = null
        presenter?.onCleanUpRequested()
        presenter = null
        ppcSession = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new container is needed on each view creation because onDestroyView sets the previous
        // one to null.
        disposables = CompositeDisposable()
        recyclerView = view.findViewById(R.id.compare_plans_recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // If either the container or the event bus is missing, none of the five dialog
        // subscriptions is made, and dialog confirmations never reach the presenter.
        disposables?.let { disposables ->
            eventBus?.let { eventBus ->
                disposables.add(
                    eventBus.register("ACTION_LOGIN_REQUIRED")
                        .subscribe {
                            // Events of any other type, and any button other than positive, are
                            // ignored.
                            if (it is AlertDialogFragment.AlertDialogEvent) {
                                when (it.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onLoginConfirmedRequested()
                                    else -> {
                                        // do nothing
                                    }
                                }
                            }
                        }
                )
                // Same pattern as above, routing the not-account-holder dialog's confirmation.
                disposables.add(
                    eventBus.register("ACTION_NOT_ACCOUNT_HOLDER")
                        .subscribe {
                            if (it is AlertDialogFragment.AlertDialogEvent) {
                                when (it.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onNotAccountHolderErrorConfirmed()
                                    else -> {
                                        // do nothing
                                    }
                                }
                            }
                        }
                )
                // Same pattern for the dialog shown when the CTN is not listed.
                disposables.add(
                    eventBus.register("ACTION_CTN_NOT_LISTED")
                        .subscribe {
                            if (it is AlertDialogFragment.AlertDialogEvent) {
                                when (it.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onCtnNotListedErrorConfirmed()
                                    else -> {
                                        // do nothing
                                    }
                                }
                            }
                        }
                )
                // Same pattern for the session-expired dialog.
                disposables.add(
                    eventBus.register("ACTION_SESSION_EXPIRED_ERROR")
                        .subscribe {
                            if (it is AlertDialogFragment.AlertDialogEvent) {
                                when (it.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredConfirmed()
                                    else -> {
                                        // do nothing
                                    }
                                }
                            }
                        }
                )
                // Generic error dialog, opened through Router.openErrorDialog, confirms through
                // this channel.
                disposables.add(
                    eventBus.register("ACTION_GENERIC_ERROR")
                        .subscribe {
                            if (it is AlertDialogFragment.AlertDialogEvent) {
                                when (it.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onErrorConfirmed()
                                    else -> {
                                        // do nothing
                                    }
                                }
                            }
                        }
                )
            }
        }

        presenter?.let {
            // Falls back to an empty string both when there are no arguments and when the key is
            // absent.
            val appSource: String = if (arguments != null) {
                arguments?.getString(
                    "appSource"
                ) ?: ""
            } else {
                ""
            }
            // Must come before onInitializeRequested so that initialization already sees the
            // source.
            it.setAppSource(appSource)

            it.onInitializeRequested()
        }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Passed straight to the adapter; to replace what is shown, the presenter calls clearView
        // first.
        adapter?.addViewStates(viewStates)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no presenter or session, every result is dropped, including the fallback to super
        // for other request codes.
        presenter?.let { presenter ->
            ppcSession?.let { ppcSession ->
                val resultCodeToCompare =
                    if (resultCode == Activity.RESULT_CANCELED && null != configEasFacade && configEasFacade!!.isEnabled) {
                        EasCtnToJanrainResult.resultCode
                    } else {
                        resultCode
                    }

                when (requestCode) {
                    REQUEST_PLAN_LOGIN -> {
                        if (resultCodeToCompare == ppcSession.getLoginSuccessResultCode()) {
                            // A null data Intent is swapped for an empty one so the check always
                            // receives an instance.
                            if (ppcSession.isCtnNotListedResultDataCode(data ?: Intent())) {
                                presenter.onLoginCtnNotListedError()
                            } else {
                                presenter.onLoginSuccessful()
                            }
                            // The stored EAS result is reset only after a successful login; other
                            // result codes leave it as it is.
                            EasCtnToJanrainResult.reset()
                        }
                    }

                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        presenter?.onBackRequested()
        // Always consumes the back press and leaves the actual navigation to the presenter.
        return true
    }

    /**
     * The button id is ignored, so any button callback starts the switch-plan-now flow.
     */
    override fun onButtonClicked(buttonIcId: Int) {
        presenter?.onSwitchPlanNowRequested()
    }

    override fun onActionClicked(
        viewHolderId: Int,
        viewHolderIcId: Int,
        contentIdentifierKey: CharSequence
    ) {
        when (viewHolderId) {
            // Only the view-more-details row is handled, and it passes an empty CTN; other rows
            // and button ids fall through without action.
            R.id.view_compare_plans_view_more_details -> {
                when (viewHolderIcId) {
                    R.id.button_more_details_existing ->
                        presenter?.openCurrentPlanDetailsPage("")

                    R.id.button_more_details_recommended ->
                        presenter?.openRecommendedPlanDetailsPage("")

                }
            }
        }
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    override fun switchPlansButtonState(buttonState: ButtonViewState) {

        // Setting the callback to this routes the button's clicks to onButtonClicked.
        binding.itemButton.state = buttonState
        binding.itemButton.style = buttonState.style
        binding.itemButton.callback = this
    }
}

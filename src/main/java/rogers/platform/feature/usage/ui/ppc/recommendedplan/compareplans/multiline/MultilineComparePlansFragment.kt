/*
 * Shows a comparison of current and recommended plans for several lines in a RecyclerView, renders
 * whatever view states the presenter pushes, and forwards user actions back to the presenter.
 * Dependencies arrive through the injected method. onViewCreated then wires the list, subscribes
 * to alert-dialog results on the event bus, passes the app source and asks the presenter to
 * initialize. Plan toggles refresh the continue button's enabled flag from the adapter's
 * selection, and the button sends the selected line details. onDestroyView drops subscriptions and
 * references, so later callbacks become no-ops.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.FragmentMultilineComparePlansBinding
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.ExpandableItemParentRowViewHolder
import rogers.platform.view.adapter.common.SwitchPlanViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class MultilineComparePlansFragment :

    BaseFragment(),
    MultilineComparePlansContract.View,
    ButtonViewHolder.Callback,
    DataRowViewHolder.Callback,
    ExpandableItemParentRowViewHolder.Callback,
    SwitchPlanViewHolder.Callback {
    /**
     * Assigned in onViewCreated from the inflated layout; touching it before then throws.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Set in onCreateView, so it is valid only between onCreateView and the end of the view's
     * life; the button methods below depend on it.
     */
    private lateinit var binding: FragmentMultilineComparePlansBinding

    /**
     * A new container is created for each view and is cleared and nulled in onDestroyView, so
     * subscriptions never outlive the view that made them.
     */
    private var disposables: CompositeDisposable? = null
    private var presenter: MultilineComparePlansContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null
    private var ppcSession: PpcSession? = null
    private var eventBus: EventBusFacade? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMultilineComparePlansBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called through method injection before the view is used; the fields are nullable so every
     * later use goes through safe calls and silently skips once they are nulled.
     */
    @Inject
    fun inject(
        presenter: MultilineComparePlansContract.Presenter,
        adapter: ViewHolderAdapter,
        ppcSession: PpcSession,
        eventBus: EventBusFacade,
        stringProvider: StringProvider
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.ppcSession = ppcSession
        this.eventBus = eventBus
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disposables = CompositeDisposable()
        recyclerView = view.findViewById(R.id.compare_plans_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // If the event bus was never injected, none of the five dialog subscriptions is
        // registered.
        disposables?.apply {
            eventBus?.let { eventBus ->
                add(
                    eventBus.register("ACTION_LOGIN_REQUIRED")
                        .subscribe {
                            // Each subscription reacts only to an AlertDialogEvent whose result is
                            // a positive-button click; every other event or button is ignored.
                            when (it) {
                                is AlertDialogFragment.AlertDialogEvent -> when (it.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onLoginConfirmedRequested()
                                    else -> Unit
                                }
                                else -> Unit
                            }
                        }
                )
                add(
                    eventBus.register("ACTION_NOT_ACCOUNT_HOLDER")
                        .subscribe {
                            when (it) {
                                is AlertDialogFragment.AlertDialogEvent -> when (it.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onNotAccountHolderErrorConfirmed()
                                    else -> Unit
                                }
                                else -> Unit
                            }
                        }
                )
                add(
                    eventBus.register("ACTION_CTN_NOT_LISTED")
                        .subscribe {
                            when (it) {
                                is AlertDialogFragment.AlertDialogEvent -> when (it.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onCtnNotListedErrorConfirmed()
                                    else -> Unit
                                }
                                else -> Unit
                            }
                        }
                )
                add(
                    eventBus.register("ACTION_SESSION_EXPIRED_ERROR")
                        .subscribe {
                            when (it) {
                                is AlertDialogFragment.AlertDialogEvent -> when (it.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onSessionExpiredConfirmed()
                                    else -> Unit
                                }
                                else -> Unit
                            }
                        }
                )
                add(
                    eventBus.register("ACTION_GENERIC_ERROR")
                        .subscribe {
                            when (it) {
                                is AlertDialogFragment.AlertDialogEvent -> when (it.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onErrorConfirmed()
                                    else -> Unit
                                }
                                else -> Unit
                            }
                        }
                )
            }
        }

        presenter?.apply {
            // A missing "appSource" argument, or no arguments at all, passes an empty string; the
            // source is set before initialization is requested.
            setAppSource(arguments?.getString("appSource") ?: "")
            onInitializeRequested()
        }
    }

    override fun switchPlansButtonState(buttonState: ButtonViewState) {
        // The style is taken from the same state object, and registering this fragment as callback
        // routes the click to onButtonClicked.
        binding.itemButton.state = buttonState
        binding.itemButton.style = buttonState.style
        binding.itemButton.callback = this
    }

    override fun clearView() {
        // Empties the adapter completely; showViewStates is what adds rows afterwards.
        adapter?.removeAllViewStates()
    }

    override fun updateViewStates(viewStates: List<AdapterViewState>) {
        // Each state replaces the existing row with the matching viewId rather than appending.
        viewStates.forEach { adapter?.updateViewStateById(it.viewId, it) }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Appends to whatever rows the adapter already holds.
        adapter?.addViewStates(viewStates)
    }

    /**
     * Always consumes the back press, leaving the navigation decision to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter?.onBackRequested()
        return true
    }

    override fun onActionClicked(
        viewId: Int,
        buttonId: Int,
        contentIdentifierKey: CharSequence
    ) {
        // Acts only for the view-more-details row and only with a non-empty key; any other button
        // id falls through the when and does nothing.
        if (viewId == R.id.view_compare_plans_view_more_details) {
            if (contentIdentifierKey.isNotEmpty()) {
                when (buttonId) {
                    R.id.button_more_details_existing -> presenter?.openCurrentPlanDetailsPage(contentIdentifierKey)
                    R.id.button_more_details_recommended -> presenter?.openRecommendedPlanDetailsPage(
                        contentIdentifierKey
                    )
                }
            }
        }
    }

    override fun onButtonClicked(buttonId: Int) {
        // The buttonId is ignored; the selection is read from the adapter at click time and is
        // null if no adapter was injected.
        val selectedPlansDetails = adapter?.getSelectedPlansCtnDetails()
        presenter?.onMultilineSwitchPlanNowRequested(selectedPlansDetails)
    }

    override fun onDestroyView() {
        // Subscriptions are cleared first so no dialog event can reach the presenter while it is
        // being cleaned up; super runs last.
        disposables?.clear()
        disposables = null
        presenter?.onCleanUpRequested()
        presenter = null
        eventBus = null
        ppcSession = null
        super.onDestroyView()
    }

    override fun onExpandCollapseIconClicked(@IdRes rowId: Int) {
        // The adapter expands or collapses the row with this id.
        adapter?.toggleRowWithId(rowId)
    }

    override fun onSwitchPlanToggled(contentIdentifierKey: CharSequence?, isSelected: Boolean) {
        // The enabled flag is recomputed from the adapter's whole selection after the toggle,
        // defaulting to false without an adapter; if the button has no state or enabled field,
        // nothing is set.
        val enable = adapter?.isContinueButtonEnabled() ?: false
        binding.itemButton.state?.enabled?.set(enable)
        presenter?.onUpdate(contentIdentifierKey, isSelected)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After onDestroyView both references are null, so a late result is dropped here.
        val presenter = presenter ?: return
        val ppcSession = ppcSession ?: return
        when (requestCode) {
            // Result of the login flow
            455 -> {
                if (resultCode == ppcSession.getLoginSuccessResultCode()) {
                    when {
                        // A null data Intent is replaced with an empty one so the check always
                        // receives a non-null Intent; a match reports the not-listed error instead
                        // of a successful login.
                        ppcSession.isCtnNotListedResultDataCode(data ?: Intent()) -> presenter.onLoginCtnNotListedError()
                        else -> presenter.onLoginSuccessful()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Returns the same selection that onButtonClicked sends, or null without an adapter.
     */
    fun fetchSelectedCtnDetails() = adapter?.getSelectedPlansCtnDetails()

    companion object
}

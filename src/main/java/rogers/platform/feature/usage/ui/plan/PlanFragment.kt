/*
 * Shows the plan tab as a list of adapter view states supplied by a presenter, and forwards taps,
 * dialog answers and returned activity results to that presenter. Dependencies arrive by
 * injection; onViewCreated attaches the adapter to the RecyclerView and subscribes to event-bus
 * keys and session-refresh updates, all held in one CompositeDisposable. onResume calls init,
 * which asks the presenter to load only once the RecyclerView exists, and then runs the deeplink
 * step. Two fields carry state between separate calls: sessionRefreshRequired, which is consumed
 * when the PPC order result returns, and selectedAddonPosition, which is saved from a login dialog
 * and read after the login activity returns.
 */
package rogers.platform.feature.usage.ui.plan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseTabFragment
import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.common.utils.EasCtnHelper
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewHolder
import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewHolder
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.data.SessionRefreshFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ActiveAddonViewHolder
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.WebLinkOutViewHolder
import rogers.platform.view.adapter.common.support.SupportArticleCallBack
import rogers.platform.view.dialog.AlertDialogFragment

class PlanFragment : BaseTabFragment(), PlanContract.View,
    ButtonViewHolder.Callback,
    PlanDetailViewHolder.Callback, PpcCardViewHolder.Callback, DataRowViewHolder.Callback,
    WebLinkOutViewHolder.Callback, SupportArticleCallBack, ActiveAddonViewHolder.Callback, BrazeBannerCallback {

    /**
     * Set only by showDeviceDetails and passed unchanged to openPpcScreen, so a PPC card tap
     * before the presenter supplies details passes null.
     */
    private var deviceDetails: DeviceDetailsResponse? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Injected and attached in onViewCreated; if it is still null at that point, the RecyclerView
     * gets no adapter.
     */
    override var adapter: ViewHolderAdapter? = null

    private var presenter: PlanContract.Presenter? = null
    private var eventBus: EventBusFacade? = null
    private var sessionRefreshFacade: SessionRefreshFacade? = null
    private var configManager: ConfigManager? = null
    /**
     * Written by the session-refresh subscription and read and reset only in the PPC order result
     * branch.
     */
    private var sessionRefreshRequired: Boolean = false
    /**
     * Bridges the login dialog and the later activity result: set when the dialog is confirmed,
     * read when the login request code returns. Defaults to 0.
     */
    private var selectedAddonPosition = 0
    private var deeplinkStep: DeeplinkStep? = null

    /**
     * Holds every subscription made in onViewCreated so that onDestroyView can release them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only view_plan_travel is handled; any other viewId is ignored.
     */
    override fun onActionClicked(viewId: Int, buttonId: Int, contentIdentifierKey: CharSequence) {

        when(viewId){
            R.id.view_plan_travel -> presenter?.openTravelRequested()
        }

    }

    /**
     * Only viewId is used; the title, url, objectId and position arguments are ignored.
     */
    override fun onActionClicked(
        viewId: Int,
        buttonId: Int,
        title: CharSequence?,
        url: String?,
        objectId: String?,
        position: Int?
    ) {
       when(viewId){
           R.id.view_plan_temp_suspension -> presenter?.openSuspendedServicePage()
           R.id.view_plan_telephone_number_change -> presenter?.openTelephoneNumberChangeRequested()
       }
    }

    @Inject
    lateinit var brazeFacade: BrazeFacade

    /**
     * Clears only the presenter's subscriptions; this fragment's own disposables are cleared in
     * onDestroyView.
     */
    override fun clearDisposables() {
        presenter?.clearDisposables()
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    /**
     * The null check limits loading to the span between onViewCreated finding the list and
     * onDestroyView releasing it. Because onResume calls this, the presenter is asked to load
     * again on every resume.
     */
    override fun init() {
        if (recyclerView != null) {
            presenter?.onInitializeRequested()
        }
    }

    /**
     * Method injection: the injector calls this with its bound instances, while brazeFacade is
     * field-injected separately.
     */
    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: PlanContract.Presenter, eventBus: EventBusFacade, deeplinkStep: DeeplinkStep, sessionRefreshFacade: SessionRefreshFacade, configManager: ConfigManager) {
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
        this.deeplinkStep = deeplinkStep
        this.sessionRefreshFacade = sessionRefreshFacade
        this.configManager = configManager
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Local copies let Kotlin smart-cast the mutable properties to non-null. The whole
        // dispatch, including the fallback to super, runs only while both are set.
        val presenter = this.presenter
        val configManager = this.configManager
        if(presenter != null && configManager != null) {
            when (requestCode) {
                // Result of the PPC order flow
                4015 -> {
                    // Reloads the plan once if the session was refreshed while the order flow was
                    // open, then resets the flag so later results do not reload again.
                    if(sessionRefreshRequired){
                        presenter.onInitializeRequested()
                        sessionRefreshRequired = false

                    }
                    // Assigned only for result code 3686; other result codes leave it null and
                    // unused.
                    var result: PpcOrderResult? = null
                    when (resultCode) {
                        // Order completed: continue with auto payment set-up or the feedback survey
                        3686 -> {
                            result = data?.getParcelableExtra("KEY_ACTION_SELECTED")
                            // getBooleanExtra defaults to false, so null data or a missing extra
                            // leads to the survey path, possibly with a null result.
                            if(data != null && data.getBooleanExtra("KEY_HEADER_VISIBLE", false)){
                                presenter.openSetUpAutoPaymentScreen()
                            } else {
                                presenter.openFeedbackSurveyRequested(result)
                            }
                        }
                        // Flow returned a message to show
                        3768 -> {
                            val view = view
                            val message = data?.getCharSequenceExtra("KEY_ACTION_MESSAGE")

                            // Snackbar needs an attached view, so nothing is shown if the fragment
                            // has no view or the message extra is absent.
                            if (view != null && message != null) {
                                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                    }

                }

                // Login result before opening the PPC tab view
                10005 -> {
                    // && binds tighter than ||, so this reads (constant == RESULT_OK && flag on)
                    // || resultCode == RESULT_OK. A RESULT_OK result therefore opens the tab
                    // whatever the feature flag says.
                    if (EasCtnHelper.EAS_CANCELLED_RESULT_CODE == Activity.RESULT_OK && configManager.featureEnabled("Show EAS Authentication") || resultCode == Activity.RESULT_OK) {
                        presenter.openPlanPpcTabviewConfirmed()
                    }
                }

                // Kotlin takes the first matching branch, so these request codes must differ from
                // 4015, 10005 and each other for their branches to be reached.
                PlanContract.LoginReason.MANAGE_ADDON.activityRequestCode -> {
                    if (EasCtnHelper.EAS_CANCELLED_RESULT_CODE == Activity.RESULT_OK && configManager.featureEnabled("Show EAS Authentication") || resultCode == Activity.RESULT_OK) {
                        presenter.openAddonScreen()
                    }
                }

                PlanContract.LoginReason.SELECTED_ACTIVE_ADDON.activityRequestCode -> {
                    // Uses the position stored when the login dialog was confirmed, not anything
                    // carried in the returned intent.
                    if (EasCtnHelper.EAS_CANCELLED_RESULT_CODE == Activity.RESULT_OK && configManager.featureEnabled("Show EAS Authentication") || resultCode == Activity.RESULT_OK) {
                        presenter.openSelectedActiveAddonScreen(selectedAddonPosition)
                    }
                }

                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBrazeBannerClick(url: Uri) {
        // brazeFacade is lateinit and not cleared in onDestroyView, so this works whenever
        // injection has happened.
        brazeFacade.handleBannerClickUri(url)
    }

    /**
     * Buttons other than manage add-on fall through to openChildRequested using its default
     * enableFallback and withAnalytics values.
     */
    override fun onButtonClicked(viewId: Int) {
        when(viewId) {
            R.id.button_manage_addon -> presenter?.openAddonScreen()
            else -> openChildRequested(viewId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container:
        ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_plan, container, false)

    /**
     * Subscriptions are cleared first so no event handler reaches the presenter during cleanup.
     * clear(), unlike dispose(), leaves the CompositeDisposable able to accept the new
     * subscriptions added when the view is next created.
     */
    override fun onDestroyView() {
        disposables.clear()
        presenter?.onCleanUpRequested()
        // After this, every presenter?. call made by a late callback does nothing.
        presenter = null
        adapter = null
        eventBus = null
        sessionRefreshFacade = null
        configManager = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun onPpcCardClicked(viewId: Int) {
        presenter?.openPpcScreen(deviceDetails)
    }

    /**
     * init starts the presenter load before the deeplink step runs.
     */
    override fun onResume() {
        super.onResume()
        init()
        deeplinkStep?.performStep()
    }

    override fun onSelectActiveAddon(selectedAddon: Int, isActiveAddOn: Boolean, category: CharSequence) {
        presenter?.openSelectedActiveAddonScreen(selectedAddon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must happen before any resume-driven init, because init checks this reference.
        recyclerView = view.findViewById(R.id.plan_recycler_view)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }

        // Each event-bus key below is a dialog tag or action name. The subscriptions are rebuilt
        // on each view creation and cleared on destruction, so they do not pile up across view
        // recreations.
        eventBus?.let {
            // The three web-action subscriptions dispatch on event.result.action rather than on
            // their key. A positive answer reaches the presenter only when the action is
            // goToTravelWebAction or goToChangePlanWebAction; any other action or event type is
            // ignored.
            disposables.add(it.register("goToTravelWebAction").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent){
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                            when(event.result.action) {
                                "goToTravelWebAction" -> presenter?.openTravelConfirmed()
                                "goToChangePlanWebAction" -> presenter?.openWebChangePlanConfirmed()
                            }
                        }
                        else -> Unit
                    }
                }
            })
            disposables.add(it.register("goToChangePlanWebAction").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent){
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                            when(event.result.action) {
                                "goToTravelWebAction" -> presenter?.openTravelConfirmed()
                                "goToChangePlanWebAction" -> presenter?.openWebChangePlanConfirmed()
                            }
                        }
                        else -> Unit
                    }
                }
            })
            // Shares the same body as the two subscriptions above, so its effect also depends only
            // on event.result.action.
            disposables.add(it.register("goToCancelPlanWebAction").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent){
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                            when(event.result.action) {
                                "goToTravelWebAction" -> presenter?.openTravelConfirmed()
                                "goToChangePlanWebAction" -> presenter?.openWebChangePlanConfirmed()
                            }
                        }
                        else -> Unit
                    }
                }
            })
            // Only a positive answer to the session-expired dialog is forwarded; dismissals and
            // other buttons do nothing.
            disposables.add(it.register("sessionExpiredAction").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent){
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                            presenter?.onSessionExpiredConfirmed()
                        }
                        else -> Unit
                    }
                }
            })
            // Any Event on this key triggers page tracking, not only dialog events.
            disposables.add(it.register("ACTION_TAG_PLAN_PAGE_VIEW").subscribe { event ->
                if (event is Event){
                    presenter?.trackPlanPageEvent()
                }
            })
            // The key is spelled differently from the PPC key below; each must match the tag used
            // where its dialog is raised.
            disposables.add(it.register("ACTION_LOGIN_REQUIRED_FOR_MULTILINE_TVM").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    val viewId = PlanContract.LoginReason.VIEW_MULTILINE_TVM
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                            presenter?.onLoginConfirmedRequested(viewId)
                        }
                        else -> Unit
                    }
                }
            })
            disposables.add(it.register("ACTION_LOGIN_REQURIED_FOR_PPC_TABVIEW").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    val viewId = PlanContract.LoginReason.VIEW_PPC_TABVIEW
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                            presenter?.onLoginConfirmedRequested(viewId)
                        }
                        else -> Unit
                    }
                }
            })
            // The key is the request code's string form, so the dialog tag and the
            // onActivityResult branch share one number. For example, a code of 7 gives the key
            // "7".
            disposables.add(it.register(PlanContract.LoginReason.MANAGE_ADDON.activityRequestCode.toString()).subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                            presenter?.onLoginConfirmedRequested(PlanContract.LoginReason.MANAGE_ADDON)
                        }
                        else -> Unit
                    }
                }
            })
            disposables.add(it.register(PlanContract.LoginReason.SELECTED_ACTIVE_ADDON.activityRequestCode.toString()).subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                            // Saved before the presenter starts login because onActivityResult
                            // reads it later. A null position falls back to 0.
                            selectedAddonPosition = event.result.position ?: 0
                            presenter?.onLoginConfirmedRequestedSelectedActiveAddOns(PlanContract.LoginReason.SELECTED_ACTIVE_ADDON, event.result)
                        }
                        else -> Unit
                    }
                }
            })
        }

        sessionRefreshFacade?.let { sessionRefreshFacade ->
            disposables.add(sessionRefreshFacade.getSessionRefreshObservable().subscribe {
                sessionRefreshRequired = it
            })
        }

    }

    override fun onViewPlanDetailsClicked(viewId: Int) {
        when (viewId) {
            // This id comes from the top-up module's resources rather than this module's R.
            rogers.platform.feature.topup.R.id.view_plan_multiline_tvm -> presenter?.onMultilineComparePlansPressed(viewId)
            R.id.view_plan_ppc_tabview_button -> presenter?.onPpcTabviewPressed(viewId)
            else -> openChildRequested(viewId)
        }
    }

    /**
     * Every web link-out tap opens the change-plan flow, whatever viewId or contentIdentifierKey
     * it carries.
     */
    override fun onWebLinkOutViewClicked(viewId: Int, contentIdentifierKey: CharSequence) {
        presenter?.openWebChangePlanRequested()
    }

    /**
     * Ids not listed are ignored. enableFallback and withAnalytics matter only for the
     * recommended-plan entry.
     */
    override fun openChildRequested(@IdRes viewId: Int, enableFallback: Boolean, withAnalytics: Boolean) {
        when (viewId) {
            R.id.view_plan_cancel_button -> presenter?.openWebCancelPlanConfirmed()
            R.id.view_plan_detail -> presenter?.openPlanDetailsRequested()
            R.id.view_plan_recommended -> presenter?.openComparePlansRequested(enableFallback, withAnalytics)
            R.id.view_plan_travel -> presenter?.openTravelRequested()
            R.id.view_plan_all_plan -> presenter?.openWebChangePlanRequested()
            R.id.view_offer_add_internet -> presenter?.onInternetPromoPressed()
            // Reached through onViewPlanDetailsClicked only if another id falls through; that
            // method sends this same id to onPpcTabviewPressed instead.
            R.id.view_plan_ppc_tabview_button -> presenter?.openPlanPpcTabviewConfirmed()
            R.id.view_plan_manage_addon -> presenter?.startManageAddOnDeepLink()
        }
    }

    override fun showDeviceDetails(deviceDetails: DeviceDetailsResponse) {
        this.deviceDetails = deviceDetails
    }

    /**
     * Appends to whatever the adapter already holds; clearView is the call that empties it.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    companion object {
        /**
         * Gives the fragment an empty arguments bundle, so code reading arguments finds a non-null
         * bundle.
         */
        fun newInstance(): PlanFragment {
            val fragment = PlanFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}

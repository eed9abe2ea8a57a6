/*
 * Runs the converged-internet plans landing screen in Compose and drives navigation and dialogs
 * from the activity-scoped view model's UI state. On first composition it asks the view model for
 * address serviceability. It then reacts to each collected state: a loader while loading, an
 * offer-not-valid dialog when validation fails, the order summary after a successful add-to-cart,
 * and otherwise a reset of the API marker. LandingPageUI callbacks fire analytics events and push
 * fragments, setting a "nextScreen" argument that onBackStackResumed reads to re-post the promo
 * offer on return. Event bus subscriptions made in onViewCreated handle dialog results until
 * onDestroyView clears them.
 */
package com.prilano.platform.feature.convergedinternet.views.fragments

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetInteractionEnum
import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetPageViewEnum
import com.prilano.platform.feature.convergedinternet.helpers.AnalyticsPageName
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetAPI
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewEvent
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewModel
import com.prilano.platform.feature.convergedinternet.views.components.LandingPageUI

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import rogers.platform.analytics.Analytics
import rogers.platform.analytics.events.ApiErrorEvent
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.base.BaseComposeFragment
import rogers.platform.feature.designsystem.components.LoaderView
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.showAlertDialog

import unnamed.UtilityHelpers

class ConvergedInternetLandingFragment : BaseComposeFragment() {

    /**
     * Used only to tag the API error event when the session timeout dialog is shown.
     */
    @Inject
    lateinit var analytics: Analytics
    /**
     * Assigned by the inject method rather than by field injection; reading it before inject has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var themeProvider: ThemeProvider
    /**
     * May stay null; then no bus subscriptions are made and the five GHI event is not posted,
     * though the activity still finishes.
     */
    private var eventBus: EventBusFacade? = null
    /**
     * Collects the bus subscriptions made in onViewCreated so onDestroyView can end them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Scoped to the host activity, so the state outlives this fragment's view and is shared with
     * any fragment of the activity that asks for the same type through the same factory.
     */
    private val viewModel by activityViewModels<ConvergedInternetViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * The same container id is the target of every add and replace transaction below.
     */
    override val containerId: Int = R.id.converged_internet_content

    init {
        ThemeManager.theme
    }

    companion object {

        /**
         * An empty Bundle keeps arguments non-null, so the later
         * arguments?.putBoolean("nextScreen", ...) calls actually store the flag instead of being
         * skipped.
         */
        fun newInstance(): ConvergedInternetLandingFragment {
            val fragment = ConvergedInternetLandingFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Method injection fills both dependencies at once; a null event bus is accepted.
     */
    @Inject
    fun inject(
        eventBus: EventBusFacade?,
        themeProvider: ThemeProvider
    ) {
        this.eventBus = eventBus
        this.themeProvider = themeProvider
    }

    @Composable
    override fun LoadComposeUI() {
        // Keyed on Unit, so the serviceability request runs once when this composable enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.getAddressServiceAbility()
        }
        // collectAsState recomposes this function on each new UI state, re-evaluating the branches
        // below.
        val state = viewModel.uiState.collectAsState().value

        // Only the state branches depend on visibility; LandingPageUI is composed either way.
        if (isFragmentVisible()) {

            when {
                state.isLoading -> {
                    LoaderView()
                }

                // A null validOffer skips this branch, because null == false is false; only an
                // offer explicitly marked invalid shows the dialog.
                state.validOffer?.isValid == false -> {
                    // Keyed on validOffer, so the dialog is shown once per distinct offer value,
                    // and the reset afterwards clears the failed validation from the state.
                    LaunchedEffect(state.validOffer) {
                        showOfferNotValidDialog()
                        viewModel.resetOfferValidationState()
                    }
                }

                // Success path: a cart result is present and the last call was ADD_TO_CART.
                state.addToCart != null && state.api == ConvergedInternetAPI.ADD_TO_CART -> {
                    LaunchedEffect(state.addToCart) {
                        // Marks that the user moved forward, so onBackStackResumed re-posts the
                        // offer when they come back.
                        arguments?.putBoolean("nextScreen", true)
                        // Uses add, not replace, so this fragment stays in the container beneath
                        // the order summary.
                        UtilityHelpers.addFragmentToBackStack(
                            c = OrderSummaryFragment::class.java,
                            transaction = requireActivity().supportFragmentManager.beginTransaction()
                                .add(
                                    R.id.converged_internet_content,
                                    OrderSummaryFragment.newInstance(),
                                )
                        )
                        viewModel.resetApi()
                    }
                }

                // The add-to-cart call finished without a cart; a non-empty error reuses the
                // offer-not-valid dialog, while a null or empty message only resets the API
                // marker.
                state.addToCart == null && state.api == ConvergedInternetAPI.ADD_TO_CART -> {
                    val addToCartError = state.errorMsg
                    if (addToCartError?.isNotEmpty() == true) {
                        // Keyed on the message text, so the same message does not reopen the
                        // dialog on recomposition.
                        LaunchedEffect(addToCartError) {
                            showOfferNotValidDialog()
                            viewModel.resetApi()
                        }
                    } else {
                        viewModel.resetApi()
                    }
                }

                else -> {
                    // Any other state, except loading, resets the API marker.
                    viewModel.resetApi()
                }
            }
        }

        LandingPageUI(
            viewModel = viewModel,
            onEditAddressClick = {
                viewModel.onTriggerEvent(
                    ConvergedInternetViewEvent.InteractionAnalyticsEvent(
                        convergedInternetInteractionEnum = ConvergedInternetInteractionEnum.LOCATION_NOT_SERVICEABLE_EDIT_CTA
                    )
                )
                activity?.let {
                    // Replace swaps this fragment's view out of the container, and no "nextScreen"
                    // flag is set, so returning here does not re-post the offer.
                    UtilityHelpers.addFragmentToBackStack(
                        c = AlgoliaAddressSearchFragment::class.java,
                        transaction = it.supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.converged_internet_content,
                                AlgoliaAddressSearchFragment.newInstance()
                            )
                    )
                }
            },
            onViewDetailsClick = { planModel ->
                viewModel.setPlanDetail(planModel)
                viewModel.resetOfferValidationState()
                viewModel.resetAddToCart()
                activity?.let {
                    // Set before navigating so that the return to this screen is recognised in
                    // onBackStackResumed.
                    arguments?.putBoolean("nextScreen", true)
                    UtilityHelpers.addFragmentToBackStack(
                        c = PlanDetailsFragment::class.java,
                        transaction = it
                            .supportFragmentManager
                            .beginTransaction()
                            .add(
                                R.id.converged_internet_content,
                                PlanDetailsFragment.newInstance(),
                            )
                    )
                }
            },
            onAddToCardButtonCLick = {
                (viewModel.uiState.value.validOffer)?.offer?.let {
                    // Analytics fire only when a valid offer object exists, but addToCart below
                    // runs either way; for example title "Plan A" and term "24 months" give "Plan
                    // A|24 months|plans page - add to cart".
                    viewModel.onTriggerEvent(
                        ConvergedInternetViewEvent.InteractionAnalyticsEvent(
                            convergedInternetInteractionEnum = ConvergedInternetInteractionEnum.ADD_TO_CART_CTA,
                            interactionName = "${it.title}|${viewModel.getTermName()}|plans page - add to cart",
                            miscellaneousName = it.title.orEmpty()
                        )
                    )
                }
                viewModel.addToCart("plans screen")
            },
            onBackClick = {
                toolBarView.clickBackButton()
            },
            onAnalytics = { analyticsPageName ->
                when (analyticsPageName) {
                    // Page-view analytics are sent only for these two page names; every other name
                    // is ignored.
                    AnalyticsPageName.ADDRESS_NOT_SERVICEABLE -> {
                        viewModel.onTriggerEvent(
                            ConvergedInternetViewEvent.PageViewAnalyticsEvent(
                                pageLevel1 = "internet plans",
                                pageLevel2 = "",
                                convergedInternetPageViewEnum = ConvergedInternetPageViewEnum.LOCATION_NOT_SERVICEABLE
                            )
                        )
                    }

                    // Unlike the unserviceable page, this event sends an empty pageLevel1.
                    AnalyticsPageName.INTERNET_PLAN_PAGE -> {
                        viewModel.onTriggerEvent(
                            ConvergedInternetViewEvent.PageViewAnalyticsEvent(
                                pageLevel1 = "",
                                pageLevel2 = "",
                                convergedInternetPageViewEnum = ConvergedInternetPageViewEnum.INTERNET_PLAN_PAGE
                            )
                        )
                    }

                    else -> {}
                }
            },
            getFiveGHIOffer = {
                viewModel.onTriggerEvent(
                    ConvergedInternetViewEvent.InteractionAnalyticsEvent(
                        convergedInternetInteractionEnum = ConvergedInternetInteractionEnum.LOCATION_NOT_SERVICEABLE_GET_OFFER_CTA
                    )
                )
                activity?.let { activity ->
                    eventBus?.let { UtilityHelpers.postEventMessage("ACTION_FIVE_GHI_PAGE_OPEN", it) }
                    // The activity closes right after the event is posted.
                    activity.finish()
                }
            }
        )
    }

    @Composable
    override fun Toolbar() {
        // Shows only a back button with the converged internet title; the close button is hidden.
        toolBarView.setTitle(stringProvider.getString(R.string.converged_internet_title))
        toolBarView.hideCloseButton()
        toolBarView.showBackButton()
    }

    override fun onBackStackResumed(arguments: Bundle?) {
        // A null bundle or an absent key both count as false.
        val newScreen = arguments?.getBoolean("nextScreen") ?: false
        if (newScreen) {
            // The flag is cleared before posting so that a later resume without forward navigation
            // does not re-post the offer.
            this.arguments?.putBoolean("nextScreen", false)
            viewModel.onTriggerEvent(ConvergedInternetViewEvent.PostSaiOffer(viewModel.getPromoCode()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions exist only when a bus was injected.
        eventBus?.let { eventBus ->
            eventBus.register("ACTION_OFFER_VALIDATION").subscribe {
                // Events that are not alert dialog events are ignored.
                if (it is AlertDialogFragment.AlertDialogEvent) {
                    handleOfferValidation(it)
                }
            }.also {
                disposables.add(it)
            }

            eventBus.register("sessionExpiredEvent").subscribe {
                if (it is AlertDialogFragment.AlertDialogEvent) {
                    with(it.result) {

                        when (eventType) {
                            // Only the positive button acts, dismissing the timeout state in the
                            // view model and then closing the activity; every other result type is
                            // ignored.
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                viewModel.dismissTimeoutDialog()
                                requireActivity().finish()
                            }

                            else -> {}
                        }
                    }
                }
            }.also {
                disposables.add(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least RESUMED and restarts on each return
            // to that state; collectLatest cancels the handling of an older value when a newer one
            // arrives.
            viewModel.showTimeoutDialog.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED
            ).collectLatest {
                // False values are ignored, so the dialog shows only when the flow emits true.
                if (it) {
                    analytics.tagEvent(
                        ApiErrorEvent(
                            type = ApiErrorEvent.Type.BUSINESS_LOGIC,
                            apiCategory = "converged internet buyflow",
                            pageName = "internet plans",
                            errorCodeName = "",
                            errorMessage = stringProvider?.getString(R.string.session_timeout_dialog_message),
                            apiUrl = "ATG session timeout",
                            important = true,
                        )
                    )

                    // The dialog is tagged "sessionExpiredEvent", the same action the bus
                    // subscription in onViewCreated listens for, so its button result reaches that
                    // handler.
                    stringProvider?.let {
                        fragmentManager?.showAlertDialog(
                            it,
                            "sessionExpiredEvent",
                            themeProvider.theme,
                            themeProvider.newStyle,
                            false,
                            titleRes = R.string.session_timeout_dialog_title,
                            messageRes = R.string.session_timeout_dialog_message,
                            positiveButtonRes = R.string.session_timeout_dialog_button,
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // clear disposes every subscription but leaves the container usable, so a new view from
        // this fragment instance can register again.
        disposables.clear()
        super.onDestroyView()
    }

    // No action is taken on the offer validation dialog result.
    private fun handleOfferValidation(event: AlertDialogFragment.AlertDialogEvent) {
    }

    /**
     * Builds the dialog with action "ACTION_OFFER_VALIDATION", which matches the subscription in
     * onViewCreated. Nothing is shown when stringProvider or fragmentManager is null.
     */
    private fun showOfferNotValidDialog() {
        val message = stringProvider?.getString(R.string.offer_not_valid)
        stringProvider?.let { littleFeetProvider ->
            val titleMessage =
                littleFeetProvider.getString(R.string.internet_offer_ineligible_plan_alert_title)
            // Takes style, whereas the session timeout dialog takes newStyle.
            val theme = themeProvider.theme
            val style = themeProvider.style
            val buttonMessage =
                littleFeetProvider.getString(R.string.pick_another_plan_dialog_ok_button)

            val dialog = AlertDialogFragment.newInstance(
                AlertDialogFragment.DialogConfig(
                    action = "ACTION_OFFER_VALIDATION",
                    theme = theme,
                    style = style,
                    title = titleMessage,
                    message = message,
                    positiveButton = buttonMessage
                )
            )
            fragmentManager?.let {
                dialog.show(
                    it,
                    dialog.tag
                )
            }
        }
    }

}

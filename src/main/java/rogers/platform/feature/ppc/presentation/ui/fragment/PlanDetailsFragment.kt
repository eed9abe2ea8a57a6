/*
 * Shows a plan's details in Compose and drives the upgrade flow that starts from the plan's
 * continue button, through the sharing-integrity check, order summary, bottom sheet and error
 * screens. LoadComposeUI reads the offer-central argument and either fetches plan details or
 * renders them at once. It then collects the view model's uiState and branches on which API last
 * answered and whether it failed. ShowPlanDetails renders PlanDetailsUI and turns the continue
 * click into an already-used dialog, a credit-limit error, a sharing-integrity call or an
 * order-summary request. PPCSessionData is shared state: planDetailsActive is set on composition
 * and cleared in onDestroyView, and clickAddToCart decides whether an offer-central entry
 * refetches or renders directly.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.feature.designsystem.base.BaseComposeFragment
import rogers.platform.feature.designsystem.components.LoaderView
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.analytics.enums.PPCInteractionEnum
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.presentation.ui.components.details.PlanDetailsUI
import rogers.platform.feature.ppc.presentation.utils.ErrorType
import rogers.platform.feature.ppc.presentation.viewmodel.PPCApis
import rogers.platform.feature.ppc.presentation.viewmodel.PlanDetailsEvent
import rogers.platform.feature.ppc.presentation.viewmodel.PlanDetailsViewModel
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * Plan Details
 */
class PlanDetailsFragment : BaseComposeFragment() {

    /**
     * Opens links tapped inside the plan details, with a fallback error message from
     * stringProvider.
     */
    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    /**
     * Supplies the theme and style for the offer-already-used dialog.
     */
    @Inject
    lateinit var themeProvider: ThemeProvider

    /**
     * Built from the base class's viewModelFactory and used by both LoadComposeUI and
     * ShowPlanDetails; its one-shot states are cleared through resetStates after each uiState
     * change.
     */
    val viewModel: PlanDetailsViewModel by viewModels { viewModelFactory }

    override val containerId: Int = R.id.ppc_content

    /**
     * Refreshed from arguments on every composition; navigateToMainLineError reads it to choose
     * between replacing and adding the error screen.
     */
    private var fromOfferCentral: Boolean = false

    companion object {
        /**
         * The bundle key written here must match the one LoadComposeUI reads back; it defaults to
         * false.
         */
        fun newInstance(
            isFromOfferCentral: Boolean = false,
        ): PlanDetailsFragment {
            return PlanDetailsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFromOfferCentral", isFromOfferCentral)
                }
            }
        }
    }

    @Composable
    override fun LoadComposeUI() {
        // Set on every recomposition and cleared only in onDestroyView.
        PPCSessionData.planDetailsActive = true
        // Comparing with true turns a missing arguments bundle into false.
        fromOfferCentral = arguments?.getBoolean("isFromOfferCentral", false) == true
        // From offer central with no earlier add-to-cart tap, details are fetched first and shown
        // later by the PLAN_AND_DEVICE_DETAILS branch. Otherwise they render at once. For example,
        // fromOfferCentral true with clickAddToCart false fetches, while clickAddToCart true
        // renders directly.
        if (fromOfferCentral && !PPCSessionData.clickAddToCart) {
            // Keyed on Unit so the fetch starts once per entry into composition, not on each
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.callPlanDetailsApi()
            }
        } else {
            ShowPlanDetails()
        }
        // Collected only while the fragment is resumed, so state emitted in the background is not
        // acted on until it resumes.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED).value

        // The loader is drawn in addition to whatever the branches below render.
        if (uiState.isLoading) {
            LoaderView()
        }

        // Navigation, dialogs and the success path are triggered only while this fragment is
        // visible.
        if(isFragmentVisible()) {
            // Only the first matching branch runs, and sharing-integrity results are checked
            // before plan-detail results.
            when {
                uiState.sharingIntegrity?.conflicts == true && uiState.api == PPCApis.SHARING_INTEGRITY -> {
                    // Keyed on the result, so a new conflict result navigates again but
                    // recompositions with the same result do not.
                    LaunchedEffect(uiState.sharingIntegrity) {
                        navigateToMainLineError(this@PlanDetailsFragment)
                    }
                }

                // With no conflict, the selected plan goes on to the order-summary request.
                // Nothing is sent if no market plan is selected.
                uiState.sharingIntegrity?.conflicts == false && uiState.api == PPCApis.SHARING_INTEGRITY -> {
                    PPCSessionData.selectedMarketPlan?.let {
                        viewModel.onTriggerEvent(
                            PlanDetailsEvent.OrderUpgradeSummaryApi(
                                it
                            )
                        )
                    }
                }

                !uiState.isLoading && uiState.api == PPCApis.PLAN_AND_DEVICE_DETAILS && uiState.errorMsg == null -> {
                    ShowPlanDetails()
                }

                // A failed sharing-integrity call leads to the same main-line error screen as a
                // conflict.
                !uiState.isLoading && uiState.api == PPCApis.SHARING_INTEGRITY && uiState.errorMsg != null -> {
                    LaunchedEffect(uiState.api, uiState.errorMsg) {
                        navigateToMainLineError(this@PlanDetailsFragment)
                    }
                }

                // A failed plan-details fetch replaces this screen with the plan API error screen,
                // passing true as the second argument.
                !uiState.isLoading && uiState.api == PPCApis.PLAN_AND_DEVICE_DETAILS && uiState.errorMsg != null -> {
                    LaunchedEffect(uiState.api, uiState.errorMsg) {
                        replaceFragment(PPCErrorFragment.newInstance(ErrorType.PLAN_API_ERROR), true)
                    }
                }
            }

            //region Single Click Events
            LaunchedEffect(key1 = uiState) {
                // One-shot outcomes are checked in order: order-summary success, then the bottom
                // sheet, then any other error.
                if (uiState.isSuccessOrderSummary()) {
                    // Account details are stored in the session before the summary fragment is
                    // added, so that screen can read them.
                    PPCSessionData.accountDetails = uiState.accountDetails
                    addFragment(OrderUpgradeSummaryFragment.newInstance())
                } else if (uiState.showRadianceBottomSheet) {
                    // Looks up an existing sheet by tag so a second one is not stacked on it.
                    val ppcBottomSheetFragment =
                        parentFragmentManager.findFragmentByTag(PpcBottomSheetAlertFragment.TAG)
                    val bottomSheet = PpcBottomSheetAlertFragment.newInstance().apply {
                        // Proceeding resends the change request with the session's selected plan
                        // and order summary, passing true as the third argument.
                        onProceed = {
                            this@PlanDetailsFragment.viewModel.onTriggerEvent(
                                PlanDetailsEvent.CreateChangeRequestApi(
                                    PPCSessionData.selectedMarketPlan,
                                    PPCSessionData.orderSummaryResponse,
                                    true
                                )
                            )
                        }
                    }
                    // The new sheet is shown only when none exists or the existing one is not
                    // visible.
                    if (ppcBottomSheetFragment == null || !ppcBottomSheetFragment.isVisible) {
                        bottomSheet.show(parentFragmentManager, PpcBottomSheetAlertFragment.TAG)
                    }
                } else if (uiState.hasError()) {
                    replaceFragment(PPCErrorFragment.newInstance(ErrorType.GENERIC), true)
                }
                // Runs after every uiState change, whichever branch matched, so the same state
                // does not fire twice.
                viewModel.resetStates()
                //endregion
            }
        }
    }

    override fun onBackStackResumed(arguments: Bundle?) {
        // nothing here
    }

    /**
     * Sets the plan-details title, shows the back button and hides the close button.
     */
    @Composable
    override fun Toolbar() {
        toolBarView.setTitle(getString(R.string.ppc_toolbar_plan_details))
        toolBarView.hideCloseButton()
        toolBarView.showBackButton()
    }

    @Composable
    fun ShowPlanDetails() {
        toolBarView.setTitle(getString(R.string.ppc_toolbar_plan_details))
        val planDetails = viewModel.planDetails
        // Computed once per composition from the selected plan, and false when no plan is
        // selected.
        val exceedsCreditLimit = PPCSessionData.selectedMarketPlan?.let {
            viewModel.exceedsCreditLimit(it)
        } ?: false

        // Nothing is drawn while planDetails is null.
        planDetails?.let {
            PlanDetailsUI(
                uiState = it,
                onUrlClicked = { url ->
                    customChromeTabFacade.launchChromeTab(
                        requireActivity(),
                        url,
                        errorMessage = stringProvider.getString(R.string.error_open_web_page)
                    )
                },
                onClick = {
                    if (viewModel.isPPCOfferAlreadyUsed(it.planCode)) {
                        // The dialog is built only when both providers are present. No dialog is
                        // shown if fragmentManager is null.
                        if (stringProvider != null && themeProvider != null) {
                            val title =
                                stringProvider.getString(R.string.ppc_offer_already_used_title)
                            val theme = themeProvider.theme
                            val style = themeProvider.style
                            val message =
                                stringProvider.getString(R.string.ppc_offer_already_used_message)
                            val buttonTitle =
                                stringProvider.getString(R.string.ppc_offer_already_used_button_title)

                            val errorDialog = AlertDialogFragment.newInstance(
                                AlertDialogFragment.DialogConfig(
                                    action = "PPC_OFFER_ALREADY_USED",
                                    theme = theme,
                                    style = style,
                                    title = title,
                                    message = message,
                                    positiveButton = buttonTitle,
                                )
                            )

                            fragmentManager?.let { errorDialog.show(it, errorDialog.tag) }
                        }
                    } else {
                        // A missing plan name becomes an empty string. The interaction name joins
                        // name, code and page label with "|" and then appends " - continue", e.g.
                        // "Plan X|P1|ppc plan details page - continue".
                        val planName = it.mobilePlanState?.planName?.text ?: ""
                        viewModel.onTriggerEvent(
                            PlanDetailsEvent.InteractionAnalyticsEvent(
                                pageLevel1 = planName,
                                pageLevel2 = it.planCode,
                                interactionName = listOf(
                                    planName,
                                    it.planCode,
                                    "ppc plan details page"
                                ).joinToString("|") + " - continue",
                                ppcInteractionEnum = PPCInteractionEnum.PLAN_DETAILS_PAGE_CONTINUE_CTA
                            )
                        )

                        // The credit check comes before any further API call and sends the user to
                        // the credit-limit error screen.
                        if (exceedsCreditLimit) {
                            replaceFragment(
                                PPCErrorFragment.newInstance(ErrorType.CREDIT_LIMIT_EXCEED), true
                            )
                        } else {
                            // Accounts that pass both view-model checks go through the
                            // sharing-integrity call. clickAddToCart is set first so a later
                            // offer-central entry renders details instead of refetching.
                            if (viewModel.isRogersBrandName() && viewModel.isMainAccount()) {
                                PPCSessionData.clickAddToCart = true
                                viewModel.getSharingIntegrity(it.planCode, "ppc plan details page")
                            } else {
                                // All other accounts go straight to the order summary. Nothing
                                // happens if no plan is selected.
                                PPCSessionData.selectedMarketPlan?.let { plan ->
                                    viewModel.onTriggerEvent(
                                        PlanDetailsEvent.OrderUpgradeSummaryApi(
                                            plan
                                        )
                                    )
                                }
                            }
                        }
                    }
                },
                languageFacade = viewModel.languageFacade,
                onAnalytics = {
                    val planTitle = it.mobilePlanState?.planName?.text ?: ""
                    viewModel.onTriggerEvent(
                        PlanDetailsEvent.PageViewAnalyticsEvent(
                            pageLevel1 = planTitle,
                            pageLevel2 = it.planCode,
                            ppcPageViewEnum = PPCPageViewEnum.PPC_PLAN_DETAILS_PAGE
                        )
                    )
                },
                onExpandCollapsedClicked = {
                    viewModel.onTriggerEvent(PlanDetailsEvent.IdleEvent)
                }
            )

        }


    }

    /**
     * From offer central, clickAddToCart is cleared and this screen is replaced without clearing
     * the back stack. Otherwise the error screen is added through the passed fragment, leaving
     * this one beneath it.
     */
    private fun navigateToMainLineError(fragment: PlanDetailsFragment) {
        if (fromOfferCentral) {
            PPCSessionData.clickAddToCart = false
            replaceFragment(
                MainLineErrorFragment.newInstance(isPromoExpired = false),
                clearBackStack = false
            )
        } else {
            fragment.addFragment(MainLineErrorFragment.newInstance(isPromoExpired = false))
        }
    }

    override fun onDestroyView() {
        // Cleared before the base teardown so the session flag reflects that the view is gone.
        PPCSessionData.planDetailsActive = false
        super.onDestroyView()
    }

}

/*
 * Shows a plan list from PPCViewModel, lets the user pick a plan and add it to the cart, and moves
 * to error, bottom-sheet, plan-details or order-summary screens based on the view model's
 * PPCState. LoadComposeUI copies the fragment arguments into PPCSessionData and the view model,
 * starts the flow once, then hands the same collected state to showUiState, showOrderState and
 * showPlansList, which each react to different fields. Navigation runs inside LaunchedEffect
 * blocks keyed on parts of the state, so it fires when a key changes rather than on every
 * recomposition. PPCSessionData is a shared object that this screen both writes (appSource,
 * selectedMarketPlan) and reads (planDetailsActive, selectedPlanCodeFromOfferCentral). A result
 * posted under "ctn_selected_request" on the child fragment manager, where the line selector sheet
 * is shown, restarts the flow.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.designsystem.base.BaseComposeFragment
import rogers.platform.feature.designsystem.commonviews.ErrorHeaderView
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericLazyColumn
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.LazyColumnConfig
import rogers.platform.feature.designsystem.components.LoaderView
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.uistates.ErrorUIState
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.analytics.enums.AppSourceEnum
import rogers.platform.feature.ppc.analytics.enums.PPCInteractionEnum
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum
import rogers.platform.feature.ppc.data.model.mapping.toProductInfoList
import rogers.platform.feature.ppc.helpers.MarketPlansModel
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.presentation.ui.components.AddToCartBottomUI
import rogers.platform.feature.ppc.presentation.ui.components.plandetails.PPCPlanCard
import rogers.platform.feature.ppc.presentation.ui.components.plandetails.OffersAvailableCard
import rogers.platform.feature.ppc.presentation.ui.uistate.AddToCartBottomUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.PpcPlanDetailsUIState
import rogers.platform.feature.ppc.presentation.utils.ErrorType
import rogers.platform.feature.ppc.presentation.viewmodel.PPCApis
import rogers.platform.feature.ppc.presentation.viewmodel.PPCState
import rogers.platform.feature.ppc.presentation.viewmodel.PPCViewEvent
import rogers.platform.feature.ppc.presentation.viewmodel.PPCViewModel

class PpcLandingFragment : BaseComposeFragment() {

    @Inject
    lateinit var themeProvider: ThemeProvider

    /**
     * This is the same container id that openPlanDetails adds PlanDetailsFragment into.
     */
    override val containerId: Int
        get() = R.id.ppc_content

    companion object {
        /**
         * The argument keys written here must match the strings read back in LoadComposeUI. A null
         * subscriptionNumber is not stored, so the later read returns null and setPPCSessionData
         * is skipped.
         */
        fun newInstance(
            planCode: String, appSource: String, subscriptionNumber: String?,
        ): PpcLandingFragment {
            val fragment = PpcLandingFragment()
            val args = Bundle().apply {
                putString("planCode", planCode)
                putString("appSource", appSource)
                subscriptionNumber?.let { putString("subscriptionNumber", it) }
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The view model is scoped to this fragment and built by the viewModelFactory inherited from
     * the base class.
     */
    val viewModel: PPCViewModel by viewModels { viewModelFactory }

    /**
     * Composable UI based on the loading and error states
     * Displays a loader when loading, error message if an error exists,
     * or plans when successful.
     */
    @Composable
    override fun LoadComposeUI() {
        // A missing or unrecognised app source falls back to USAGE_BANNER. Once the arguments are
        // cleared below, later recompositions keep the source already set.
        arguments?.let { args ->
            PPCSessionData.appSource =
                AppSourceEnum.getByValue(args.getString("appSource", "") ?: "")
                    ?: AppSourceEnum.USAGE_BANNER
        }

        // This check comes before the state is collected and the flow starts. When the promo code
        // has expired, the early return leaves this composition pass with only the error-screen
        // replacement.
        if (viewModel.isPromoCodeExpired()) {
            replaceFragment(MainLineErrorFragment.newInstance(true), false, true)
            return
        }
        // Collection is active only while the lifecycle is at least RESUMED. Below that, the last
        // collected value stays in place.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED).value
        // The plan code is read from the arguments only while they still exist. After the first
        // pass the arguments are set to null, so later recompositions see an empty code and
        // setPPCSessionData is not repeated.
        val planCode = arguments?.getString("planCode", "") ?: ""
        val subscriptionNumber = arguments?.getString("subscriptionNumber", null)
        if (planCode.isNotEmpty()) {
            // Session data is set only when both a plan code and a subscription number were
            // passed.
            subscriptionNumber?.let { subNumber ->
                viewModel.setPPCSessionData(subNumber, planCode)
            }
            // Clearing the arguments here also stops the appSource block above from overwriting
            // PPCSessionData.appSource on later passes. If the plan code is empty, the arguments
            // are kept and are read again on the next recomposition.
            arguments = null
        }

        // A Unit key runs startPPCFlow once each time this composable enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.startPPCFlow()
        }

        // All three sections receive the same state snapshot and each responds only to the fields
        // it checks.
        showUiState(uiState = uiState)
        showOrderState(uiState = uiState)
        showPlansList(uiState)
    }

    /**
     * Displays the toolbar with a title and a back button.
     * The close button is hidden, and the back button is visible.
     */
    @Composable
    override fun Toolbar() {
        // toolBarView comes from the base class; the title, close button and back button are set
        // on every call.
        toolBarView.apply {
            setTitle(
                getString(R.string.ppc_toolbar_title)
            )
            hideCloseButton()
            showBackButton()
        }
    }

    /**
     * Displays a button styled according to the `isNegativeButton` flag.
     * @param buttonUIState The UI state containing the button label and behavior.
     * @param isNegativeButton Flag indicating whether the button is a negative action button.
     * @param onButtonClick Function to execute when the button is clicked.
     */
    @Composable
    fun showButton(
        buttonUIState: ButtonUIState, isNegativeButton: Boolean, onButtonClick: () -> Unit,
    ) {
        // Both branches assign all three values. A negative button gets the custom style, full
        // width, 48dp height, large horizontal padding and the action-link text colour. Otherwise
        // the primary style is used with a plain modifier, and the null text colour becomes
        // Transparent in the config.
        val buttonStyle: ButtonStyle
        val buttonModifier: Modifier
        val textColor: Color?
        if (isNegativeButton) {
            buttonStyle = ButtonStyle.CustomButton
            buttonModifier =
                Modifier
                    .height(dimen.dp48)
                    .fillMaxWidth()
                    .padding(horizontal = ThemeManager.theme.spacings.large)
            textColor = ThemeManager.theme.colors.actionLinkColor
        } else {
            buttonStyle = ButtonStyle.Primary
            buttonModifier = Modifier
            textColor = null
        }
        // A state without its own accessibility identifier falls back to the shared default button
        // id.
        val accessIdentifier =
            buttonUIState.accessibilityIdentifiers ?: GenericAccessibilityIdentifiers.DEFAULT_BUTTON_ID
        GenericButton(
            ButtonConfig(
                text = buttonUIState.label,
                onClick = onButtonClick,
                style = buttonStyle,
                modifier = buttonModifier,
                contentColor = textColor ?: Color.Transparent,
                accessIdentifier = accessIdentifier,
            ),
        )
        // Bottom space
        GenericSpacer(defaultSpacings.medium)
    }

    /**
     * Reacts to the order state: shows a loader, opens the order summary,
     * shows the radiance bottom sheet or navigates to the generic error screen.
     */
    @Composable
    fun showOrderState(
        uiState: PPCState,
    ) {
        // Only the first matching branch runs, so a loading state hides the success, bottom-sheet
        // and error reactions until loading ends.
        when {
            uiState.isLoading -> {
                LoaderView()
            }

            uiState.isSuccessOrderSummary() -> {
                // Keyed on the whole uiState, so the navigation runs again only when a state that
                // is not equal to the previous one reaches this branch.
                LaunchedEffect(uiState) {
                    goToOrderSummaryPage()
                }
            }

            // The bottom sheet is checked after the order-summary success, so a state that matches
            // both goes to the summary.
            uiState.showRadianceBottomSheet -> {
                LaunchedEffect(uiState) {
                    displayBottomSheet()
                }
            }

            // The screen is replaced with the generic error fragment, and then the view model is
            // asked to reset its states inside the same effect.
            uiState.hasError() -> {
                LaunchedEffect(uiState) {
                    replaceFragment(
                        PPCErrorFragment.newInstance(ErrorType.GENERIC),
                        true
                    )
                    viewModel.resetStates()
                }
            }
        }
    }

    /**
     * Displays the appropriate UI based on the current state of the app.
     * - Loading state: Displays a loading indicator.
     * - Offer eligibility failure: Displays a generic error screen.
     * - Sharing and integrity failure: Opens the main line error screen.
     * - No plans available: Displays the no plan available error content.
     */
    @Composable
    fun showUiState(uiState: PPCState) {
        // The branches are checked in order, and a loading state takes priority over all error
        // handling.
        when {
            uiState.isLoading -> {
                LoaderView()
            }

            // offerEligibility API failed
            uiState.api == PPCApis.OFFER_ELIGIBILITY && uiState.errorMsg != null -> {
                showErrorScreen()
            }

            // Sharing and Integrity API failed while plan details are not shown
            uiState.api == PPCApis.SHARING_INTEGRITY && uiState.errorMsg != null &&
                !PPCSessionData.planDetailsActive -> {
                // Keyed on api and errorMsg, so recompositions with the same error add the
                // fragment only once.
                LaunchedEffect(uiState.api, uiState.errorMsg) {
                    addFragment(
                        MainLineErrorFragment.newInstance(false)
                    )
                }
            }

            // For the market-plan call, only a null or empty card list reaches the no-plan
            // content. A non-empty list is drawn by showPlansList instead.
            uiState.api == PPCApis.MARKET_PLAN_AND_WIRELESS -> {
                if (uiState.planCards.isNullOrEmpty()) {
                    // The no-plan page view is sent once each time this branch enters composition.
                    LaunchedEffect(Unit) {
                        viewModel.onTriggerEvent(
                            PPCViewEvent.PageViewAnalyticsEvent(
                                pageLevel1 = "ppc",
                                pageLevel2 = "plan-builder",
                                pageLevel3 = "select a plan type",
                                ppcPageViewEnum = PPCPageViewEnum.PPC_NO_PLAN_AVAILABLE_PAGE
                            )
                        )
                    }
                    showErrorContent(
                        uiState,
                        viewModel.getNoPlanAvailableUIState()
                    )
                }
            }
        }
    }


    /**
     * Uses a Unit key so the replacement is issued once while the offer-eligibility error branch
     * stays in composition.
     */
    @Composable
    fun showErrorScreen() {
        LaunchedEffect(Unit) {
            replaceFragment(
                PPCErrorFragment.newInstance(
                    ErrorType.GENERIC
                ), false, true
            )
        }
    }

    /**
     * Displays the plan details header, an error header with image, message and description,
     * and an optional button that navigates back.
     */
    @Composable
    fun showErrorContent(state: PPCState, errorUIState: ErrorUIState) {
        // The plan details header appears only when the state carries ppcPlanDetailsUIState.
        showHeaderView(state = state)
        //Middle section
        ErrorHeaderView(
            placeholderImage = errorUIState.placeholderImage,
            errorTitle = errorUIState.errorMessage,
            errorDescriptionOne = errorUIState.errorDescriptionOne,
            themeColor = ThemeManager.theme.colors.gray1F1F1FColor
        )
        // The button is optional. When present, it is drawn as a primary button that triggers the
        // toolbar's back action.
        errorUIState.positiveButtonUIState?.let { buttonUIState ->
            showButton(buttonUIState = buttonUIState,
                isNegativeButton = false,
                onButtonClick = { this@PpcLandingFragment.toolBarView.clickBackButton() })
        }
    }

    /**
     * Wraps the offers card on a white column. A tap on the card's switch-line action is forwarded
     * to onSwitchLineClick.
     */
    @Composable
    fun showPlanDetailsHeader(
        it: PpcPlanDetailsUIState,
        onSwitchLineClick: () -> Unit,
    ) {
        Column(
            modifier =
                Modifier
                    .background(color = ThemeManager.theme.colors.whiteColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OffersAvailableCard(it.offersAvailableUIState) {
                onSwitchLineClick()
            }
        }
    }

    @Composable
    fun showPlansList(uiState: PPCState) {
        val theme = ThemeManager.theme.colors
        // The remember flag survives recompositions, so the plan page view is reported once while
        // this composable stays in composition. It resets if the composable leaves and re-enters.
        var isPlanPageTracked by remember { mutableStateOf(false) }
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val modifier = Modifier
            .background(color = ThemeManager.theme.colors.whiteColor)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is drawn only for an eligible offer with at least one plan card. The
            // empty case gets its header from showErrorContent.
            if (uiState.offerEligibilityModel?.eligibleForPpc == true && !uiState.planCards.isNullOrEmpty()) {
                showHeaderView(state = uiState)
            }
            // A null list is turned into an empty list so the key is never null. The scroll lookup
            // runs again whenever the card list changes.
            LaunchedEffect(uiState.planCards ?: emptyList<MarketPlansModel>()) {
                val index = viewModel.getIndexOfSelectedPlan(
                    planCode = PPCSessionData.selectedPlanCodeFromOfferCentral
                )
                // Only a positive index scrolls. For example, an index of 3 scrolls the fourth
                // card to the top, while 0 already sits at the top and negative values leave the
                // list where it is.
                if (index > 0) {
                    coroutineScope.launch {
                        listState.scrollToItem(index)
                    }
                }
            }
            // Tinted background only while plans are listed
            val listBackground = if (uiState.planCards.isNullOrEmpty()) null else theme.grayCCCColor.copy(alpha = 0.2f)
            // weight(1f) lets the list fill the height left over in the column, so
            // AddToCartBottomUI stays visible below it.
            GenericLazyColumn(
                config = LazyColumnConfig(
                    state = listState,
                    modifier = Modifier
                        .background(color = listBackground ?: theme.whiteColor)
                        .weight(1f)
                        .padding(bottom = dimen.dp16),
                    verticalArrangement = Arrangement.spacedBy(dimen.dp16),
                ),
            ) {
                // This check runs inside the lazy list builder, and the flag turns true before the
                // analytics call so later builds do not repeat it.
                val planCards = uiState.planCards.orEmpty()
                // Plan page view is reported once per screen
                if (!isPlanPageTracked && planCards.isNotEmpty()) {
                    isPlanPageTracked = true
                    handleInternetPlanPageAnalytics(planCards)
                }
                // Selection is tracked by list position. Tapping a card resets the view model
                // states and then selects that card's index.
                itemsIndexed(planCards) { i, plan ->
                    PPCPlanCard(
                        state = plan,
                        isSelected = i == uiState.selectedPlanIndex,
                        onSelected = { viewModel.resetStates(); viewModel.onPlanSelected(i) },
                        onViewDetailsClick = { openPlanDetails(plan) },
                        languageFacade = viewModel.getLanguageFacade()
                    )
                }
            }

            // The main-line error is added only when the sharing-integrity result reports
            // conflicts and plan details are not active. It is keyed on that result so each new
            // result adds at most one fragment.
            if (uiState.sharingIntegrity != null && uiState.api == PPCApis.SHARING_INTEGRITY
                && !PPCSessionData.planDetailsActive && uiState.sharingIntegrity?.conflicts == true
            ) {
                LaunchedEffect(uiState.sharingIntegrity) {
                    addFragment(
                        MainLineErrorFragment.newInstance(false)
                    )
                }
            }

            // A selectedPlanIndex of -1 means no plan is selected. For example, an index of 2
            // picks planCards[2], and a null card list leaves selectedCard null.
            val isPlanSelected = uiState.selectedPlanIndex > -1
            val selectedCard = if (isPlanSelected)
                uiState.planCards?.get(index = uiState.selectedPlanIndex)
            else null
            AddToCartBottomUI(
                uiState = AddToCartBottomUIState(
                    isSelected = uiState.selectedPlanIndex > -1,
                    isRogersBrand = viewModel.isRogersBrandName(),
                    planName = selectedCard?.mobilePlanCard?.planName,
                    discountAmount = selectedCard?.mobilePlanCard?.priceSection?.discountedPrice,
                    discountAmountAfterDecimal = selectedCard?.mobilePlanCard?.priceSection?.discountedPriceAfterDecimal,
                    continueBtnTitle = ButtonUIState(
                        stringProvider.getString(R.string.ppc_add_to_cart)
                    ),
                    selectPlan = stringProvider.getString(R.string.tv_select_plan),
                    onClick = {
                        if (isPlanSelected) {
                            // Taps without a selection are ignored here, and
                            // onAddToCartButtonClick also returns early for a null plan.
                            onAddToCartButtonClick(selectedCard)
                        }
                    },
                    isFrench = viewModel.getLanguageFacade().isFrench()
                ),
            )
        }
    }

    /**
     * The base class hook is overridden with an empty body, so returning to this screen from the
     * back stack triggers nothing here.
     */
    override fun onBackStackResumed(args: Bundle?) {
        // Do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again in the next onViewCreated.
        childFragmentManager.setFragmentResultListener(
            "ctn_selected_request",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.startPPCFlow()
        }
    }

    @Composable
    fun showHeaderView(state: PPCState) {
        state.ppcPlanDetailsUIState?.let {
            showPlanDetailsHeader(it) {
                openSwitchLinesDialog()
            }
        }
    }

    /**
     * Both the tag lookup and show use parentFragmentManager. A new sheet instance is built on
     * every call but shown only when no sheet with the tag exists or the existing one is hidden.
     */
    private fun displayBottomSheet() {
        val existingFragment = parentFragmentManager.findFragmentByTag(PpcBottomSheetAlertFragment.TAG)
        val bottomSheetFragment = PpcBottomSheetAlertFragment.newInstance().apply {
            // Proceeding from the sheet leads to the same order summary screen as a direct order
            // success.
            onProceed = { goToOrderSummaryPage() }
        }
        // Avoid stacking a second bottom sheet over a visible one
        if (existingFragment == null || !existingFragment.isVisible) {
            bottomSheetFragment.show(parentFragmentManager, PpcBottomSheetAlertFragment.TAG)
        }
    }

    /**
     * Called from the order-success effect and from the bottom sheet's proceed callback, and each
     * call adds a new summary fragment.
     */
    fun goToOrderSummaryPage() {
        addFragment(OrderUpgradeSummaryFragment.newInstance())
    }

    /**
     * Sends the plan page view with the product list mapped from the displayed cards.
     */
    fun handleInternetPlanPageAnalytics(planCards: List<MarketPlansModel>) {
        viewModel.onTriggerEvent(
            PPCViewEvent.PageViewAnalyticsEvent(
                pageLevel1 = "ppc",
                pageLevel2 = "plan-builder",
                ppcPageViewEnum = PPCPageViewEnum.PPC_PLAN_PAGE,
                productInfoList = planCards.toProductInfoList()
            )
        )
    }

    /**
     * Sends a line-ineligibility page view with the same page levels as the no-plan event,
     * differing only in the page enum.
     */
    fun inlineInEligibilityErrorAnalytics() {
        viewModel.onTriggerEvent(
            PPCViewEvent.PageViewAnalyticsEvent(
                pageLevel1 = "ppc",
                pageLevel2 = "plan-builder",
                pageLevel3 = "select a plan type",
                ppcPageViewEnum = PPCPageViewEnum.PPC_LINE_INELIGIBILITY_ERROR_PAGE
            )
        )
    }

    /**
     * A plan that exceeds the credit limit goes to the credit-limit error screen, and none of the
     * analytics or order steps run.
     */
    fun onAddToCartButtonClick(plan: MarketPlansModel?) {
        if (plan == null) return
        if (viewModel.exceedsCreditLimit(plan)) {
            replaceFragment(PPCErrorFragment.newInstance(ErrorType.CREDIT_LIMIT_EXCEED), true)
        } else {
            // For example, plan name "A" and code "B" give the interaction name
            // "A|B|plan-builder:select a plan type - continue".
            val planName = plan.planName.text
            val planCode = plan.planCode
            viewModel.onTriggerEvent(
                PPCViewEvent.InteractionAnalyticsEvent(
                    pageLevel1 = "ppc",
                    pageLevel2 = "plan-builder",
                    interactionName = listOf(planName, planCode, "plan-builder:select a plan type")
                        .joinToString("|") + " - continue",
                    ppcInteractionEnum = PPCInteractionEnum.PLAN_LIST_CONTINUE_CTA
                )
            )
            // The plan details are stored on the view model before the order-summary request event
            // is triggered.
            viewModel.setPlanDetails(plan)
            viewModel.onTriggerEvent(PPCViewEvent.OrderUpgradeSummaryApi(plan))
        }
    }

    /**
     * States are reset before navigating so that an earlier error or order state does not react
     * while plan details are shown. The plan is stored in the shared PPCSessionData.
     */
    fun openPlanDetails(plan: MarketPlansModel) {
        viewModel.resetStates()
        PPCSessionData.selectedMarketPlan = plan
        // The fragment is added, not replaced, on the activity's fragment manager, with a back
        // stack entry named after the class, so going back returns to this list. A null activity
        // makes the whole chain do nothing.
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.add(R.id.ppc_content, PlanDetailsFragment.newInstance())
            ?.addToBackStack(PlanDetailsFragment::class.simpleName)
            ?.commit()
    }

    private fun openSwitchLinesDialog() {
        (childFragmentManager as? FragmentManager)?.let { fragmentManager ->
            val ctnSelectorFragment = PPCCtnSelectorBottomSheetFragment.newInstance()
            // The sheet is shown on the child fragment manager, the one onViewCreated listens on
            // for "ctn_selected_request". A fragment that has not been added yet has a null tag,
            // so it is shown without one.
            ctnSelectorFragment.show(fragmentManager, ctnSelectorFragment.tag)
        }
    }
}

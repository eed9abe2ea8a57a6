/*
 * Shows the order review screen for a plan change by collecting the view model's UI state and
 * switching on its summary state to show a loader or the summary content, or to navigate to
 * confirmation or a generic error screen. On first composition it asks the view model to build the
 * summary state. Buttons in the summary content report back a string key. Placing an order sends
 * an interaction analytics event and then asks the view model to submit the change request. Plan
 * details for analytics are read from PPCSessionData.selectedMarketPlan each time a callback runs,
 * and the summary state is reset when the fragment is destroyed.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import javax.inject.Inject
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.feature.designsystem.base.BaseComposeFragment
import rogers.platform.feature.designsystem.components.LoaderView
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.analytics.enums.PPCInteractionEnum
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum
import rogers.platform.feature.ppc.data.model.helper.ProductInfo
import rogers.platform.feature.ppc.data.utils.DeliveryOptions
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.presentation.ui.components.ordersummary.OrderSummaryUI
import rogers.platform.feature.ppc.presentation.utils.ErrorType
import rogers.platform.feature.ppc.presentation.viewmodel.OrderSummaryState
import rogers.platform.feature.ppc.presentation.viewmodel.OrderSummaryViewEvent
import rogers.platform.feature.ppc.presentation.viewmodel.OrderSummaryViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.SummaryViewState

class OrderUpgradeSummaryFragment : BaseComposeFragment() {

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    /**
     * Fragment-scoped view model built by the viewModelFactory that this class inherits.
     */
    private val viewModel: OrderSummaryViewModel by viewModels { viewModelFactory }

    override val containerId: Int
        get() = R.id.ppc_content

    @Composable
    override fun LoadComposeUI() {
        // Collecting the flow makes the screen recompose on every emission, and each value is read
        // as SummaryViewState.
        val state = viewModel.uiState.collectAsState().value as SummaryViewState
        // Keyed on Unit, so the summary state is built once when the screen enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.setOrderSummaryUIState()
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(theme.colors.whiteColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            when (val orderSummaryState = state.orderSummaryState) {
                is OrderSummaryState.ChangeRequestSubmissionSuccess -> {
                    // Keyed on the state instance, so navigation runs once for this success state
                    // and is not repeated on recomposition.
                    LaunchedEffect(orderSummaryState) {
                        replaceFragment(OrderConfirmationFragment.newInstance(), false, true)
                    }
                }
                is OrderSummaryState.Loading -> {
                    LoaderView()
                }
                is OrderSummaryState.OrderSummaryDetails -> {
                    // The onAnalytics callback sends a page view with the plan name, plan code and
                    // discounted price, and any missing plan field becomes an empty string.
                    OrderSummaryUI(
                        orderSummaryState.orderSummaryUIState,
                        onHyperLinkClick = { url ->
                            openChromeBrowser(url)
                        },
                        onButtonClick = { key, carouselCount ->
                            when (key) {
                                "place_order" -> {
                                    // carouselCount is looked up by value, and EMAIL is the
                                    // fallback when it is null or when getByValue returns null.
                                    val deliveryOption =
                                        carouselCount?.let { DeliveryOptions.getByValue(it) }
                                            ?: DeliveryOptions.EMAIL
                                    val selectedMarketPlan =
                                        PPCSessionData.selectedMarketPlan
                                    val planName = selectedMarketPlan?.planName?.text ?: ""
                                    val planCode = selectedMarketPlan?.planCode?: ""
                                    // For plan name "X" and code "P1" this gives "X|P1|ppc place
                                    // order". With no selected plan it gives "||ppc place order".
                                    val analyticsBreadcrumb =
                                        listOf(
                                            planName, planCode,
                                            "ppc place order"
                                        ).joinToString("|")
                                    // The analytics event is sent before the submission call, so
                                    // it is recorded whatever the submission's outcome.
                                    viewModel.onTriggerEvent(
                                        OrderSummaryViewEvent.InteractionAnalyticsEvent(
                                            planName, planCode, analyticsBreadcrumb, deliveryOption.optionName, PPCInteractionEnum.ORDER_SUMMARY_PLACE_ORDER_CTA
                                        )
                                    )
                                    // The fragment reacts to the state the view model emits next:
                                    // ChangeRequestSubmissionSuccess opens the confirmation screen
                                    // and OrderSummaryError opens the error screen.
                                    viewModel.handleSubmitChangeRequest(deliveryOption)
                                }
                                "cancel" -> {
                                    // Cancel calls onBackPressed first and then backClick.
                                    onBackPressed()
                                    backClick()
                                }
                                else -> {
                                    //no Action needed
                                }
                            }
                        },
                        onAnalytics = {
                            val selectedMarketPlan = PPCSessionData.selectedMarketPlan
                            val planName = selectedMarketPlan?.planName?.text ?: ""
                            val summaryPlanCode = selectedMarketPlan?.planCode ?: ""
                            val amount = selectedMarketPlan?.mobilePlanCard?.priceSection?.discountedPrice?.text ?: ""
                            val gbAmount = selectedMarketPlan?.mobilePlanCard?.dataAmount?.text ?: ""
                            viewModel.onTriggerEvent(
                                OrderSummaryViewEvent.PageViewAnalyticsEvent(
                                    planName, summaryPlanCode, PPCPageViewEnum.PPC_ORDER_SUMMARY_PAGE,
                                    listOf(ProductInfo("", summaryPlanCode, planName, null, amount))
                                )
                            )

                        }
                    )
                }
                is OrderSummaryState.OrderSummaryError -> {
                    // Keyed on the error state instance, so the error screen is opened once for
                    // that state.
                    LaunchedEffect(orderSummaryState) {
                        replaceFragment(
                            PPCErrorFragment.newInstance(ErrorType.GENERIC),
                            false,
                            true
                        )
                    }
                }
                else -> {}
            }
        }
    }

    @Composable
    override fun Toolbar() {
        // The back button is shown and the close button is hidden.
        toolBarView.setTitle(getString(R.string.ppc_review_order_title))
        toolBarView.hideCloseButton()
        toolBarView.showBackButton()
    }

    private fun openChromeBrowser(url: String) {
        // Opens the URL in a custom tab with no extra headers. The string passed in is the message
        // used when the page cannot be opened.
        customChromeTabFacade.launchChromeTab(
            requireActivity(),
            url,
            mapOf(),
            stringProvider.getString(R.string.ppc_error_open_web_page)
        )
    }
    /**
     * Nothing is reloaded when this fragment is resumed from the back stack.
     */
    override fun onBackStackResumed(arguments: Bundle?) {}

    override fun onDestroy() {
        // Clears the summary state held by the view model before the base class finishes
        // destroying the fragment.
        viewModel.resetOrderSummaryUiState()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): OrderUpgradeSummaryFragment {
            return OrderUpgradeSummaryFragment().apply {
                // An empty Bundle is set because this screen takes no arguments.
                arguments = Bundle()
            }
        }
    }
}

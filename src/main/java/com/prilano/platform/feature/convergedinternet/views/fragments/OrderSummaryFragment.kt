/*
 * Shows the order summary step of the converged internet offer flow and opens a confirmation
 * screen once the order submission finishes. Two view models feed it: the activity-scoped
 * ConvergedInternetViewModel holds the chosen offer, cart, tab and analytics events, and the
 * fragment-scoped OrderSummaryViewModel holds loading, response and error state for the summary
 * and submit calls. On first composition the fragment requests the summary, the UI's place-order
 * callback calls submitSaiOrder, and a SUBMIT_ORDER result adds a success or failure
 * ConfirmationFragment. While the view exists, it listens on the event bus for dialog events from
 * the radio-button validation.
 */
package com.prilano.platform.feature.convergedinternet.views.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetInteractionEnum
import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetPageViewEnum
import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.AddToCartModel
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetState
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewEvent
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewModel
import com.prilano.platform.feature.convergedinternet.viewModels.OrderSummaryViewModel
import com.prilano.platform.feature.convergedinternet.viewModels.OrderSummeryApi
import com.prilano.platform.feature.convergedinternet.viewModels.SummaryViewState
import com.prilano.platform.feature.convergedinternet.views.components.OrderSummaryUI
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.base.BaseComposeFragment
import rogers.platform.feature.designsystem.components.LoaderView
import rogers.platform.view.dialog.AlertDialogFragment

class OrderSummaryFragment : BaseComposeFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    @Inject
    lateinit var eventBus: EventBusFacade

    /**
     * Holds the event bus subscription made in onViewCreated and is cleared in onDestroyView, so
     * each view lifetime has its own subscription.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var themeProvider: ThemeProvider
    /**
     * Scoped to the activity, so it shares the offer, cart and tab state with other fragments
     * hosted by the same activity.
     */
    val convergedInternetViewModel: ConvergedInternetViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to this fragment, so summary and submit state start fresh for each fragment instance.
     */
    private val orderSummaryViewModel: OrderSummaryViewModel by viewModels { viewModelFactory }

    override val containerId = R.id.converged_internet_content

    companion object {
        fun newInstance() = OrderSummaryFragment().apply {
            arguments = Bundle()
        }
    }

    @Composable
    override fun LoadComposeUI() {
        // collectAsState makes LoadComposeUI recompose whenever either flow emits a new state.
        val viewState: ConvergedInternetState = convergedInternetViewModel.uiState.collectAsState().value
        val summaryViewState: SummaryViewState = orderSummaryViewModel.uiState.collectAsState().value
        // Keyed on Unit, so the summary request runs once each time this composable enters
        // composition, using the viewState from that first pass; nothing is requested when there
        // is no cart or no valid offer.
        LaunchedEffect(Unit) {
            if (viewState.addToCart != null) {
                convergedInternetViewModel.uiState.value.validOffer?.offer?.let {
                    orderSummaryViewModel.postOrderSummary(
                        internetCardDetailsModel = it,
                        addToCartModel = viewState.addToCart!!,
                        samKey = convergedInternetViewModel.getSamKey()
                    )
                }
            }
        }
        // Branch order matters: loading wins over everything, and the success and error branches
        // also require api == SUBMIT_ORDER so that a summary-load response or error does not
        // trigger navigation.
        if (summaryViewState.isLoading) {
            LoaderView()
        } else if (summaryViewState.submitSaiOfferResponse != null && summaryViewState.api == OrderSummeryApi.SUBMIT_ORDER) {
            val email: String = summaryViewState.submitSaiOfferResponse!!.email
            val orderId: String = summaryViewState.submitSaiOfferResponse!!.orderID
            // Keyed on the response object, so the confirmation is added once per distinct
            // response instead of on every recomposition.
            LaunchedEffect(summaryViewState.submitSaiOfferResponse) {
                // add rather than replace stacks the confirmation on top of this fragment in the
                // shared container.
                activity?.supportFragmentManager?.beginTransaction()?.add(
                    R.id.converged_internet_content,
                    ConfirmationFragment.newInstance(isSuccess = true, emailId = email, orderNumber = orderId)
                )?.commit()
            }
        } else if (summaryViewState.errorMsg.orEmpty().isNotEmpty() && summaryViewState.api == OrderSummeryApi.SUBMIT_ORDER) {
            // Keyed on the error message, so a repeated recomposition with the same error does not
            // add a second failure screen.
            LaunchedEffect(summaryViewState.errorMsg) {
                activity?.supportFragmentManager?.beginTransaction()?.add(
                    R.id.converged_internet_content,
                    ConfirmationFragment.newInstance(isSuccess = false, emailId = "", orderNumber = "")
                )?.commit()
            }

        } else {
            // Reached for every other state, including finished summary loads, and runs on each
            // composition that lands here.
            convergedInternetViewModel.resetApi()
        }

        // Evaluated after the branches above, so the summary is drawn whenever a cart exists, even
        // while the loader is shown.
        viewState.addToCart?.let {
            val selectedTab = convergedInternetViewModel.tabSelected.collectAsState()
            OrderSummary(selectedTab = selectedTab.value, model = it)
        }

    }

    @Composable
    fun OrderSummary(selectedTab: Int, model: AddToCartModel) {
        val modeLValue = orderSummaryViewModel
        // Indexed by selectedTab below: tab 0 maps to the 24-month label and tab 1 to the monthly
        // label, so selectedTab must be 0 or 1.
        val termOfferList = listOf(
            convergedInternetViewModel.stringProvider?.getString(R.string.term_offer_twenty_four_month_selection).orEmpty(),
            convergedInternetViewModel.stringProvider?.getString(R.string.term_offer_monthly_selection).orEmpty()
        )

        // Default error texts handed to OrderSummaryUI, each tagged with its own accessibility
        // identifier.
        val defaultErrorTitle = TextUIState(
            text = stringProvider.getString(R.string.generic_error_message),
            accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_SUMMARY_GENERIC_ERROR_TITLE_TEXT
        )
        val defaultErrorDescription = TextUIState(
            text = stringProvider.getString(R.string.internet_offer_error_description),
            accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_SUMMARY_GENERIC_ERROR_DESCRIPTION_TEXT
        )
        // All navigation, dialogs and analytics are wired through these callbacks; the UI supplies
        // the delivery method as the place-order lambda argument.
        OrderSummaryUI(
            orderSummaryViewModel = modeLValue,
            term = termOfferList[selectedTab],
            onEditAddressClick = {},
            onPlaceOrderClick = {
                convergedInternetViewModel.uiState.value.validOffer?.offer?.title?.let { title ->
                    val name = title + "|" + convergedInternetViewModel.getTermName() + "|place order"
                    // For an offer titled "Fibre 1G" and term name "24 months" the interaction
                    // name is "Fibre 1G|24 months|place order". Analytics fire only when the offer
                    // has a title, but submitSaiOrder is called either way.
                    convergedInternetViewModel.onTriggerEvent(ConvergedInternetViewEvent.InteractionAnalyticsEvent(interactionName = name, miscellaneousName = title, convergedInternetInteractionEnum = ConvergedInternetInteractionEnum.PLACE_ORDER_CTA))
                }
                orderSummaryViewModel.submitSaiOrder(
                    addToCartModel = model,
                    deliveryMethod = it,
                    samkey = convergedInternetViewModel.getSamKey(),
                    province = convergedInternetViewModel.getProvince()
                )
            },
            onError = {},
            onOpenWebPage = {link ->
                customChromeTabFacade.launchChromeTab(requireActivity(), link,
                    errorMessage = stringProvider.getString(R.string.error_open_web_page))
            },
            showDialog = { action ->
                val description = if (action == "ACTION_RADIO_BUTTON_VALIDATION") {
                    // The action string picks the message: radio validation gets the service
                    // agreement selection text, any other action gets the generic error.
                    stringProvider.getString(R.string.service_agreement_selection_error_message)
                } else stringProvider.getString(R.string.generic_error_message)

                if (stringProvider != null && themeProvider != null) {
                    // The action passed here is the same string that onViewCreated registers on
                    // the event bus.
                    val config = AlertDialogFragment.DialogConfig(
                        action = action,
                        theme = themeProvider.theme,
                        style = themeProvider.style,
                        message = description
                    )
                    val alertDialogFragment = AlertDialogFragment.newInstance(config)
                    // fragmentManager is null when the fragment is not attached, in which case no
                    // dialog is shown.
                    val ft = fragmentManager
                    if (ft != null) {
                        alertDialogFragment.show(ft, alertDialogFragment.tag)
                    }
                }
            },
            errorTitle = defaultErrorTitle,
            errorMessage = defaultErrorDescription,
            onCancelClick = {
                convergedInternetViewModel.uiState.value.validOffer?.offer?.title?.let { title ->
                    convergedInternetViewModel.onTriggerEvent(ConvergedInternetViewEvent.InteractionAnalyticsEvent(interactionName = "$title|${convergedInternetViewModel.getTermName()}|cancel order", miscellaneousName = title, convergedInternetInteractionEnum = ConvergedInternetInteractionEnum.CANCEL_ORDER_CTA))
                }
                toolBarView.setTitle(stringProvider.getString(R.string.converged_internet_title))
                requireActivity().supportFragmentManager.popBackStack()
            },
            onTechRequiredError = {
                requireActivity().supportFragmentManager.beginTransaction().add(
                    R.id.converged_internet_content, ConfirmationFragment.newInstance(true)
                ).commit()
            },
            onPageLoaded = {
                convergedInternetViewModel.uiState.value.validOffer?.offer?.let {
                    // Fired when the UI reports that the page has loaded, with the offer title as
                    // level 1 and the term name as level 2; nothing is sent without a valid offer.
                    convergedInternetViewModel.onTriggerEvent(ConvergedInternetViewEvent.PageViewAnalyticsEvent(pageLevel1 = it.title, pageLevel2 = convergedInternetViewModel.getTermName(), convergedInternetPageViewEnum = ConvergedInternetPageViewEnum.REVIEW_SCREEN_PAGE))
                }
            }
        )
    }

    /**
     * Sets the header for this step; onCancelClick restores the flow title before popping back.
     */
    @Composable
    override fun Toolbar() {
        toolBarView.setTitle(stringProvider.getString(R.string.order_summary_screen_header))
        toolBarView.hideCloseButton()
        toolBarView.showBackButton()
    }

    override fun onBackStackResumed(arguments: Bundle?) {

    }

    /**
     * The subscription is created after super so that the view exists; events of any type other
     * than AlertDialogEvent are ignored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (eventBus != null && disposables != null) {
            disposables.add(
                eventBus.register(
                    "ACTION_RADIO_BUTTON_VALIDATION"
                ).subscribe { event ->
                    when (event) {
                        is AlertDialogFragment.AlertDialogEvent -> handleRadioSelectionValidation(event)
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        // clear disposes the subscription but leaves the container reusable, so a recreated view
        // can add a new one in onViewCreated.
        disposables.clear()
        super.onDestroyView()
    }

    // Radio selection validation dialog events need no further handling here.
    private fun handleRadioSelectionValidation(event: AlertDialogFragment.AlertDialogEvent) {
    }

}

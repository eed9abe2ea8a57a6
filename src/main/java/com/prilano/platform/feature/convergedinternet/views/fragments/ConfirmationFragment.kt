/*
 * Shows one of three end-of-flow screens for the converged internet flow, picked from the fragment
 * arguments that newInstance writes: a professional technician required page, an order
 * confirmation page, or an error header. The view model is shared with the host activity, so the
 * offer title, the term name and the SSO URL come from state that other parts of the flow also
 * use. On the technician page, the secondary button either reopens a cached SSO URL or asks the
 * view model to generate one. The generated URL comes back through ssoUrlStateFlow, which this
 * fragment collects, caches and opens in a Chrome tab. Every screen gets a close button and no
 * back button, and onPause asks the view model to reset its SSO response.
 */
package com.prilano.platform.feature.convergedinternet.views.fragments

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels

import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetInteractionEnum
import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetPageViewEnum
import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewEvent
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewModel
import com.prilano.platform.feature.convergedinternet.views.components.ConfirmationUI
import com.prilano.platform.feature.convergedinternet.views.components.ErrorHeaderUI
import com.prilano.platform.feature.convergedinternet.views.components.OrderConfirmationUI
import com.prilano.platform.feature.convergedinternet.views.uistates.OrderConfirmationUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.OrderTrackingUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ImageUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextWithHighlightUIState

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.dialNumber
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.base.BaseComposeFragment

/**
 * Draws its content through LoadComposeUI and Toolbar, which the base fragment calls.
 */
class ConfirmationFragment : BaseComposeFragment() {
    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to the activity rather than this fragment, so this instance reads the same offer and
     * SSO state as the rest of the activity's screens.
     */
    val convergedInternetViewModel: ConvergedInternetViewModel by activityViewModels { viewModelFactory }
    /**
     * Layout container id that the base class is given for this feature.
     */
    override val containerId: Int = R.id.converged_internet_content

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade
    /**
     * Holds the last SSO URL received from the view model. It stays empty until the flow emits a
     * non-null value, and the secondary button checks this to choose between opening a tab and
     * generating a URL.
     */
    private var ssoUrl: String = ""

    @Inject
    lateinit var eventBusFacade: EventBusFacade

    @Composable
    override fun LoadComposeUI() {
        // The branches are checked in order, so if both flags are true the technician page wins.
        // If neither flag is true, including the newInstance defaults, the error header is shown.
        when {
            // getBoolean gives false for a missing key, and a null arguments bundle makes the
            // comparison false, so both cases fall through to the next branch.
            arguments?.getBoolean(SHOW_TECHNICIAN) == true -> {
                /* Handling toolbar title for technician page. */
                toolBarView.setTitle(stringProvider.getString(R.string.converged_internet_title))
                // Both buttons send the same interaction event with the name "internet
                // plans:professional technician required:" plus the tapped button's label. For
                // example, a label of "Call" gives "internet plans:professional technician
                // required:Call".
                ConfirmationUI(
                    uiState = convergedInternetViewModel.getInstallationRequiredUIState(),
                    onPrimaryClick = { actionText: String, buttonText: String ->
                        convergedInternetViewModel.onTriggerEvent(
                            ConvergedInternetViewEvent.InteractionAnalyticsEvent(
                                "internet plans",
                                "",
                                listOf(
                                    "internet plans",
                                    "professional technician required",
                                    buttonText
                                ).joinToString(":"),
                                convergedInternetInteractionEnum = ConvergedInternetInteractionEnum.TECHNICIAN_REQUIRED_CTA
                            )
                        )
                        requireActivity().dialNumber(actionText)
                    },
                    onSecondaryClick = { actionText: String, buttonText: String ->
                        convergedInternetViewModel.onTriggerEvent(
                            ConvergedInternetViewEvent.InteractionAnalyticsEvent(
                                "internet plans",
                                "",
                                listOf(
                                    "internet plans",
                                    "professional technician required",
                                    buttonText
                                ).joinToString(":"),
                                convergedInternetInteractionEnum = ConvergedInternetInteractionEnum.TECHNICIAN_REQUIRED_CTA
                            )
                        )
                        if (ssoUrl.isNotEmpty()) {
                            // A URL is already cached, so the tab opens right away and no new URL
                            // is requested.
                            customChromeTabFacade.launchChromeTab(requireActivity(), ssoUrl)
                        } else {
                            // No URL has been cached yet. The result is only seen when
                            // ssoUrlStateFlow emits, and the collector below then opens the tab.
                            convergedInternetViewModel.generateSsoUrl(actionText)
                        }
                    },
                    onAnalytics = {
                        convergedInternetViewModel.onTriggerEvent(
                            ConvergedInternetViewEvent.PageViewAnalyticsEvent(
                                pageLevel1 = "internet plans",
                                pageLevel2 = "",
                                convergedInternetPageViewEnum = ConvergedInternetPageViewEnum.TECHNICIAN_REQUIRED_PAGE
                            )
                        )
                    }
                )
                // Each new non-null SSO URL in the flow opens the Chrome tab once. Caching it lets
                // later Set Up taps reopen the tab without generating the URL again.
                convergedInternetViewModel.ssoUrlStateFlow.collectAsState().value?.let {
                    // This assignment runs again on each recomposition while the flow holds a
                    // value, so the cache always matches the latest emitted URL.
                    ssoUrl = it
                    // Keyed on the URL, so a recomposition with the same URL does not reopen the
                    // tab, while a different URL restarts the effect and opens again.
                    LaunchedEffect(it) {
                        customChromeTabFacade.launchChromeTab(requireActivity(), it)
                    }
                }
            }
            // The success flag is read only when the technician flag is not true.
            arguments?.getBoolean(IS_SUCCESS) == true -> {
                // The order confirmation page uses its own toolbar title, unlike the other two
                // branches.
                toolBarView.setTitle(stringProvider.getString(R.string.converge_internt_order_confirmation))
                // The whole UI state is built from string resources and arguments on each
                // composition. A missing order number or email becomes an empty string inside the
                // formatted text or the highlight.
                OrderConfirmationUI(
                    orderConfirmationUIState = OrderConfirmationUIState(
                        placeholderImage = ImageUIState(
                            image = R.drawable.ic_green_check,
                            accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_CONFIRMATION_SUCCESS_IMAGE
                        ),
                        greetMessage = TextUIState(
                            text = stringProvider.getString(R.string.internet_offer_success_title),
                            accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_CONFIRMATION_GREET_MESSAGE_TEXT
                        ),
                        orderNumberMessage = TextUIState(
                            text = stringProvider.getString(
                                R.string.internet_offer_success_ordernumber,
                                arguments?.getString("order_number") ?: ""
                            ),
                            accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_CONFIRMATION_ORDER_NUMBER_TEXT
                        ),
                        description = TextWithHighlightUIState(
                            text = stringProvider.getString(R.string.internet_offer_success_description),
                            highlightText = arguments?.getString("email_id") ?: "",
                            accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_CONFIRMATION_DESCRIPTION_TEXT
                        ),
                        orderTrackingUIState = OrderTrackingUIState(
                            trackingImage = ImageUIState(
                                image = R.drawable.ic_order_tacking,
                                accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_CONFIRMATION_TRACK_ORDER_IMAGE
                            ),
                            trackingTitle = TextUIState(
                                text = stringProvider.getString(R.string.internet_offer_order_title),
                                accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_CONFIRMATION_TRACK_ORDER_TEXT
                            ),
                            trackingDescription = TextUIState(
                                text = stringProvider.getString(R.string.internet_offer_order_description),
                                accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_CONFIRMATION_TRACK_ORDER_DESCRIPTION
                            ),
                            trackOrderButtonState = ButtonUIState(
                                label = stringProvider.getString(R.string.internet_offer_track_button),
                                accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_CONFIRMATION_TRACK_ORDER_BUTTON
                            )
                        )
                    ),
                    onTrackOrderClick = {
                        val selectedOfferTitleAnalytics =
                            convergedInternetViewModel.uiState.value.validOffer?.offer?.title
                        selectedOfferTitleAnalytics?.let {
                            // Analytics are sent only when the shared state holds an offer with a
                            // title.
                            convergedInternetViewModel.onTriggerEvent(
                                ConvergedInternetViewEvent.InteractionAnalyticsEvent(
                                    interactionName = "$selectedOfferTitleAnalytics|${convergedInternetViewModel.getTermName()}|track order",
                                    miscellaneousName = selectedOfferTitleAnalytics,
                                    convergedInternetInteractionEnum = ConvergedInternetInteractionEnum.TRACK_ORDER_CTA
                                )
                            )
                        }
                        activity?.let {
                            // The event is posted before the activity finishes. Both steps run
                            // only when the fragment is still attached, since activity is null
                            // otherwise.
                            eventBusFacade.postEvent(Event("ACTION_ORDER_TRACKING_PAGE_OPEN"))
                            // Finishing the activity closes the whole flow, not just this
                            // fragment.
                            it.finish()
                        }
                    },
                    onAnalytics = {
                        val selectedOfferTitleAnalytics =
                            convergedInternetViewModel.uiState.value.validOffer?.offer?.title
                        selectedOfferTitleAnalytics?.let {
                            // The page view uses the offer title as level one and the term name as
                            // level two. Like the track-order event, it is skipped when no titled
                            // offer is in the shared state.
                            convergedInternetViewModel.onTriggerEvent(
                                ConvergedInternetViewEvent.PageViewAnalyticsEvent(pageLevel1 = selectedOfferTitleAnalytics, pageLevel2 = convergedInternetViewModel.getTermName(), convergedInternetPageViewEnum = ConvergedInternetPageViewEnum.CONFIRMATION_PAGE_VIEW)
                            )
                        }
                    }
                )
            }
            else -> {
                // Fallback when neither flag is set. It shows only a title and description, with
                // no buttons or analytics.
                toolBarView.setTitle(stringProvider.getString(R.string.converged_internet_title))
                // Both texts come from fixed resources, so this screen does not depend on any
                // arguments or view model state.
                ErrorHeaderUI(
                    errorTitle = TextUIState(
                        text = stringProvider.getString(R.string.internet_offer_error_title),
                        accessibilityIdentifiers = AccessibilityIdentifiers.CONFIRMATION_PAGE_ERROR_TITLE_TEXT
                    ),
                    errorDescription = TextUIState(
                        text = stringProvider.getString(R.string.internet_offer_error_description),
                        accessibilityIdentifiers = AccessibilityIdentifiers.CONFIRMATION_PAGE_ERROR_DESCRIPTION_TEXT
                    )
                )
            }
        }
    }

    /**
     * Repeats the toolbar setup done in onViewCreated. Every branch gets a close button and no
     * back button.
     */
    @Composable
    override fun Toolbar() {
        with(toolBarView) {
            showCloseButton()
            hideBackButton()
        }
    }

    /**
     * Left empty, so returning to this fragment from the back stack triggers no refresh or
     * analytics.
     */
    override fun onBackStackResumed(arguments: Bundle?) {
    }

    companion object {
        /**
         * Argument keys shared between newInstance and LoadComposeUI. The email and order number
         * keys are written as literals in both places and must stay identical.
         */
        private const val IS_SUCCESS = "is_success"
        private const val SHOW_TECHNICIAN = "show_technician"

        /**
         * With every default, both flags are false and the error header is shown. Pass
         * isTechnician or isSuccess to reach the other screens.
         */
        fun newInstance(
            isTechnician: Boolean = false,
            isSuccess: Boolean = false,
            emailId: String = "",
            orderNumber: String = ""
        ): ConfirmationFragment {
            return ConfirmationFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(IS_SUCCESS, isSuccess)
                // These literal keys are read back in the success branch. A mismatch would
                // silently show empty text.
                bundle.putString("email_id", emailId)
                bundle.putString("order_number", orderNumber)
                bundle.putBoolean(SHOW_TECHNICIAN, isTechnician)
                arguments = bundle
            }
        }
    }

    /**
     * Runs whenever the fragment leaves the foreground, for example while the Chrome tab it opened
     * is showing.
     */
    override fun onPause() {
        super.onPause()
        // Asks the shared view model to reset its SSO response.
        convergedInternetViewModel.resetSsoResponse()
    }

    /**
     * Toolbar setup is applied as soon as the view exists, matching what Toolbar() does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(toolBarView) {
            showCloseButton()
            hideBackButton()
        }
    }
}

/*
 * Shows the plan details screen of a converged internet offer and drives navigation from the view
 * model it shares with the activity. On first composition it logs a page view. After that it
 * reacts to each uiState emission through a `when` whose branches are tested in order. Loading
 * shows a loader. A valid offer from VALIDATE_OFFER logs add-to-cart analytics, then opens a
 * technician confirmation screen or calls addToCart. An invalid offer shows a dialog. A cart
 * result from ADD_TO_CART opens the order summary. A failed cart call with a message resets
 * validation state.
 */
package com.prilano.platform.feature.convergedinternet.views.fragments

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels

import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetInteractionEnum
import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetPageViewEnum
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetAPI
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewEvent
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewModel
import com.prilano.platform.feature.convergedinternet.views.components.PlanDetailsUI

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.base.BaseComposeFragment
import rogers.platform.feature.designsystem.components.LoaderView
import rogers.platform.view.dialog.AlertDialogFragment

import unnamed.UtilityHelpers

class PlanDetailsFragment : BaseComposeFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var themeProvider: ThemeProvider

    // Shared with the hosting activity so all converged internet screens use the same state
    val viewModel: ConvergedInternetViewModel by activityViewModels { viewModelFactory }
    /**
     * The same container id is used when this screen adds the confirmation and order summary
     * fragments.
     */
    override val containerId: Int = R.id.converged_internet_content

    @Composable
    override fun LoadComposeUI() {

        // Keyed on Unit, so it runs once when the composable enters composition. It reads the
        // current value rather than collected state, so if planDetail is null at that moment no
        // page view is sent.
        LaunchedEffect(Unit) {
            viewModel.uiState.value.planDetail?.let { planDetail ->
                viewModel.onTriggerEvent(
                    ConvergedInternetViewEvent.PageViewAnalyticsEvent(
                        pageLevel1 = planDetail.title,
                        pageLevel2 = viewModel.getTermName(),
                        convergedInternetPageViewEnum = ConvergedInternetPageViewEnum.PLAN_DETAILS_PAGE
                    )
                )
            }
        }
        PlanDetailsUI(viewModel)

        // Collecting the state makes every uiState emission recompose this function and
        // re-evaluate the branches below.
        val data = viewModel.uiState.collectAsState().value

        // Navigation and dialogs are driven only while isFragmentVisible() is true, so emissions
        // arriving at other times trigger none of the branches.
        if (isFragmentVisible()) {
            when {

                // Tested first, so while loading no result branch runs, even if a result is
                // present.
                data.isLoading -> {
                    LoaderView()
                }

                // Also requires the api to be VALIDATE_OFFER, so a validOffer still held after a
                // later ADD_TO_CART call does not restart this flow.
                data.validOffer != null && data.validOffer?.isValid == true
                        && data.validOffer?.offer != null && data.api == ConvergedInternetAPI.VALIDATE_OFFER
                -> {
                    // Keyed on the whole state, so any change to data cancels and reruns the
                    // analytics and navigation.
                    LaunchedEffect(data) {
                        viewModel.uiState.value.validOffer?.offer?.let {
                            it.title?.let { productName ->
                                val termName = viewModel.getTermName()
                                // For example, a title "Fibre 500" with term "24 months" gives
                                // "Fibre 500|24 months|plan details page - add to cart".
                                val addToCartLinkName = "$productName|$termName|plan details page - add to cart"
                                viewModel.onTriggerEvent(
                                    ConvergedInternetViewEvent.InteractionAnalyticsEvent(
                                        interactionName = addToCartLinkName,
                                        miscellaneousName = productName,
                                        convergedInternetInteractionEnum = ConvergedInternetInteractionEnum.PLAN_DETAILS_ADD_TO_CART_CTA
                                    )
                                )
                            }
                        }

                        // When a technician install is required, the cart is not touched here. The
                        // confirmation screen is added with isTechnician = true instead.
                        if (viewModel.isTechInstallRequired()) {
                            activity?.let {
                                UtilityHelpers.addFragmentToBackStack(
                                    ConfirmationFragment::class.java,
                                    it.supportFragmentManager.beginTransaction()
                                        .add(
                                            R.id.converged_internet_content, ConfirmationFragment.newInstance(
                                                isTechnician = true
                                            )
                                        )
                                )
                            }
                        } else {
                            viewModel.addToCart("plan details screen")
                        }
                    }
                }

                // Matches a validation result whose isValid is false. The valid case above has
                // already been excluded.
                data.validOffer != null && !data.validOffer?.isValid!!
                        && data.api == ConvergedInternetAPI.VALIDATE_OFFER
                -> {
                    LaunchedEffect(data) {
                        val errorMsg = stringProvider?.getString(R.string.offer_not_valid)
                        stringProvider?.let {
                            themeProvider?.let { t ->
                                val fragment = AlertDialogFragment.newInstance(
                                    AlertDialogFragment.DialogConfig(
                                        action = "ACTION_OFFER_VALIDATION",
                                        theme = t.theme,
                                        style = t.style,
                                        message = errorMsg,
                                        positiveButton = it.getString(R.string.pick_another_plan_dialog_ok_button),
                                    )
                                )
                                fragmentManager?.let { fm ->
                                    fragment.show(
                                        fm,
                                        fragment.tag
                                    )
                                }
                            }
                        }
                    }
                }

                data.addToCart != null && data.api == ConvergedInternetAPI.ADD_TO_CART
                -> {
                    // Keyed on addToCart, so other state changes that keep the same cart result do
                    // not push the order summary again.
                    LaunchedEffect(data.addToCart) {
                        UtilityHelpers.addFragmentToBackStack(
                            OrderSummaryFragment::class.java,
                            requireActivity().supportFragmentManager.beginTransaction()
                                .add(
                                    R.id.converged_internet_content, OrderSummaryFragment.newInstance()
                                )
                        )
                    }
                }

                // This call is made directly in composition, not inside an effect, so it runs on
                // every recomposition while this failure state holds.
                data.addToCart == null && data.api == ConvergedInternetAPI.ADD_TO_CART &&
                        data.errorMsg?.isNotEmpty() == true -> {
                    viewModel.resetOfferValidationState()
                }
            }
        }
    }

    @Composable
    override fun Toolbar() {
        // The back button is shown and the close button hidden, so leaving this screen goes
        // through the back stack.
        toolBarView.setTitle(stringProvider.getString(R.string.internet_offer_plan_details))
        toolBarView.hideCloseButton()
        toolBarView.showBackButton()
    }

    override fun onBackStackResumed(arguments: Bundle?) {
    }

    companion object {
        /**
         * Attaches an empty Bundle. No arguments are read anywhere in this class.
         */
        fun newInstance(): PlanDetailsFragment {
            return PlanDetailsFragment().apply {
                arguments = Bundle()
            }
        }
    }
}

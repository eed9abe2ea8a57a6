/*
 * Builds the rows of the plans lazy list from one PPCState, choosing what to show by which API the
 * state last reported. An eligibility result may add a wait-period banner. A plan-details or
 * ineligible failure adds an error row whose callback reports the message to the fragment's
 * analytics. The three plan-bearing APIs add the current-plan summary, a header and one card per
 * plan. The shared isPlanPageLoaded flag lets the page analytics fire only while it is false, so
 * later invocations skip them.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import rogers.platform.feature.ppc.R as PPCR
import rogers.platform.feature.ppc.presentation.viewmodel.PPCApis
import rogers.platform.feature.ppc.presentation.viewmodel.PPCState

internal class PpcLandingFragmentShowPlansListLambda3(
    private val uiState: PPCState,
    private val fragment: PpcLandingFragment,
    private val isPlanPageLoaded: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(genericLazyColumn: LazyListScope) {
        when (uiState.api) {
            PPCApis.OFFER_ELIGIBILITY -> {
                // The banner shows only when eligibility is known and explicitly false; a null
                // eligibleForPpc adds no banner, because the comparison with false is strict. The
                // wait period fills the string's format argument.
                if (uiState.offerEligibilityModel != null && uiState.offerEligibilityModel.eligibleForPpc == false) {
                    genericLazyColumn.item {
                        PPCBanner(
                            message = stringResource(
                                id = PPCR.string.ppc_without_discount_banner_msg,
                                uiState.offerEligibilityModel.retentionRedemptionWaitPeriod,
                            ),
                        )
                    }
                }
            }

            PPCApis.PLAN_AND_DEVICE_DETAILS -> {
                // An error row appears only once loading has finished and a message is set; while
                // loading, or with no message, this branch adds nothing.
                if (!uiState.isLoading && uiState.errorMsg != null) {
                    genericLazyColumn.item {
                        PPCErrorWithRevealInternal(
                            error = uiState.errorMsg,
                            callback = {
                                fragment.trackEventOnPpcPlanError(
                                    uiState.errorMsg
                                )
                            },
                            modifier = Modifier,
                        )
                    }
                }
            }

            // Adds the same error row as the plan-details branch, under the same loading and
            // message conditions.
            PPCApis.FIVE_GHI_INELIGIBLE -> {
                if (!uiState.isLoading && uiState.errorMsg != null) {
                    genericLazyColumn.item {
                        PPCErrorWithRevealInternal(
                            error = uiState.errorMsg,
                            callback = { fragment.trackEventOnPpcPlanError(uiState.errorMsg) },
                            modifier = Modifier,
                        )
                    }
                }
            }

            PPCApis.CREATE_CHANGE_REQUEST,
            PPCApis.MARKET_PLAN_AND_WIRELESS,
            PPCApis.SHARING_INTEGRITY,
            -> {
                // A null or empty card list adds no rows at all, not even the current-plan
                // summary, and leaves the analytics flag untouched.
                if (!uiState.planCards.isNullOrEmpty()) {
                    // After the check above the fallback is never reached; it only turns the
                    // nullable list into a non-null one.
                    val plansList = uiState.planCards ?: emptyList()
                    // The flag is set before the analytics call, so later invocations that have
                    // plans skip it; it lives outside this object, so it resets only if its holder
                    // resets it.
                    if (!isPlanPageLoaded.value) {
                        isPlanPageLoaded.value = true
                        fragment.handleInternetPlanPageAnalytics(plansList)
                    }
                    // Current plan card and its header, when the current plan is known
                    uiState.ppcPlanDetailsUIState?.let { state ->
                        state.currentPlanCardViewModel?.let { vm ->
                            genericLazyColumn.item {
                                SummaryCard(planCardViewModel = vm)
                            }
                            // The header follows the summary only when a current-plan card exists;
                            // with no details state or no current card, both rows are skipped.
                            genericLazyColumn.item {
                                PlanCardHeaderInternal(fragment = fragment)
                            }
                        }
                    }

                    // Adds one card per plan in list order. The three flags fall back to false
                    // when the details state is null, so every card then shows as not current and
                    // not selected. A change-plan tap records analytics before the fragment
                    // handles the change.
                    genericLazyColumn.items(
                        count = plansList.size,
                        itemContent = { index ->
                            val plan = plansList[index]
                            val planAvailable = plan.isAvailable
                            PlanCard(
                                plan = plan,
                                availableStatus = planAvailable,
                                isInternetPlan = uiState.ppcPlanDetailsUIState?.isInternetModemCtaVisible
                                    ?: false,
                                isPlanSelected = uiState.ppcPlanDetailsUIState?.isMobileSelected
                                    ?: false,
                                isCurrentPlan = uiState.ppcPlanDetailsUIState?.isCurrentPlan(plan)
                                    ?: false,
                                onTrackChangePlanClick = { selectedPlan ->
                                    fragment.planCardAnalytics(selectedPlan)
                                    fragment.onChangePlanClick(selectedPlan)
                                },
                                onAddToCartButtonClick = { selectedPlan, isSelected ->
                                    if (isSelected) {
                                        // Add-to-cart acts only when the card reports itself
                                        // selected; an unselected tap is ignored.
                                        fragment.onAddToCartButtonClick(selectedPlan)
                                    }
                                },

                                )
                        },
                    )
                }
            }

            // Other APIs render nothing on this screen
            else -> {}
        }
    }
}

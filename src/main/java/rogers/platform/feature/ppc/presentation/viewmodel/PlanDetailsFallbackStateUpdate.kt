/*
 * Builds the state used when a successful plan and device details result carries no plan code.
 * Loading ends and errorMsg becomes "UNKNOWN_ERROR", tagged with PPCApis.PLAN_AND_DEVICE_DETAILS.
 * A minimal plan details UI replaces the current one: it shows zero offers and the selected line's
 * number from PPCSessionData, and it shows the switch-line controls only when the view model
 * reports more than one eligible subscription pair.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.presentation.ui.uistate.DeviceBalanceUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OffersAvailableUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.PpcPlanDetailsUIState
import rogers.platform.common.extensions.asPhoneNumber

internal class PlanDetailsFallbackStateUpdate(
    private val viewModel: PlanDetailsViewModel
) : (PlanDetailsState) -> PlanDetailsState {
    override fun invoke(p1: PlanDetailsState): PlanDetailsState {
        // ppcPlanDetailsUIState is replaced whole, so plan or device details built into it earlier
        // are dropped, and the device balance becomes an empty DeviceBalanceUIState. Each takeIf
        // gives null unless the pair count exceeds one: one pair hides both the switch-line text
        // and image, and two pairs show both.
        return viewModel.currentState.copy(
            isLoading = false,
            errorMsg = "UNKNOWN_ERROR",
            api = PPCApis.PLAN_AND_DEVICE_DETAILS,
            ppcPlanDetailsUIState = PpcPlanDetailsUIState(
                offersAvailableUIState = OffersAvailableUIState(
                    numberOfOffers = TextUIState(
                        text = viewModel.stringProvider.getString(
                            R.string.ppc_offer_number_of_offers_button,
                            0
                        )
                    ),
                    phoneNumber = TextUIState(PPCSessionData.selectedSubscriptionNumber.asPhoneNumber()),
                    switchLineText = TextUIState(
                        text = viewModel.stringProvider.getString(R.string.ppc_offer_switch_line_button)
                    ).takeIf { viewModel.getEligibleSubscriptionPairs().size > 1 },
                    switchLineImage = ImageUIState(
                        image = R.drawable.ic_ppc_switch_line
                    ).takeIf { viewModel.getEligibleSubscriptionPairs().size > 1 }
                ),
                deviceBalanceUIState = DeviceBalanceUIState()
            ),
        )
    }
}

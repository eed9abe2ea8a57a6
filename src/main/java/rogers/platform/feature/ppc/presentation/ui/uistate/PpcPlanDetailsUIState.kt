/*
 * Models the plan details header, with a device balance card, an offers card and an optional
 * current plan card, and provides a filled-in sample through a companion factory.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.presentation.viewmodel.CurrentPlanCardViewModel

/**
 * Every part is nullable and defaults to null; because this is a data class, the held
 * CurrentPlanCardViewModel also takes part in equals, hashCode and copy.
 */
data class PpcPlanDetailsUIState(
    val deviceBalanceUIState: DeviceBalanceUIState? = null,
    val offersAvailableUIState: OffersAvailableUIState? = null,
    val currentPlanCardViewModel: CurrentPlanCardViewModel? = null,
) {
    companion object {
        fun ppcPlanDetailsUIState(): PpcPlanDetailsUIState {
            // Builds a new instance on each call and leaves currentPlanCardViewModel at its null
            // default; both images refer to drawable resource ids from this feature's R class.
            return PpcPlanDetailsUIState(
                deviceBalanceUIState =
                    DeviceBalanceUIState(
                        deviceName = TextUIState(text = "Samsung Galaxy S24"),
                        deviceBalance = TextUIState("Device balance: $112.12"),
                        deviceBalanceImage = ImageUIState(R.drawable.ppc_item_device_balance),
                        showCard = true,
                    ),
                offersAvailableUIState =
                    OffersAvailableUIState(
                        numberOfOffers = TextUIState("5 offers available for:"),
                        switchLineText = TextUIState("Switch line"),
                        phoneNumber = TextUIState("(555) 555 0100"),
                        switchLineImage =
                            ImageUIState(
                                R.drawable.ic_ppc_switch_line,
                            ),
                    ),
            )
        }
    }
}

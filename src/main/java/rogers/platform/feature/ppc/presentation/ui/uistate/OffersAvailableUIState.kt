/*
 * Holds an offer count text, phone number, switch-line text and switch-line image; every field is
 * optional and defaults to null.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class OffersAvailableUIState(
    val numberOfOffers: TextUIState? = null,
    val phoneNumber: TextUIState? = null,
    val switchLineText: TextUIState? = null,
    val switchLineImage: ImageUIState? = null
)

/*
 * Holds the text and image states for one profile block; the name, number and number image may be
 * null, while descriptionUIState is required.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class ProfileInfoUIState(
    val nameUIState: TextUIState?,
    val numberUIState: TextUIState?,
    val numberImageUIState: ImageUIState?,
    val descriptionUIState: TextUIState,
)

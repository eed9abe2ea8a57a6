/*
 * Holds an optional image, title and description, all defaulting to null; OneTimeFeesUIState nests
 * it as a nullable field.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class InfoUIState(
    val infoImage: ImageUIState? = null,
    val infoTitle: TextUIState? = null,
    val infoDescription: TextUIState? = null
)

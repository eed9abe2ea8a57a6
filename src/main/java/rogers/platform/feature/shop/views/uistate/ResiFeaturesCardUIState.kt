/*
 * Holds the display state for one feature card: title, button and text colour are required, while
 * description, image and background colour are nullable; type is an unconstrained String.
 */
package rogers.platform.feature.shop.views.uistate

import androidx.compose.ui.graphics.Color
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class ResiFeaturesCardUIState(
    val title: TextUIState,
    val description: TextUIState?,
    val button: ButtonUIState,
    val image: ImageUIState?,
    val backgroundColor: Color?,
    val textColor: Color,
    val type: String
    )

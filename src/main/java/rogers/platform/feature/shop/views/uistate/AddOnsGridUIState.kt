/*
 * Groups an optional header image, title and add-on item list; each defaults to null, so
 * AddOnsGridUIState() is valid.
 */
package rogers.platform.feature.shop.views.uistate

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class AddOnsGridUIState(
    val addOnsHeaderImage: ImageUIState? = null,
    val addOnsHeaderTitle: TextUIState? = null,
    val addOnsList: List<AddOnsItemUIState>? = null
)

/*
 * Display state for an add-ons and discounts section, made of a title, a description and a
 * nullable list of items.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class AddOnsAndDiscountUIState(
    val title: TextUIState? = null,
    val description: TextUIState? = null,
    val addOnsList: List<UnOrderItemState>? = null
)

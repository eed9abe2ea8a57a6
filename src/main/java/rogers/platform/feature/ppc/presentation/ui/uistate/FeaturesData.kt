/*
 * Holds an optional title and an optional UnOrderItemState list, both null unless given.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class FeaturesData(
    val title: TextUIState? = null,
    val data: List<UnOrderItemState>? = null
)

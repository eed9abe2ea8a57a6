/*
 * Holds the state for one bulleted feature row. The badge text only appears when isNewFeature is
 * also true.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails.component

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class UnOrderItemState(
    val featureName: TextUIState? = null,
    val badgeText: String? = null,
    val isNewFeature: Boolean = false,
)

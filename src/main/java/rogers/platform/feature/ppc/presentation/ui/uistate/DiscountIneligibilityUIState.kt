/*
 * Pairs a required title with a required list of text lines; neither field has a default.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class DiscountIneligibilityUIState(
    val discountInEligibilityTitle: TextUIState,
    val discountInEligibilityList: List<TextUIState>
)

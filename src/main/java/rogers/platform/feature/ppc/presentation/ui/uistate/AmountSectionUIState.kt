/*
 * Display state for a section with a title amount and a description amount, each with its own
 * strikethrough flag that defaults to false.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class AmountSectionUIState(
    val titleText: TextUIState? = null,
    val titleTextAmount: TextUIState? = null,
    val descriptionText: TextUIState? = null,
    val descriptionAmount: TextUIState? = null,
    val isDescriptionAmountStrikethrough:Boolean?= false,
    val isTitleAmountStrikethrough:Boolean?= false
)

/*
 * Nests an optional InfoUIState and a nullable AmountSectionUIState list beside a required title,
 * a total row of AmountSectionUIState type and a disclaimer.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class OneTimeFeesUIState(
    val title: TextUIState,
    val infoUIState: InfoUIState?,
    val amountSectionList: List<AmountSectionUIState>?,
    val oneTimeTotalTitle: AmountSectionUIState,
    val disclaimerText: TextUIState
)

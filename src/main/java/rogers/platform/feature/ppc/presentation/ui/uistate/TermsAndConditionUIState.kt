/*
 * Pairs terms-and-conditions text with its URL and a separate consent text, all three required.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class TermsAndConditionUIState(
    val termsAndConditionText: TextUIState,
    val termsAndConditionUrl: String,
    val consentText: TextUIState
)

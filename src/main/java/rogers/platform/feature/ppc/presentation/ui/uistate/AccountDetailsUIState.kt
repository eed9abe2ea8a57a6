/*
 * Display state for an account details block, with every field defaulting to null so callers set
 * only the values they have.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class AccountDetailsUIState(
    val titleText: TextUIState? = null,
    val fullName: TextUIState? = null,
    val mobile: TextUIState? = null,
    val email: TextUIState? = null,
    val accountNumber: TextUIState? = null
)

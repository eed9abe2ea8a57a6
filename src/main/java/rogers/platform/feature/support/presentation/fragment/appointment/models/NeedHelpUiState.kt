/*
 * Holds the help section's three text values, each empty by default.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.models

import androidx.compose.runtime.Stable

@Stable
data class NeedHelpUiState(
    val needHelpTitle: String = "",
    val virtualAssistant: String = "",
    val askJackTitle: String = ""
)

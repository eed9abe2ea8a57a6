/*
 * Holds appointment screen text for Compose, with empty-string defaults and a nested help section
 * state.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.models

import androidx.compose.runtime.Stable

@Stable
data class MyAppointmentUiState(
    val appointmentTitle: String = "",
    val upComingAppointments: String = "",
    val noCallbackAvailable: String = "",
    val needHelpUiState: NeedHelpUiState = NeedHelpUiState()
)

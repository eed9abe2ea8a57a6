/*
 * Holds one appointment's display fields; each is nullable and defaults to null when not supplied.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.models

data class AppointmentModel(
    val id: String? = null,
    val number: String? = null,
    val appointmentDate: String? = null,
    val appointmentTime: String? = null,
    val appointmentActionButtonText: String? = null,
    val queryParam: String? = null
)

/*
 * Holds fixed content description strings for three images on the appointment screen.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.enums

enum class ContentDescription(val value: String) {
    IMAGE_CALLBACK_NUMBER("Callback Number Image"),
    IMAGE_ASK_VA("Ask Jack (VA) Image"),
    MY_APPOINTMENT_CALENDER("My Appointment Calender Image")
}

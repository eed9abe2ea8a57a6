/*
 * Lists the accessibility identifiers for the appointment screen's views through the design
 * system's IAccessibilityIdentifier contract, with each entry carrying a fixed id string and an
 * append suffix.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.enums

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

enum class AccessibilityIdentifiers(
    override val value: String,
    override var append: String = ""
) : IAccessibilityIdentifier {
    APPOINTMENT_CALENDER_IMAGE("id_img_appointment_header"),
    APPOINTMENT_CONTACT_IMAGE("id_img_appointment_contact"),
    CONTACT_NUMBER_TEXT("id_txt_contact_number"),
    APPOINTMENT_DATE_TEXT("id_txt_appointment_date"),
    APPOINTMENT_TIME_TEXT("id_txt_appointment_time"),
    NEED_HELP_ACTION("id_txt_need_help_action"),
    NEED_HELP_ACTION_IMAGE("id_img_need_help_action"),
    NEED_HELP_DESCRIPTION("id_txt_need_help_description"),
    NEED_HELP_TITLE("id_txt_need_help_title"),
    ASK_JACK("ask_jack"),
    UPCOMING_APPOINTMENT_TEXT("id_txt_upcoming_appointment"),
    NO_CALL_BACK("id_txt_appointment_no_callback"),
    NO_APPOINTMENT_FOUND("id_txt_no_appointment_found"),
    MODIFY_CANCEL_APPOINTMENT("id_txt_modify_cancel_appointment"),
    VA_APPOINTMENT_ERROR_ICON("id_va_appointment_error_icon"),
    VA_APPOINTMENT_ERROR_TITLE("id_va_appointment_error_title"),
    VA_APPOINTMENT_ERROR_MESSAGE("iid_va_appointment_error_message")
}

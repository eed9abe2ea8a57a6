/*
 * Builds the appointment date line, adding a localized day label when the prefix calls for one.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.utils

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.support.R

object Utils {

    fun formatAppointmentDate(date: String, prefix: String, stringProvider: StringProvider): String {
        // Prefix must equal "Today" or "Tomorrow" exactly, case included; prefix "Today" with date
        // D gives "<today label>, D".
        return if (prefix == "Today") {
            "${stringProvider.getString(R.string.appointment_day_today)}, $date"
        } else if (prefix == "Tomorrow") {
            "${stringProvider.getString(R.string.appointment_day_tomorrow)}, $date"
        } else {
            // Any other prefix, including empty, leaves the date unchanged.
            date
        }
    }
}

/*
 * Turns a BookingDetails into the AppointmentModel the appointment screen shows, mapping each raw
 * booking field to localized display text. The booked date-time is formatted once into a map keyed
 * "Date", "Prefix" and "Time", and that map feeds both the date line and the time-range line.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.models.wrapper

import rogers.platform.common.extensions.asNewPhoneNumber
import rogers.platform.common.extensions.toTimeZoneAbbreviation
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.feature.support.R
import rogers.platform.feature.support.domain.model.BookingDetails
import rogers.platform.feature.support.presentation.fragment.appointment.models.AppointmentModel
import rogers.platform.feature.support.presentation.fragment.appointment.utils.Utils

fun BookingDetails.toAppointmentModel(stringProvider: StringProvider, languageFacade: LanguageFacade): AppointmentModel {
    // The Date and Prefix lookups below fall back to empty strings when those keys are absent.
    val dateTime = DateTimeUtils.formatDateTime(bookedDateTime, languageFacade)
    // Arguments are positional: the id, the callback line, the date line, the time range (start,
    // start plus commitmentWindow minutes, zone abbreviation), the modify label, then a query
    // fragment. A null callbackNumber or urlId becomes empty text, so a null urlId yields
    // "&journey=" directly followed by the va_callback_query string.
    return AppointmentModel(
        id,
        stringProvider.getString(
            R.string.call_you_at_number,
            callbackNumber?.asNewPhoneNumber().orEmpty()
        ),
        Utils.formatAppointmentDate(
            dateTime["Date"] ?: "",
            dateTime["Prefix"] ?: "",
            stringProvider
        ),
        stringProvider.getString(
            R.string.appointment_time_mapping,
            dateTime["Time"].toString(),
            // Add commitment window minutes to get appointment time range
            DateTimeUtils.addMinutesToTimeString(
                dateTime["Time"],
                commitmentWindow,
                languageFacade
            ),
            shortTimeZone.orEmpty().toTimeZoneAbbreviation(languageFacade)
        ),
        stringProvider.getString(R.string.modify_or_cancel),
        "&journey=${urlId.orEmpty()}${stringProvider.getString(R.string.va_callback_query)}"
    )
}

/*
 * Describes a booking record read from JSON, with each property bound by @Json to the key of the
 * same name. Every property is nullable and defaults to null, so a payload missing any key still
 * parses. Values are kept as received: identifiers, dates and times stay strings, byPassCalendar
 * is a Boolean, commitmentWindow a Long and sessionId a list of strings.
 */
package rogers.platform.feature.support.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up a dedicated adapter class for this type instead of
 * reading it by reflection, and since all 27 properties have defaults an empty JSON object yields
 * an instance of all nulls.
 */
@JsonClass(generateAdapter = true)
data class BookingDetails(
    @Json(name = "id") val id: String? = null,
    @Json(name = "urlId") val urlId: String? = null,
    @Json(name = "calendarId") val calendarId: String? = null,
    @Json(name = "calendarName") val calendarName: String? = null,
    @Json(name = "workunits") val workunits: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "exitReasonId") val exitReasonId: String? = null,
    @Json(name = "exitReason") val exitReason: String? = null,
    @Json(name = "genesysContactList") val genesysContactList: String? = null,
    @Json(name = "callbackNumber") val callbackNumber: String? = null,
    @Json(name = "bookedDateTime") val bookedDateTime: String? = null,
    @Json(name = "createdDateTime") val createdDateTime: String? = null,
    @Json(name = "product") val product: String? = null,
    @Json(name = "brand") val brand: String? = null,
    @Json(name = "brandAcronym") val brandAcronym: String? = null,
    @Json(name = "language") val language: String? = null,
    @Json(name = "intent") val intent: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "genesysStatus") val genesysStatus: String? = null,
    @Json(name = "byPassCalendar") val byPassCalendar: Boolean? = null,
    @Json(name = "wysdomIntent") val wysdomIntent: String? = null,
    @Json(name = "timeZone") val timeZone: String? = null,
    @Json(name = "sessionId") val sessionId: List<String>? = null,
    @Json(name = "commitmentWindow") val commitmentWindow: Long? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "shortTimeZone") val shortTimeZone: String? = null
)

package rogers.platform.service.api.microservices.service.response

import java.util.Date

import rogers.platform.common.extensions.isInTheFuture
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.utils.DateTimeUtils

/**
 * Checks value of an `end time` property within [DataBytesSession] object for empty or blank,
 * and then validates on being in future after parsing with time zone.
 */
fun DataBytesSession.isActive() = endTime.isNotBlankOrNull() && toEndDate().isInTheFuture()

/**
 * A null timestamp is passed as an empty string, and the `!!` throws if the parser returns no
 * date. isActive checks for blank before calling this.
 */
private fun toDate(timestamp: String?): Date = DateTimeUtils.getDateFromTimeStampWithTimeZone(timestamp.orEmpty())!!

/**
 * Parses a `end time` as date from source format into the output one.
 */
fun DataBytesSession.toEndDate(): Date = toDate(endTime)

/**
 * Parses a `start time` as date from source format into the output one.
 */
fun DataBytesSession.toStartDate(): Date = toDate(startTime)

/*
 * Date helpers that format dates in the user's language through DateTimeUtils, plus a few checks
 * against the current time. Each formatter passes a pair of patterns, and DateTimeUtils picks one
 * by language. The time checks take a millisecond difference and convert it with TimeUnit, which
 * truncates toward zero.
 */
package rogers.platform.common.extensions

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.DateTimeUtils

fun Date.asLocalizedMonthDayYear(languageFacade: LanguageFacade): String =
    DateTimeUtils.getFormattedTimeStamp(
        languageFacade,
        this,
        "MMM d, yyyy",
        "d MMM yyyy"
    )

fun Date.asLocalizedMonthDayYear(isFrench: Boolean): String =
    DateTimeUtils.getFormattedTimeStamp(
        isFrench,
        this,
        "MMM d, yyyy",
        "d MMM yyyy"
    )

@Suppress("unused")
fun addDays(date: Date, days: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = date
    // Negative counts move backward, and DAY_OF_YEAR carries across year ends instead of wrapping
    // inside the year.
    cal.add(Calendar.DAY_OF_YEAR, days)
    return cal.time
}

@Suppress("unused")
fun Date.asFormattedDate(languageFacade: LanguageFacade): String =
    DateTimeUtils.getFormattedDate(languageFacade, this)

/**
 * Date and time of day in the current language, e.g. "Mar 5, 2024 02:30 PM" or "5 mars 2024 14:30".
 */
fun Date.asFormattedDateTime(languageFacade: LanguageFacade): String =
    DateTimeUtils.getFormattedTimeStamp(
        languageFacade,
        this,
        "MMM d, yyyy hh:mm a",
        "d MMM yyyy HH:mm"
    )

fun Date.asFormattedMonthDayYear(languageFacade: LanguageFacade): String =
    DateTimeUtils.getFormattedTimeStamp(
        languageFacade,
        this,
        "MM/dd/yyyy",
        "yyyy-MM-dd"
    )

fun Date.asLocalizedMonthDay(languageFacade: LanguageFacade): String =
    DateTimeUtils.getFormattedTimeStamp(languageFacade, this, "MMM d", "d MMM")

fun Date.asLocalizedTime(languageFacade: LanguageFacade): String =
    DateTimeUtils.getFormattedTimeStamp(
        languageFacade,
        this,
        "hh:mm a",
        "HH:mm"
    )

/**
 * Whole minutes until endTime, capped at 60: 90 minutes left gives 60, 25 gives 25, and a past end
 * time gives 0. Integer division makes 59 seconds count as 0.
 */
fun Date.dataByteRemainingMinutes(endTime: Date): Long {
    val minutes = TimeUnit.MILLISECONDS.toSeconds(endTime.time - this.time) / 60
    return when {
        minutes > 60L -> 60L
        minutes in 1L..60L -> minutes
        else -> 0L
    }
}

/**
 * Truncates toward zero, so 36 hours ahead gives 1 and anything under a day ahead or behind gives
 * 0.
 */
fun Date.daysAfterToday(): Long = TimeUnit.MILLISECONDS.toDays(this.time - Date().time)

fun Date.getEncryptedTime(): String {
    // A fixed locale keeps digits the same on every device, and the Z is a literal suffix rather
    // than a zone field.
    val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.CANADA)
    // Formats in UTC rather than the device zone, matching the literal Z.
    df.timeZone = TimeZone.getTimeZone("UTC")

    return df.format(this)
}

/**
 * Checks if a given date is in the future from current moment.
 */
fun Date.isInTheFuture(): Boolean =
    TimeUnit.MILLISECONDS.toMinutes(this.time - Date().time) > 0

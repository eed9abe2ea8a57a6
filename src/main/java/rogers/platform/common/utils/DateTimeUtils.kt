/*
 * Formats and parses dates and times for display in English or French, using both java.util Date
 * with SimpleDateFormat and java.time types. Each method builds its own formatter per call, so no
 * formatter instance is shared. On bad input the parsing helpers return null, an empty string or
 * "N/A", except getMoshiDateFromTimeStamp, which throws. The display helpers hand parsed Dates to
 * localized extension functions.
 */
package rogers.platform.common.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import rogers.platform.common.extensions.asLocalizedMonthDay
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.extensions.asLocalizedTime
import rogers.platform.common.extensions.getMonthYear
import rogers.platform.common.extensions.isBlankOrNull
import rogers.platform.common.resources.LanguageFacade

object DateTimeUtils {
    fun getFormattedTimeStamp(
        languageFacade: LanguageFacade,
        date: Date,
        outputFormatEn: String,
        outputFormatFr: String?
    ): String {
        // The French pattern is used only when the facade reports French and a French pattern is
        // given; otherwise the English pattern is used, still with the facade's locale.
        val timeStampFormat = if (languageFacade.isFrench && outputFormatFr != null) outputFormatFr else outputFormatEn
        val format = SimpleDateFormat(timeStampFormat, languageFacade.getLocale())
        return format.format(date)
    }

    fun getFormattedTimeStamp(
        isFrench: Boolean,
        date: Date,
        outputFormatEn: String,
        outputFormatFr: String?
    ): String {
        val timeStampFormat = if (isFrench && outputFormatFr != null) outputFormatFr else outputFormatEn
        // Same choice as the facade overload, but with the locale fixed to Canadian French or
        // Canadian English.
        val format = SimpleDateFormat(timeStampFormat, if (isFrench) Locale.CANADA_FRENCH else Locale.CANADA)
        return format.format(date)
    }

    fun getFormattedTimeStamp(date: Date, outputFormat: String): String {
        return SimpleDateFormat(outputFormat, Locale.CANADA).format(date)
    }

    // Return Current DateTime.
    @JvmStatic
    fun getCurrentDate(): Date {
        return Date()
    }

    // Return Current Milliseconds since 1970
    @JvmStatic
    fun getCurrentMillis(): Long {
        return System.currentTimeMillis()
    }

    // Return Current Year.
    @JvmStatic
    fun getCurrentYear(): Int {
        // Read from a Calendar in the device's default time zone.
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    // Return the Date for the given milliseconds since 1970
    @JvmStatic
    fun getDateFromLong(milliseconds: Long): Date {
        return Date(milliseconds)
    }

    @JvmStatic
    fun getDateFromTimeStamp(timeStamp: String, timeStampFormat: String = "yyyy-MM-dd"): Date? {
        // The English locale makes month and day names parse the same on any device. Parsing reads
        // from the start of the string and can ignore trailing text, and a ParseException yields
        // null.
        val format = SimpleDateFormat(timeStampFormat, Locale.ENGLISH)
        var date: Date? = null
        try {
            date = format.parse(timeStamp)
        } catch (e: ParseException) {
            // Do nothing
            // Not a Date.
        }

        return date
    }

    @JvmStatic
    fun getFormattedYearMonthDay(languageFacade: LanguageFacade): String {
        return getCurrentFormattedTimeStamp(languageFacade, "yyyy-MM-dd")
    }

    fun getMoshiDateFromTimeStamp(timeStamp: String, timeStampFormat: String = "yyyy-MM-dd"): Date {
        val format = SimpleDateFormat(timeStampFormat, Locale.ENGLISH)
        // Unlike getDateFromTimeStamp, an unparseable string throws ParseException to the caller.
        return format.parse(timeStamp)
    }

    @JvmStatic
    fun microServiceFormatToTimeFormat(languageFacade: LanguageFacade, timestamp: String): String {
        return if (timestamp.isBlankOrNull()) {
            ""
        } else {
            // A timestamp that does not match the ISO offset pattern gives null, which becomes an
            // empty string.
            getDateFromTimeStampWithTimeZone(timestamp)?.asLocalizedTime(languageFacade) ?: ""
        }
    }

    @JvmStatic
    fun serverFormatToAppFormat(languageFacade: LanguageFacade, serverTimestamp: String?, includeYear: Boolean): String {

        if (serverTimestamp.isNullOrEmpty() || serverTimestamp.isNullOrBlank()) {
            return ""
        }

        // Tries yyyy-MM-dd first, then the layout that Date.toString produces; if both fail the
        // result is an empty string.
        val date: Date? = getDateFromTimeStamp(serverTimestamp)
            ?: getDateFromTimeStamp(serverTimestamp, "EEE MMM dd HH:mm:ss zzz yyyy")

        return if (includeYear) {
            date?.asLocalizedMonthDayYear(languageFacade) ?: ""
        } else {
            date?.asLocalizedMonthDay(languageFacade) ?: ""
        }
    }

    fun addMinutesToTimeString(time: String?, minutesToAdd: Long?, languageFacade: LanguageFacade): String {
        val showNA = "N/A"

        time?.let {

            try {
                val locale = Locale.forLanguageTag(languageFacade.getLanguage())
                // French gets the 24-hour HH:mm pattern; any other language ends up with hh:mm a.
                val pattern = if(languageFacade.isFrench) "HH:mm" else null ?: "hh:mm a"
                val formatter = DateTimeFormatter.ofPattern(pattern).withLocale(locale)
                // Null minutes add nothing, and the same formatter parses and formats, so the
                // output keeps the input's shape. For example, 09:30 AM plus 45 gives 10:15 AM,
                // and French 23:30 plus 45 wraps to 00:15.
                return LocalTime.parse(time, formatter).plusMinutes(minutesToAdd ?: 0L).format(formatter)
            } catch (ex: DateTimeParseException) {
                return showNA
            }

        } ?: return showNA
    }

    fun formatDateTime(input: String?, languageFacade: LanguageFacade): HashMap<String, String> {
        return try {
            // Expects an ISO local date-time with no offset; a null or malformed input throws and
            // lands in the catch, which returns N/A for all three keys.
            val datetime: LocalDateTime = LocalDateTime.parse(input)
            val date: LocalDate = datetime.toLocalDate()
            val currentDate = LocalDate.now()
            val nextDate = currentDate.plusDays(1)
            var prefix = ""

            // Compares against today in the device's zone; the prefix texts are English literals
            // whatever the language.
            prefix = when (date) {
                currentDate -> {
                    "Today"
                }
                nextDate -> {
                    "Tomorrow"
                }
                else -> {
                    "N/A"
                }
            }

            val locale = Locale.forLanguageTag(languageFacade.getLanguage())
            // Long date style, localized to the facade's language tag.
            val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(locale)
            val pattern = if(languageFacade.isFrench) "HH:mm" else null ?: "hh:mm a"
            val timeFormatter = DateTimeFormatter.ofPattern(pattern).withLocale(locale)

            hashMapOf("Date" to date.format(dateFormatter), "Time" to datetime.format(timeFormatter), "Prefix" to prefix)
        } catch (e: Exception) {
            hashMapOf("Date" to "N/A", "Time" to "N/A", "Prefix" to "N/A")
        }
    }

    fun getCurrentFormattedTimeStamp(languageFacade: LanguageFacade, outputFormat: String, timeZone: String? = null): String {
        val date = Date()
        val format = SimpleDateFormat(outputFormat, languageFacade.getLocale())
        if(timeZone != null) {
            // An unrecognized zone ID falls back to GMT through TimeZone.getTimeZone; with no ID,
            // the device's default zone applies.
            format.timeZone = TimeZone.getTimeZone(timeZone)
        }

        return format.format(date)
    }

    fun getDateFromTimeStampWithTimeZone(timeStamp: String): Date? {
        // X accepts Z or numeric offsets such as +05, +0530 or +05:30, so the parsed instant does
        // not depend on the device's zone.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.ROOT)
        var date: Date? = null
        try {
            date = format.parse(timeStamp)
        } catch (e: ParseException) {
            // Do nothing
        }

        return date
    }

    fun getFormattedDate(languageFacade: LanguageFacade, date: Date): String {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, languageFacade.getLocale()).format(date)
    }

    fun getMonthYearFromLong(milliseconds: Long): Pair<Int, Int> {
        return with(Calendar.getInstance()) {
            // A fresh Calendar serves as the receiver for the getMonthYear extension.
            getMonthYear(milliseconds)
        }
    }
}

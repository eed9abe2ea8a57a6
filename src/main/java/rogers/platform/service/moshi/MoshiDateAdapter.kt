package rogers.platform.service.moshi

import com.squareup.moshi.JsonReader
import rogers.platform.common.utils.DateTimeUtils
import com.squareup.moshi.FromJson as FromJsonMethod
import com.squareup.moshi.ToJson as ToJsonMethod
import java.io.IOException
import java.util.Date

/**
 * Custom Adapter to handle date from the JSON
 */
public class MoshiDateAdapter {
    /**
     * Tried in this order and the first format that parses wins, so reordering can change the
     * result for strings that several patterns accept.
     */
    public companion object {
        @JvmField
        public val dateFormats: Array<String> = arrayOf(
            "MMM-dd-yy hh:mm:ss a",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "EEE MMM dd HH:mm:ss zzz yyyy",
            "yyyy-MM-dd"
        )
    }

    @FromJsonMethod
    @Throws(IOException::class)
    public fun dateFromReader(reader: JsonReader): Date? {
        /**
         * Depending upon next token, parse it
         */
        return when (reader.peek()) {
            /**
             * When next item is string, iterate over the array, formats
             */
            JsonReader.Token.STRING -> {
                val dateAsString = reader.nextString()
                result(dateAsString)
            }
            JsonReader.Token.NUMBER -> {
                /**
                 * If it found timestamp and its valid, create date object based on it
                 */
                val timestamp = reader.nextLong()
                // Zero and negative values give null rather than a date at or before the epoch.
                if (timestamp > 0L)
                    Date(timestamp)
                else
                    null
            }
            JsonReader.Token.NULL -> reader.nextNull<Date>()
            else -> null
        }
    }

    @ToJsonMethod
    public fun dateToLong(date: Date?): Long? {
        // Written as epoch milliseconds, which the NUMBER branch reads back; a null date stays
        // null.
        return date?.time
    }

    private fun result(dateAsString: String?) = dateAsString?.run {
        dateFormats.result(this)
    }

    /**
     * Handle the exceptions if there is any when parsing date from one of the formats
     */
    private fun Array<String>.result(date: String): Date? {
        // Returns on the first format that does not throw; if every format throws, the result is
        // null.
        forEach {
            try {
                return DateTimeUtils.getMoshiDateFromTimeStamp(date, it)
            } catch (e: Exception) {
                // Not this format; try the next one
            }
        }
        return null
    }
}

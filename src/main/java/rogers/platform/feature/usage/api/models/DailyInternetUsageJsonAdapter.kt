/*
 * Reads and writes DailyInternetUsage as a JSON object with "date" and "totalUsage" keys, handing
 * each value to an adapter obtained from the Moshi instance at construction. Reading walks the
 * object's names and matches them against a prebuilt option table. A field stays null when its key
 * is absent, and unknown keys are skipped. Writing always emits both keys.
 */
package rogers.platform.feature.usage.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class DailyInternetUsageJsonAdapter(moshi: Moshi) : JsonAdapter<DailyInternetUsage>() {
    /**
     * The index order here is what selectName returns, so 0 means date and 1 means totalUsage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "totalUsage")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java,
            emptySet(), "date")

    private val totalUsageAdapter: JsonAdapter<TotalDailyUsage>
            = moshi.adapter<TotalDailyUsage>(TotalDailyUsage::class.java, emptySet(), "totalUsage")

    override fun toString(): String = "GeneratedJsonAdapter(DailyInternetUsage)"
    override fun fromJson(reader: JsonReader): DailyInternetUsage {
        var date: Date? = null
        var totalUsage: TotalDailyUsage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = dateAdapter.fromJson(reader)
                1 -> totalUsage = totalUsageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are not errors here: an object containing only totalUsage yields date =
        // null.
        return DailyInternetUsage(
            date = date,
            totalUsage = totalUsage
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyInternetUsage?) {
        // Null input is rejected, so callers must wrap the adapter with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("totalUsage")
        totalUsageAdapter.toJson(writer, value.totalUsage)
        writer.endObject()
    }
}

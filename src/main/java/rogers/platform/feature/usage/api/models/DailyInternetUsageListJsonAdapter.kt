/*
 * Converts DailyInternetUsageList to and from a JSON object with a single "dailyInternetUsage"
 * array, using a list adapter resolved from Moshi for the List<DailyInternetUsage> type. Unlike
 * the per-day adapter, this key is mandatory: reading fails if it is missing or explicitly null.
 * Any other keys are skipped.
 */
package rogers.platform.feature.usage.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyInternetUsageListJsonAdapter(moshi: Moshi) : JsonAdapter<DailyInternetUsageList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dailyInternetUsage")

    /**
     * Builds the List<DailyInternetUsage> type at runtime because Java generics are erased, and a
     * plain class cannot express the element type.
     */
    private val dailyInternetUsageAdapter: JsonAdapter<List<DailyInternetUsage>>
            = moshi.adapter<List<DailyInternetUsage>>(Types.newParameterizedType(List::class.java,
            DailyInternetUsage::class.java), emptySet<Annotation>(), "dailyInternetUsage")

    override fun toString(): String = "GeneratedJsonAdapter(DailyInternetUsageList)"
    override fun fromJson(reader: JsonReader): DailyInternetUsageList {
        var dailyInternetUsage: List<DailyInternetUsage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws unexpectedNull at once, which is kept distinct
                // from an absent key.
                0 -> dailyInternetUsage = dailyInternetUsageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dailyInternetUsage", "dailyInternetUsage",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The list is still null here only when the key never appeared, and that case throws
        // missingProperty.
        return DailyInternetUsageList(
            dailyInternetUsage = dailyInternetUsage ?: throw Util.missingProperty("dailyInternetUsage", "dailyInternetUsage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyInternetUsageList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dailyInternetUsage")
        dailyInternetUsageAdapter.toJson(writer, value.dailyInternetUsage)
        writer.endObject()
    }
}

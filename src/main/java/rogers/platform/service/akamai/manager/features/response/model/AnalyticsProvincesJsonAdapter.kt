/*
 * Reads and writes AnalyticsProvinces as a JSON object with one provinces key. The list itself
 * goes through a Moshi List<String> adapter that is built once in the constructor. fromJson
 * matches keys by option index and builds the model after the object closes, and toJson writes the
 * same key back.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AnalyticsProvincesJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsProvinces>() {
    private val options: JsonReader.Options = JsonReader.Options.of("provinces")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "provinces")

    override fun fromJson(reader: JsonReader): AnalyticsProvinces? {
        var provinces: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for provinces and -1 for any other key, which is skipped with
            // its value so the loop moves on to the next key.
            when (reader.selectName(options)) {
                0 -> provinces = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the provinces key is missing, the list stays null.
        return AnalyticsProvinces(provinces)
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsProvinces?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provinces")
        nullableListOfStringAdapter.toJson(writer, value_.provinces)
        writer.endObject()
    }

    /**
     * The capacity of 40 is 21 + 18 + 1, the lengths of the three appended parts.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AnalyticsProvinces").append(')')
    }
}

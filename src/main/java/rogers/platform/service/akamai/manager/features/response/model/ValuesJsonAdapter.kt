/*
 * Reads and writes Values as a JSON object with "en" and "fr" keys, sharing one nullable String
 * adapter for both. Unknown keys are skipped, and missing keys stay null.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValuesJsonAdapter(moshi: Moshi) : JsonAdapter<Values>() {
    /**
     * Indexes 0 and 1 here match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, mutableSetOf(), "en")

    override fun fromJson(reader: JsonReader): Values {
        var en: String? = null
        var fr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> en = nullableStringAdapter.fromJson(reader)
                1 -> fr = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Values(en = en, fr = fr)
    }

    override fun toJson(writer: JsonWriter, value_: Values?) {
        // A null Values throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        nullableStringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        nullableStringAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length: 21 for the prefix, 6 for "Values", 1 for ")".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Values").append(')')
    }
}

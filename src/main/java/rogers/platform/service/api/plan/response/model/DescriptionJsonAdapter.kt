/*
 * Converts a Description to and from a JSON object with keys en and fr, using one shared nullable
 * String adapter for both. Neither key is required, so an empty object gives a Description with
 * two nulls. toJson writes en and then fr.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Description>() {
    /**
     * Index 0 is en and index 1 is fr, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "en")

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Description {
        var en: String? = null
        var fr: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> en = nullableStringAdapter.fromJson(reader)
                1 -> fr = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Description(
            en,
            fr
        )
    }

    /**
     * A null Description throws instead of writing JSON null, so the adapter must be wrapped with
     * nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: Description?) {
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
     * The capacity 33 is the exact length of "GeneratedJsonAdapter(Description)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Description").append(')')
    }
}

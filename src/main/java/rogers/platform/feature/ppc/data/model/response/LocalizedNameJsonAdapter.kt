/*
 * Maps LocalizedName to and from a JSON object with the keys en and fr. Reading loops over the
 * object's keys and fills whichever of the two it finds. Any other key is skipped, and a missing
 * key stays null. Writing always emits both keys, with null where a text is absent.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalizedNameJsonAdapter(moshi: Moshi) : JsonAdapter<LocalizedName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    /**
     * A single string adapter serves both en and fr; the "en" argument only names the property for
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "en")

    override fun toString(): String = "GeneratedJsonAdapter(LocalizedName)"

    override fun fromJson(reader: JsonReader): LocalizedName {
        var en: String? = null
        var fr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Branch indexes follow the options list: 0 is en and 1 is fr.
                0 -> en = nullableStringAdapter.fromJson(reader)
                1 -> fr = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalizedName(en, fr)
    }

    override fun toJson(writer: JsonWriter, value_: LocalizedName?) {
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
}

/*
 * Converts Description to and from a JSON object with the keys desc and descFr, using one nullable
 * String adapter from Moshi for both. Reading loops over the object's keys, stores matched values
 * in locals, skips all others, and builds Description after endObject. Writing rejects a null
 * value and emits desc before descFr.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Description>() {
    /**
     * Option indices 0 and 1 map to desc and descFr in the when in fromJson, so the order here
     * must match those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("desc", "descFr")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "desc")

    override fun fromJson(reader: JsonReader): Description? {
        var desc: String? = null
        var descFr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> desc = this.nullableStringAdapter.fromJson(reader)
                1 -> descFr = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName left this unknown key unconsumed, so the name is skipped first
                    // and then its value, which reaches the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Description(
            desc = desc,
            descFr = descFr
         )
    }

    override fun toJson(writer: JsonWriter, value_: Description?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("desc")
        this.nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("descFr")
        this.nullableStringAdapter.toJson(writer, value_.descFr)
        writer.endObject()
    }

    /**
     * 33 = 20 + 1 + 11 + 1, the exact length of GeneratedJsonAdapter(Description).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter")
        append('(')
        append("Description")
        append(')')
    }
}

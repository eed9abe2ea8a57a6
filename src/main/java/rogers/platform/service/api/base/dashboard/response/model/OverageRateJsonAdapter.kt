/*
 * Maps OverageRate to and from a JSON object keyed by displayNameEn and displayNameFr, with one
 * nullable String adapter from Moshi shared by both. fromJson walks the keys once, keeps the last
 * value seen for each matched key and discards the rest. It returns an OverageRate whose missing
 * fields stay null. toJson refuses a null value and writes both names in the order declared.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OverageRateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OverageRate>() {
    /**
     * Index 0 is displayNameEn and index 1 is displayNameFr, and the when in fromJson depends on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayNameEn", "displayNameFr")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayNameEn")

    override fun fromJson(reader: JsonReader): OverageRate? {
        var displayNameEn: String? = null
        var displayNameFr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> displayNameEn = this.nullableStringAdapter.fromJson(reader)
                1 -> displayNameFr = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 leaves the unknown name unread, so skipName has to run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OverageRate(
            displayNameEn = displayNameEn,
            displayNameFr = displayNameFr
         )
    }

    override fun toJson(writer: JsonWriter, value_: OverageRate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayNameEn")
        this.nullableStringAdapter.toJson(writer, value_.displayNameEn)
        writer.name("displayNameFr")
        this.nullableStringAdapter.toJson(writer, value_.displayNameFr)
        writer.endObject()
    }

    /**
     * 33 is the exact length of GeneratedJsonAdapter(OverageRate): 20 + 1 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter")
        append('(')
        append("OverageRate")
        append(')')
    }
}

/*
 * Converts between MultiSubscriptionDiscount and a JSON object with optional "name" and "code"
 * strings. One nullable String adapter serves both fields. A key that is missing or null leaves
 * its field null, unknown keys are skipped, and a repeated key keeps its last value. toJson writes
 * both names and hands each value, null or not, to that adapter.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MultiSubscriptionDiscountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiSubscriptionDiscount>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): MultiSubscriptionDiscount {
        var name: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both consumed here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MultiSubscriptionDiscount(
            name = name,
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value_: MultiSubscriptionDiscount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for
        // ")".
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("MultiSubscriptionDiscount").append(')')
        }
    }
}

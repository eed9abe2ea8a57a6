/*
 * Converts JSON objects to ActiveAddOnsLegal values and back with Moshi. fromJson collects the two
 * required strings while it walks the object's keys, then builds the value. toJson writes both
 * keys back in a fixed order. A single string adapter, fetched when the adapter is built, handles
 * both fields.
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActiveAddOnsResponse_ActiveAddOn_ActiveAddOnsLegalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "en",
    )

    /**
     * The capacity of 72 equals the exact length of the text: 21 characters for the prefix, 50 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(72) {
            append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal").append(')')
        }

    override fun fromJson(reader: JsonReader): ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal {
        var en: String? = null
        var fr: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "en",
                    "en",
                    reader
                )
                1 -> fr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fr",
                    "fr",
                    reader
                )
                -1 -> {
                    // For a key not in options, both the name and its whole value are consumed,
                    // nested structures included, so unexpected fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both strings are required. A null value fails inside the loop, while an absent key fails
        // only here.
        return ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr ?: throw Util.missingProperty("fr", "fr", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }
}

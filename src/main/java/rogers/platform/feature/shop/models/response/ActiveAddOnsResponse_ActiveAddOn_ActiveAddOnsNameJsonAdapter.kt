/*
 * Converts JSON objects to ActiveAddOnsName values and back with Moshi. It has the same shape as
 * the features adapter: two required strings plus an optional nested legal object. fromJson
 * dispatches each key by its index in options and validates the required fields after the object
 * closes. toJson emits "en", "fr" and "legal" in that order.
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActiveAddOnsResponse_ActiveAddOn_ActiveAddOnsNameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName>() {
    /**
     * selectName returns a key's position in this list, or -1 if the key is not listed. The when
     * branches below match on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr", "legal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "en",
    )

    private val legalAdapter: JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal?> =
        moshi.adapter(
            ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal::class.java,
            emptySet(),
            "legal",
        )

    /**
     * The capacity of 71 matches the text length: 21 + 49 + 1 characters.
     */
    override fun toString(): String =
        buildString(71) {
            append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName").append(')')
        }

    override fun fromJson(reader: JsonReader): ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName {
        var en: String? = null
        var fr: String? = null
        var legal: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal? = null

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
                // The nested object is parsed entirely by the legal adapter. That adapter enforces
                // its own required "en" and "fr" keys.
                2 -> legal = legalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr ?: throw Util.missingProperty("fr", "fr", reader),
            legal = legal,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName?) {
        // Writing a null value at the top level is rejected here. The error message points callers
        // to nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value_.fr)
        writer.name("legal")
        legalAdapter.toJson(writer, value_.legal)
        writer.endObject()
    }
}

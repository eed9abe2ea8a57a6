/*
 * Converts JSON objects to ActiveAddOnsFeatures values and back with Moshi. fromJson reads the
 * object's keys, routes each value to the string or legal adapter, and checks the required fields
 * after the object closes. toJson writes the three keys in a fixed order. Both nested adapters are
 * fetched once, when the adapter is built, and are reused on every call.
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActiveAddOnsResponse_ActiveAddOn_ActiveAddOnsFeaturesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsFeatures>() {
    /**
     * The order of the keys here sets the indexes that selectName returns: 0 for "en", 1 for "fr"
     * and 2 for "legal". The when branches depend on those indexes.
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

    override fun toString(): String =
        buildString(75) {
            append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsFeatures").append(')')
        }

    override fun fromJson(reader: JsonReader): ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsFeatures {
        var en: String? = null
        var fr: String? = null
        var legal: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "en" or "fr" fails at once. If a key appears twice,
                // the last value wins.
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
                // "legal" may be null or absent, so it has no null check here and none after the
                // loop.
                2 -> legal = legalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "en" or "fr" is only detected here, after endObject, and is reported by
        // property name and JSON key.
        return ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsFeatures(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr ?: throw Util.missingProperty("fr", "fr", reader),
            legal = legal,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsFeatures?) {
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

/*
 * Reads and writes the ActiveAddOnsLegal model as a JSON object whose "en" and "fr" strings are
 * both required. fromJson loops over the keys, keeps the two it knows and skips the rest. It then
 * fails if either key never appeared or held null. toJson writes "en" and then "fr".
 */
package rogers.platform.feature.addon.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.feature.addon.domain.model.ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal

class ActiveAddOnsResponse_ActiveAddOn_ActiveAddOnsLegalJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveAddOnsLegal>() {

    /**
     * Only two keys, so selectName yields 0 for "en", 1 for "fr" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    /**
     * Both fields go through this single String adapter; "en" is only the field name Moshi
     * attaches to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "en")

    override fun fromJson(reader: JsonReader): ActiveAddOnsLegal {
        var en: String? = null
        var fr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null is not accepted for either key and raises a JsonDataException at once,
                // naming the key.
                0 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
                1 -> fr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fr", "fr", reader)
                -1 -> {
                    // The name is unconsumed after a -1 match, so both the name and its value are
                    // skipped to stay in step with the reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked after the object closes, so {} fails on "en" first, and {"en":"a"}
        // fails on "fr".
        return ActiveAddOnsLegal(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr ?: throw Util.missingProperty("fr", "fr", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActiveAddOnsLegal?,
    ) {
        // A null model throws here; wrapping the adapter with nullSafe() makes it emit JSON null
        // instead.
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

    /**
     * 72 = 21 for "GeneratedJsonAdapter(" + 50 for the type name + 1 for ")".
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal").append(')')
    }
}

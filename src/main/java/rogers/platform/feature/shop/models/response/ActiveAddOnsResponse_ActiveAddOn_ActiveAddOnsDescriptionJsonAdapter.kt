/*
 * Reads and writes ActiveAddOnsDescription JSON with Moshi, matching field names against a fixed
 * options table and handing each value to an adapter obtained once from the Moshi instance.
 * fromJson demands non-null strings for en and fr, takes legal as given and skips unknown keys.
 * toJson always writes all three keys.
 */
package rogers.platform.feature.shop.models.response

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveAddOnsResponse_ActiveAddOn_ActiveAddOnsDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsDescription>() {
    /**
     * selectName returns each name's index in this order (0 en, 1 fr, 2 legal), and the when in
     * fromJson depends on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr", "legal")

    /**
     * One String adapter serves both en and fr. The trailing argument is the field name Moshi uses
     * in its error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "en")

    private val activeAddOnsLegalAdapter: JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal> =
        moshi.adapter(ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal::class.java, emptySet(), "legal")

    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(")
        append("ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsDescription")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsDescription {
        reader.beginObject()
        var en: String? = null
        var fr: String? = null
        var legal: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for en fails here with unexpectedNull, which is different
                // from a missing key, checked after the loop.
                0 -> en = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("en", "en", reader)
                1 -> fr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fr", "fr", reader)
                2 -> legal = activeAddOnsLegalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing en or fr throws missingProperty only after the whole object has been consumed.
        return ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsDescription(
            en ?: throw Util.missingProperty("en", "en", reader),
            fr ?: throw Util.missingProperty("fr", "fr", reader),
            legal
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsDescription?) {
        if (value_ == null) {
            // Null values are rejected; writing a nullable description needs the adapter wrapped
            // with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value_.fr)
        writer.name("legal")
        // Written even when legal is null, leaving it to the legal adapter to encode.
        activeAddOnsLegalAdapter.toJson(writer, value_.legal)
        writer.endObject()
    }
}

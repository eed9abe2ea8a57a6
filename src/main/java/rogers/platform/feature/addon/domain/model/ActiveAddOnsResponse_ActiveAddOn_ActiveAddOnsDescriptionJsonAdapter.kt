/*
 * Converts the ActiveAddOnsDescription model to and from JSON with Moshi. The JSON is an object
 * with required string keys "en" and "fr" and an optional "legal" object. fromJson matches each
 * key against a fixed options table, holds each value in a local, and builds the model only once
 * the object is closed. The "legal" value is passed to whatever adapter the Moshi instance
 * supplies for ActiveAddOnsLegal. toJson writes the three keys back in a fixed order, using
 * adapters that are looked up once in the constructor and reused on every call.
 */
package rogers.platform.feature.addon.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.feature.addon.domain.model.ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsDescription
import rogers.platform.feature.addon.domain.model.ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal

class ActiveAddOnsResponse_ActiveAddOn_ActiveAddOnsDescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveAddOnsDescription>() {

    /**
     * selectName returns 0, 1 or 2 by a key's position in this table, or -1 for any other key, so
     * the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr", "legal")

    /**
     * One String adapter serves both "en" and "fr"; the "en" passed here is only the field name
     * Moshi attaches to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "en")

    private val nullableActiveAddOnsLegalAdapter: JsonAdapter<ActiveAddOnsLegal?> = moshi.adapter(ActiveAddOnsLegal::class.java, emptySet(), "legal")

    override fun fromJson(reader: JsonReader): ActiveAddOnsDescription {
        var en: String? = null
        var fr: String? = null
        var legal: ActiveAddOnsLegal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null makes the String adapter return null, which throws a
                // JsonDataException naming "en". A repeated key overwrites the earlier value.
                0 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
                1 -> fr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fr", "fr", reader)
                2 -> legal = nullableActiveAddOnsLegalAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name is skipped before
                    // its value, and the reader moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject, so {"en":"a"} fails here for a missing
        // "fr". An absent or null "legal" just stays null.
        return ActiveAddOnsDescription(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr ?: throw Util.missingProperty("fr", "fr", reader),
            legal = legal,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActiveAddOnsDescription?,
    ) {
        // Null input is rejected instead of written; wrapping the adapter in nullSafe() makes it
        // emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value_.fr)
        writer.name("legal")
        nullableActiveAddOnsLegalAdapter.toJson(writer, value_.legal)
        writer.endObject()
    }

    /**
     * 78 is the exact length: 21 characters for "GeneratedJsonAdapter(", 56 for the type name and
     * 1 for ")".
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsDescription").append(')')
    }
}

/*
 * Maps ActiveAddOnsFeatures to and from a JSON object with required "en" and "fr" strings and an
 * optional nested "legal" object. fromJson scans the keys in any order and stores matches in
 * locals. It defers the required-key checks until the whole object has been read, and it hands
 * "legal" to the ActiveAddOnsLegal adapter obtained from Moshi. toJson emits "en", "fr" and
 * "legal" in that order, using the same cached adapters.
 */
package rogers.platform.feature.addon.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.feature.addon.domain.model.ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsFeatures
import rogers.platform.feature.addon.domain.model.ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal

class ActiveAddOnsResponse_ActiveAddOn_ActiveAddOnsFeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveAddOnsFeatures>() {

    /**
     * Indices 0 to 2 follow this key order and drive the when below; keys outside the table come
     * back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr", "legal")

    /**
     * Shared by "en" and "fr"; the "en" argument is only the field name Moshi attaches to this
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "en")

    private val nullableActiveAddOnsLegalAdapter: JsonAdapter<ActiveAddOnsLegal?> = moshi.adapter(ActiveAddOnsLegal::class.java, emptySet(), "legal")

    override fun fromJson(reader: JsonReader): ActiveAddOnsFeatures {
        var en: String? = null
        var fr: String? = null
        var legal: ActiveAddOnsLegal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required string throws immediately through
                // Util.unexpectedNull. If a key appears twice, the last value wins.
                0 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
                1 -> fr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fr", "fr", reader)
                2 -> legal = nullableActiveAddOnsLegalAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name must be skipped first, because selectName did not consume
                    // it. Its value is then discarded whole, even if that value is an object or an
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Util.missingProperty throws for an absent "en" or "fr". For example,
        // {"fr":"b","legal":null} fails on "en", while "legal" may be left null.
        return ActiveAddOnsFeatures(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr ?: throw Util.missingProperty("fr", "fr", reader),
            legal = legal,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActiveAddOnsFeatures?,
    ) {
        // This adapter never writes a null model itself; nullSafe() is the wrapper that handles
        // that case.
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
     * 75 = 21 ("GeneratedJsonAdapter(") + 53 (the type name) + 1 (")"), so the builder never
     * grows.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsFeatures").append(')')
    }
}

/*
 * Serializes ActiveAddOnsName from and to a JSON object with required "en" and "fr" strings and an
 * optional "legal" object. fromJson reads keys in any order into locals, skipping unknown ones.
 * Only after the object ends does it require "en" and "fr". "legal" is delegated to the adapter
 * Moshi provides for ActiveAddOnsLegal. toJson writes the keys in the fixed order "en", "fr",
 * "legal".
 */
package rogers.platform.feature.addon.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.feature.addon.domain.model.ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal
import rogers.platform.feature.addon.domain.model.ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName

class ActiveAddOnsResponse_ActiveAddOn_ActiveAddOnsNameJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveAddOnsName>() {

    /**
     * The position of each key here is the index selectName returns; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr", "legal")

    /**
     * One adapter covers "en" and "fr"; the "en" label is only the field name Moshi attaches to
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "en")

    private val nullableActiveAddOnsLegalAdapter: JsonAdapter<ActiveAddOnsLegal?> = moshi.adapter(ActiveAddOnsLegal::class.java, emptySet(), "legal")

    override fun fromJson(reader: JsonReader): ActiveAddOnsName {
        var en: String? = null
        var fr: String? = null
        var legal: ActiveAddOnsLegal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws straight away rather than at the end. A duplicate key
                // replaces the earlier value.
                0 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
                1 -> fr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fr", "fr", reader)
                2 -> legal = nullableActiveAddOnsLegalAdapter.fromJson(reader)
                -1 -> {
                    // The name has to be skipped explicitly after a -1, and then the value, which
                    // may be nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "en" or "fr" throws here. For example, {"en":"a","extra":1} is read fully and
        // then fails on "fr", while a missing "legal" stays null.
        return ActiveAddOnsName(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr ?: throw Util.missingProperty("fr", "fr", reader),
            legal = legal,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActiveAddOnsName?,
    ) {
        // Null is refused here; nullSafe() is the wrapper that writes JSON null instead.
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
     * 71 = 21 ("GeneratedJsonAdapter(") + 49 (the type name) + 1 (")").
     */
    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName").append(')')
    }
}

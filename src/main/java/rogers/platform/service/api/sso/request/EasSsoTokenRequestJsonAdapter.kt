/*
 * Converts EasSsoTokenRequest to and from a JSON object, using one String adapter for both fields.
 * Reading matches each key against a prebuilt options table, rejects explicit nulls and missing
 * fields, and skips unknown keys. Writing always emits ban first and ctn second.
 */
package rogers.platform.service.api.sso.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EasSsoTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EasSsoTokenRequest>() {

    /**
     * selectName returns the index in this list: 0 for "ban", 1 for "ctn", and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ban", "ctn")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ban")

    override fun fromJson(reader: JsonReader): EasSsoTokenRequest {
        var ban: String? = null
        var ctn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, so {"ban": null} fails as an unexpected
                    // null rather than as a missing property.
                    ban = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ban", "ban", reader)
                }
                1 -> {
                    ctn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ctn", "ctn", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its variable null, which raises missingProperty. If
        // a key appears twice, the later value overwrites the earlier one.
        return EasSsoTokenRequest(
            ban = ban ?: throw Util.missingProperty("ban", "ban", reader),
            ctn = ctn ?: throw Util.missingProperty("ctn", "ctn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EasSsoTokenRequest?) {
        if (value_ == null) {
            // A null value is rejected, so nullable values must be written through a nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ban")
        stringAdapter.toJson(writer, value_.ban)
        writer.name("ctn")
        stringAdapter.toJson(writer, value_.ctn)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EasSsoTokenRequest").append(')')
    }
}

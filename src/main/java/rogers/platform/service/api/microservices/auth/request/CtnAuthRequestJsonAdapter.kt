/*
 * Converts a CtnAuthRequest to and from a JSON object holding one required string key, deviceId.
 * The key table and the string adapter are built once per instance and reused by every call:
 * fromJson matches names against the table and passes the value to the string adapter, and toJson
 * writes the same key back through that adapter.
 */
package rogers.platform.service.api.microservices.auth.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CtnAuthRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CtnAuthRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceId")

    /**
     * The capacity of 36 is the exact label length: 21 prefix characters, 14 for CtnAuthRequest
     * and the closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CtnAuthRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): CtnAuthRequest {
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for deviceId fails at once, while a repeated key just
                // overwrites the earlier value.
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with deviceId still null means the key never appeared, so it is reported
        // as missing rather than as null.
        return CtnAuthRequest(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CtnAuthRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}

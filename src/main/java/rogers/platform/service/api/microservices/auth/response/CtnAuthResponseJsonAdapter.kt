/*
 * Maps a CtnAuthResponse to and from a JSON object with three optional keys: code, codeName and
 * status. One nullable string adapter serves both code and codeName, and a nullable Status adapter
 * handles the nested status. fromJson never throws for absent or null keys and leaves those fields
 * null, while toJson always passes all three names to the writer, in a fixed order.
 */
package rogers.platform.service.api.microservices.auth.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.response.model.Status

class CtnAuthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CtnAuthResponse>() {
    /**
     * The option indices 0, 1 and 2 follow this key order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "codeName", "status")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )
    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(
        Status::class.java,
        emptySet(),
        "status"
    )

    /**
     * 37 equals the label length: 21 prefix characters plus 15 for CtnAuthResponse plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CtnAuthResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CtnAuthResponse {
        var code: String? = null
        var codeName: String? = null
        var status: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the request adapters, nothing here rejects null, so an explicit null and
                // a missing key both leave code null.
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> codeName = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are passed through as read; an empty object {} gives a response with
        // code, codeName and status all null.
        return CtnAuthResponse(
            code = code,
            codeName = codeName,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: CtnAuthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("codeName")
        nullableStringAdapter.toJson(writer, value_.codeName)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}

/*
 * Converts VerifyPinResponse to and from a JSON object with the keys "content" and "status". Both
 * properties are nullable, so a value read as null, or a key that is absent, simply leaves null
 * and never throws. Unknown keys are skipped. Content and Status are delegated to adapters taken
 * from the given Moshi.
 */
package rogers.platform.service.api.v1.pin.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.v1.ctn.response.model.Content

class VerifyPinResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyPinResponse>() {
    /**
     * Key indexes 0 and 1 must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "status")
    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java, emptySet(), "content")
    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")
    override fun fromJson(reader: JsonReader): VerifyPinResponse {
        var content: Content? = null
        var status: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null is accepted. If "content" appears more than once, the last occurrence
                    // is kept.
                    content = nullableContentAdapter.fromJson(reader)
                }
                1 -> {
                    status = nullableStatusAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys and their values are skipped whole, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields a response with both fields null.
        return VerifyPinResponse(content, status)
    }

    override fun toJson(writer: JsonWriter, value_: VerifyPinResponse?) {
        // A null response is refused here rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, even when the property is null.
        writer.name("content")
        nullableContentAdapter.toJson(writer, value_.content)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * The capacity 39 is 21 + 17 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("VerifyPinResponse")
        append(')')
    }

}

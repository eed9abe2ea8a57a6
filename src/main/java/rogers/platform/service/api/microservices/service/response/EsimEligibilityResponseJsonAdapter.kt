/*
 * Converts EsimEligibilityResponse to and from JSON with Moshi. The constructor fetches the
 * delegate adapters. Reading walks the object's keys, hands "content" and "status" to those
 * adapters, and skips any other key. Only after the whole object is read does it build the
 * response. Writing emits both keys in a fixed order, and reading throws unless both fields are
 * present and non-null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.response.model.Status

class EsimEligibilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EsimEligibilityResponse>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is content and 1 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "status")

    private val esimEligibilityContentAdapter: JsonAdapter<EsimEligibilityContent> =
        moshi.adapter(EsimEligibilityContent::class.java, emptySet(), "content")

    private val statusAdapter: JsonAdapter<Status> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(EsimEligibilityResponse)") }

    override fun fromJson(reader: JsonReader): EsimEligibilityResponse {
        var content: EsimEligibilityContent? = null
        var status: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so that key and its value are
            // skipped and unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> content = esimEligibilityContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                1 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null and throws missingProperty here. An explicit JSON
        // null has already thrown unexpectedNull inside the loop.
        return EsimEligibilityResponse(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value_: EsimEligibilityResponse?) {
        // A null top-level value is refused; calling nullSafe() on this adapter makes it write
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        esimEligibilityContentAdapter.toJson(writer, value_.content)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}

package rogers.platform.service.api.microservices.auth.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.base.response.model.Status

/**
 * Reads and writes a SendPinResponse as a JSON object with an optional links array and an optional
 * nested status. The links adapter is obtained for the parameterized type List<Link>, so each
 * element goes through whatever adapter the Moshi instance has for Link. Both fields tolerate null
 * or absence, and toJson writes links before status.
 */
class SendPinResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendPinResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("links", "status")
    /**
     * Building the parameterized type keeps the Link element type, so list entries are parsed as
     * Link rather than as untyped maps.
     */
    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Link::class.java),
        emptySet(),
        "links"
    )
    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(
        Status::class.java,
        emptySet(),
        "status"
    )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SendPinResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SendPinResponse {
        var links: List<Link>? = null
        var status: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only links and status are recognized; top-level keys such as code, errorCode,
                // codeName or errorMessage fall to the -1 branch and are discarded.
                0 -> links = nullableListOfLinkAdapter.fromJson(reader)
                1 -> status = nullableStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // When the body carries no status object, status stays null here even if error details
        // were sent at the top level.
        return SendPinResponse(
            links = links,
            status = status
        )
    }

    /**
     * The status is written as a nested object under status, not as top-level code and codeName
     * keys.
     */
    override fun toJson(writer: JsonWriter, value_: SendPinResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        nullableListOfLinkAdapter.toJson(writer, value_.links)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}

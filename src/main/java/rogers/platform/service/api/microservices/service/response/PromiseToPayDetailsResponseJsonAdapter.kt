/*
 * Converts PromiseToPayDetailsResponse to and from a two-key JSON object, handing each value to a
 * Status or GetPromiseToPayContent adapter taken from Moshi when this adapter is created.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.response.model.Status

class PromiseToPayDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromiseToPayDetailsResponse>() {

    /**
     * Index 0 is status and 1 is content, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("status", "content")
    private val nullableStatusAdapter: JsonAdapter<Status> =
        moshi.adapter(Status::class.java, emptySet(), "status")
    private val nullableGetPromiseToPayContentAdapter: JsonAdapter<GetPromiseToPayContent> =
        moshi.adapter(GetPromiseToPayContent::class.java, emptySet(), "content")

    override fun toString() = buildString(49) { append("GeneratedJsonAdapter(PromiseToPayDetailsResponse)") }

    override fun fromJson(reader: JsonReader): PromiseToPayDetailsResponse {
        var status: Status? = null
        var content: GetPromiseToPayContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> status = nullableStatusAdapter.fromJson(reader)
                1 -> content = nullableGetPromiseToPayContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both fields are nullable with no defaults, so absent keys simply stay null and the
        // primary constructor suffices.
        return PromiseToPayDetailsResponse(status, content)
    }

    override fun toJson(writer: JsonWriter, value: PromiseToPayDetailsResponse?) {
        // A null response throws instead of being written as JSON null; a nullSafe() wrapper is
        // needed for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written on every call, status first.
        writer.beginObject()
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value.status)
        writer.name("content")
        nullableGetPromiseToPayContentAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}

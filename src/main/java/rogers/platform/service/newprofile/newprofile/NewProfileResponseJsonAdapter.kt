/*
 * Converts NewProfileResponse to and from JSON with Moshi, delegating the content and status
 * values to adapters looked up once when the adapter is built. fromJson walks the object, matches
 * each key against a prebuilt options table and builds the response only after the object closes.
 * It fails when either key is missing or holds null. toJson writes both keys in a fixed order.
 */
package rogers.platform.service.newprofile.newprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.response.model.Status

class NewProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewProfileResponse>() {
    /**
     * Position in this list sets the indexes the when in fromJson matches: 0 is content, 1 is
     * status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", 
            "status")
    private val contentAdapter: JsonAdapter<Content> = moshi.adapter<Content>(Content::class.java,
            emptySet(), "content")
    private val statusAdapter: JsonAdapter<Status> = moshi.adapter<Status>(Status::class.java,
            emptySet(), "status")
    override fun fromJson(reader: JsonReader): NewProfileResponse {
        var content: Content? = null
        var status: Status? = null
        reader.beginObject()
        // A null value for a present key throws at once, an absent key throws only after the loop,
        // and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewProfileResponse(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewProfileResponse?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NewProfileResponse").append(')')
    }
}

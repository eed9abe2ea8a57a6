/*
 * Reads and writes EasSsoTokenResponse as a JSON object with a status field and a content field,
 * each handled by the Moshi adapter for its type. fromJson accepts the keys in any order and skips
 * unknown keys. It throws if either field is null or absent, and toJson always writes both fields.
 */
package rogers.platform.service.api.sso.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.sso.response.model.Content

class EasSsoTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EasSsoTokenResponse>() {

    private val options = JsonReader.Options.of("status", "content")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(), "status")
    private val contentAdapter: JsonAdapter<Content> = moshi.adapter(Content::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): EasSsoTokenResponse {
        var status: Status? = null
        var content: Content? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key and -1 otherwise. On -1 it
            // leaves the unknown name unread, so skipName and skipValue drop the whole pair.
            when (reader.selectName(options)) {
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only after endObject, so a missing field throws even when every other
        // key parsed.
        return EasSsoTokenResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EasSsoTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String {
        val name = "EasSsoTokenResponse"
        // Capacity 41 is exactly 21 chars of the prefix, 19 of the name and 1 for the closing
        // parenthesis.
        return buildString(capacity = 41) { append("GeneratedJsonAdapter(").append(name).append(')') }
    }
}

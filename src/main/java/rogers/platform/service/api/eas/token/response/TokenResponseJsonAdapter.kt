/*
 * Converts TokenResponse to and from a JSON object with the keys status and content. When reading,
 * each key is matched by its index in options. The value is handed to the Status or Content
 * adapter taken from Moshi at construction, and unknown keys are skipped. The response is built
 * only after endObject. Writing always emits both keys in that order.
 */
package rogers.platform.service.api.eas.token.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.response.model.Status

@Suppress("unused", "UNCHECKED_CAST")
class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "content")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java,
            emptySet(), "status")

    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java,
            emptySet(), "content")

    override fun fromJson(reader: JsonReader): TokenResponse {
        var status: Status? = null
        var content: Content? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for status, 1 for content and -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit JSON null for status fails here, while an absent status fails later
                // as a missing property.
                0 -> status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                // Content may be null or absent, and in both cases it stays null.
                1 -> content = nullableContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokenResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                content = content
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenResponse?) {
        // A null response is refused rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("content")
        nullableContentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("TokenResponse")
            append(')')
        }
    }
}

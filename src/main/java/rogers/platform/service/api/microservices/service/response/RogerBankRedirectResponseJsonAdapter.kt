/*
 * Converts RogerBankRedirectResponse to and from a JSON object with the keys "status" and
 * "content". Each value goes through a delegate adapter taken from the Moshi instance given at
 * construction. fromJson reads names in any order, keeps the last value seen for each known key
 * and skips the rest, then builds the response. toJson writes both keys in a fixed order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.response.model.Status

internal class RogerBankRedirectResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RogerBankRedirectResponse>() {
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("RogerBankRedirectResponse")
        append(')')
    }

    /**
     * Index order matters: selectName returns 0 for "status" and 1 for "content", matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "content")

    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
            emptySet(), "status")

    private val contentAdapter: JsonAdapter<RogerBankRedirectResponse.Content> =
            moshi.adapter(RogerBankRedirectResponse.Content::class.java, emptySet(), "content")

    public override fun fromJson(reader: JsonReader): RogerBankRedirectResponse {
        var status: Status? = null
        var content: RogerBankRedirectResponse.Content? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            0 -> status = this.nullableStatusAdapter.fromJson(reader)
            1 -> {
                // An explicit JSON null for content fails here with unexpectedNull, whereas a
                // missing content key only fails after the loop.
                content = this.contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Both the name and its value must be skipped so the reader lands on the next
                // name; a nested object or array is skipped whole.
                reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Status stays null when it is absent or null, but a missing content key throws
        // missingProperty, so every returned response has content.
        return RogerBankRedirectResponse(
            status = status,
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RogerBankRedirectResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("content")
        this.contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}

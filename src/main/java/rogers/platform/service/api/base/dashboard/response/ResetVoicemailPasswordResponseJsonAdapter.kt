/*
 * Converts ResetVoicemailPasswordResponse to and from JSON, handing each field's value to an
 * adapter obtained from the supplied Moshi. fromJson accepts keys in any order by matching names
 * against a fixed option table, while toJson writes status and then content in fixed order. No
 * state changes after construction.
 */
package rogers.platform.service.api.base.dashboard.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.dashboard.response.model.ResetVoicemailPasswordContent
import rogers.platform.service.api.base.response.model.Status

class ResetVoicemailPasswordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResetVoicemailPasswordResponse>() {
    /**
     * The index order here fixes the when branches below: 0 is status, 1 is content.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "content")

    private val nullableStatusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    private val nullableResetVoicemailPasswordContentAdapter: JsonAdapter<ResetVoicemailPasswordContent?> =
        moshi.adapter(ResetVoicemailPasswordContent::class.java, emptySet(), "content")

    /**
     * Capacity 52 is the exact length: 21 for the prefix, 30 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ResetVoicemailPasswordResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ResetVoicemailPasswordResponse? {
        reader.beginObject()
        var status: Status? = null
        var content: ResetVoicemailPasswordContent? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped with its whole value, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key absent from the input leaves its field null, and a repeated key keeps the
                // last value read.
                0 -> status = nullableStatusAdapter.fromJson(reader)
                1 -> content = nullableResetVoicemailPasswordContentAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return ResetVoicemailPasswordResponse(status, content)
    }

    override fun toJson(writer: JsonWriter, value_: ResetVoicemailPasswordResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("content")
        nullableResetVoicemailPasswordContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}

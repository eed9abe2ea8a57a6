/*
 * Reads and writes WProfileResponse with Moshi, delegating each field to its own adapter; fromJson
 * collects status and content in any order, skips unknown names, and fails if either is absent or
 * explicitly null.
 */
package rogers.platform.feature.w.api.w.response.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.response.model.Status

class WProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WProfileResponse>() {
    /**
     * Indices 0 and 1 here are the branch keys in fromJson, so the order must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "content")
    private val statusAdapter: JsonAdapter<Status> =
            moshi.adapter(Status::class.java, emptySet(), "status")

    private val wProfileAdapter: JsonAdapter<WProfile> =
            moshi.adapter(WProfile::class.java, emptySet(), "content")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): WProfileResponse {
        var status: Status? = null
        var content: WProfile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the last value wins.
            when (reader.selectName(options)) {
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status","status", reader )
                1 -> content = wProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    /*unknown name, skip*/
                    reader.skipName()
                    // Unknown fields are dropped, so extra fields in the body do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields throw instead of taking defaults.
        return WProfileResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            content = content ?: throw Util.missingProperty("content","content",reader)
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: WProfileResponse?) {
        // Null is rejected; callers needing null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("content")
        wProfileAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the built text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WProfileResponse").append(')')
    }
}

/*
 * Converts GetVendorUrlResponse to and from JSON with Moshi, handing each field to an adapter
 * obtained from the Moshi instance at construction. fromJson loops over the object's names and
 * routes status and content by options index to those adapters. It builds the response only after
 * endObject, so both keys must have appeared. toJson writes status, then content.
 */
package rogers.platform.service.api.pacman.vendor.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.response.model.Status

class GetVendorUrlResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetVendorUrlResponse>() {
    /**
     * Index 0 is status and 1 is content in the when below, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "content"
    )
    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(
        Status::class.java, emptySet(), "status"
    )
    private val contentAdapter: JsonAdapter<GetVendorUrlContent> = moshi.adapter(
        GetVendorUrlContent::class.java, emptySet(), "content"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetVendorUrlResponse)"

    override fun fromJson(reader: JsonReader): GetVendorUrlResponse {
        var statusValue: Status? = null
        var contentValue: GetVendorUrlContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either field throws here, whereas a missing key is caught
                // after the loop.
                0 -> statusValue = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )
                1 -> contentValue = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content", "content", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so extra fields
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only a status key reaches here with contentValue null and throws
        // missingProperty for content.
        return GetVendorUrlResponse(
            status = statusValue
                ?: throw Util.missingProperty("status", "status", reader),
            content = contentValue
                ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetVendorUrlResponse?) {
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
}

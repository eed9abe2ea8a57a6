/*
 * Reads and writes AccessoriesDetailsResponse with Moshi, handing the status and content objects
 * to their own adapters. Both properties are required. fromJson collects them in any order, skips
 * unknown names, and checks that each was present only after the object closes. toJson writes both
 * in a fixed order.
 */
package com.prilano.platform.nonsim.api.accessories.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.response.model.Status

class AccessoriesDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccessoriesDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "content")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(), "status")

    private val contentAdapter: JsonAdapter<AccessoriesDetailsContent> = moshi.adapter(
            AccessoriesDetailsContent::class.java, emptySet(), "content")

    /**
     * 48 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AccessoriesDetailsResponse").append(')')
    }


    override fun fromJson(reader: JsonReader): AccessoriesDetailsResponse {
        var status: Status? = null
        var content: AccessoriesDetailsContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for either field throws at once instead of being stored.
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
            }
        }
        reader.endObject()
        // A field that never appeared is reported through missingProperty; the no-arg
        // constructor's fallback values are never used here.
        return AccessoriesDetailsResponse(status ?: throw Util.missingProperty("status", "status", reader),
                content ?: throw Util.missingProperty("content", "content", reader))
    }

    override fun toJson(writer: JsonWriter, value: AccessoriesDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Status is written before content, though fromJson accepts the two in either order.
            writer.beginObject()
            writer.name("status")
            statusAdapter.toJson(writer, value.status)
            writer.name("content")
            contentAdapter.toJson(writer, value.content)
            writer.endObject()
        }
    }
}

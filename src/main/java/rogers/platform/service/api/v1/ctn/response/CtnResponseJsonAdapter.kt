/*
 * Converts a CtnResponse to and from a JSON object with the keys "content" and "status", passing
 * each value to the adapter Moshi supplies for its type. Reading fills two locals in whatever
 * order the keys arrive and builds the response once the object closes. Writing emits both keys in
 * a fixed order.
 */
package rogers.platform.service.api.v1.ctn.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.v1.ctn.response.model.Content

class CtnResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CtnResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "status")

    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java,
        emptySet(), "content")

    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
        emptySet(), "status")

    override fun fromJson(reader: JsonReader): CtnResponse? {
        var content: Content? = null
        var status: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 for the key's position in options and -1 for any other
            // key. A repeated key overwrites the earlier value, and an absent key leaves its
            // property null.
            when (reader.selectName(options)) {
                0 -> content = nullableContentAdapter.fromJson(reader)
                1 -> status = nullableStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CtnResponse(
            content = content,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: CtnResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableContentAdapter.toJson(writer, value_.content)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "CtnResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CtnResponse").append(')')
    }
}

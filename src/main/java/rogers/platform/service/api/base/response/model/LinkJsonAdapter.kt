/*
 * Converts between JSON objects and Link by hand with a streaming reader and writer, using one
 * shared string adapter for both fields.
 */
package rogers.platform.service.api.base.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    /**
     * Index 0 is "href" and 1 is "rel"; selectName returns -1 for any other key.
     */
    private val options = JsonReader.Options.of("href", "rel")

    /**
     * Resolved once here and reused for every read and write of both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "href")

    /**
     * Example: {"href":"a","x":1,"rel":"b"} skips x and yields Link("a","b"); a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): Link {
        var href: String? = null
        var rel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only after
                // endObject, when the Link is built.
                0 -> href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "href", "href", reader
                )
                1 -> rel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rel", "rel", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Link(
            href = href ?: throw Util.missingProperty("href", "href", reader),
            rel = rel ?: throw Util.missingProperty("rel", "rel", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; the fields are always written href first,
     * then rel.
     */
    override fun toJson(writer: JsonWriter, value_: Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("href")
        stringAdapter.toJson(writer, value_.href)
        writer.name("rel")
        stringAdapter.toJson(writer, value_.rel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Link)"
}

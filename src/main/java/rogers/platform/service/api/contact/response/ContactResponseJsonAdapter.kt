/*
 * Converts ContactResponse to and from JSON, handing each field to the adapter Moshi supplies for
 * Status or Content. Reading walks the object once and matches each name against a fixed option
 * list. Writing names both keys in a fixed order, and whether a null value's key appears depends
 * on the writer's serializeNulls setting.
 */
package rogers.platform.service.api.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactResponse>() {
    /**
     * Indexes 0 and 1 must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "content",
    )
    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")
    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java, emptySet(), "content")
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ContactResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContactResponse {
        var status: Status? = null
        var content: Content? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStatusAdapter.fromJson(reader)
                1 -> content = nullableContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1 and are skipped, name and value, instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its field null, so {} yields ContactResponse(null, null).
        return ContactResponse(
            status = status,
            content = content,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("content")
        nullableContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}

/*
 * Reads and writes LoginResponse as a JSON object with the keys content and status. Each value is
 * handled by an adapter obtained from the Moshi instance at construction. fromJson fills nullable
 * locals while it scans names, so absent keys stay null. toJson writes both names for every
 * non-null value.
 */
package rogers.platform.service.api.v1.login.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.v1.login.response.model.Content

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    /**
     * selectName returns the index of the matched name in this list, so the when branches 0 and 1
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "status")
    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(
        Content::class.java, emptySet<Annotation>(), "content"
    )
    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(
        Status::class.java, emptySet<Annotation>(), "status"
    )

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(LoginResponse)") }

    override fun fromJson(reader: JsonReader): LoginResponse {
        var content: Content? = null
        var status: Status? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableContentAdapter.fromJson(reader)
                1 -> status = nullableStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value are both skipped so that the reader stays aligned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key repeats, the last value read wins, because each match overwrites the local.
        return LoginResponse(
            content = content,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableContentAdapter.toJson(writer, value.content)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value.status)

        writer.endObject()
    }
}

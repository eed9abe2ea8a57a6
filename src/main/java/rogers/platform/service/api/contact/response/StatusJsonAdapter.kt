/*
 * Reads and writes Status with strict null handling. Unlike the other adapters here, a null or
 * missing code or codeName fails instead of yielding null. Both fields share one String adapter.
 */
package rogers.platform.service.api.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Status>() {
    private val options = JsonReader.Options.of(
        "code",
        "codeName"
    )
    /**
     * Moshi's String adapter returns null for a JSON null token, which the reads below turn into
     * an error.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")
    override fun fromJson(reader: JsonReader): Status {
        var code: String? = null
        var codeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, such as {"code": null}, throws at once through unexpectedNull,
                // which names the field and the reader's path.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> codeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeName", "codeName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appears leaves its local null, so {"code":"0"} throws missingProperty
        // for codeName here.
        return Status(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            codeName = codeName ?: throw Util.missingProperty("codeName", "codeName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Status?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("codeName")
        stringAdapter.toJson(writer, value_.codeName)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Status)"
}

/*
 * Reads and writes a Status as a JSON object with the string members code and codeName through
 * Moshi. Both members go through one shared string adapter. fromJson walks the object member by
 * member, so the order of keys in the input does not matter.
 */
package rogers.platform.service.api.base.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
    /**
     * Indexes here match the when branches in fromJson: 0 is code and 1 is codeName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "codeName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): Status? {
        reader.beginObject()
        var code: String? = null
        var codeName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    codeName = nullableStringAdapter.fromJson(reader)
                }

                - 1 -> {
                    // selectName returns -1 for any other key, so its name and whole value are
                    // skipped to keep the reader in step with nested content.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Status(code = code, codeName = codeName)
    }

    override fun toJson(writer: JsonWriter, value: Status?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("codeName")
        nullableStringAdapter.toJson(writer, value.codeName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Status)"
}

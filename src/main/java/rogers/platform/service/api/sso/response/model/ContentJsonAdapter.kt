/*
 * Reads and writes Content as a JSON object with a single code key, passed through Moshi's String
 * adapter. Unlike the token response, code is optional: a null or missing value leaves it null,
 * and unknown keys are skipped. toJson always hands code to the adapter, null included.
 */
package rogers.platform.service.api.sso.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {

    private val options = JsonReader.Options.of("code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): Content {

        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Content(
            code = code,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String {
        val name = "Content"
        // Capacity 29 is 21 for the prefix, 7 for the name and 1 for the parenthesis.
        return buildString(capacity = 29) { append("GeneratedJsonAdapter(").append(name).append(')') }
    }
}

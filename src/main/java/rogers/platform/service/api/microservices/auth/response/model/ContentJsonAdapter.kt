/*
 * Maps Content to and from a JSON object with the keys deviceId and ctn, sharing one string
 * delegate for both. Reading collects the values in locals and builds Content after the object
 * closes. Writing emits both keys in declaration order.
 */
package rogers.platform.service.api.microservices.auth.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "ctn")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "deviceId")

    override fun fromJson(reader: JsonReader): Content {
        var deviceId: String? = null
        var ctn: String? = null
        reader.beginObject()
        // Missing keys stay null, repeated keys keep the last value, and any other key is skipped
        // together with its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = nullableStringAdapter.fromJson(reader)
                1 -> ctn = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Content(
            deviceId = deviceId,
            ctn = ctn
        )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        // A null field still gets its name written; the writer's serializeNulls setting decides
        // whether the pair appears.
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("ctn")
        nullableStringAdapter.toJson(writer, value_.ctn)
        writer.endObject()
    }

    /**
     * 29 is the exact length: 21 for the prefix, 7 for Content and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Content")
        append(')')
    }
}

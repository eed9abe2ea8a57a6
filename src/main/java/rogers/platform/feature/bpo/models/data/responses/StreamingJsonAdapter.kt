/*
 * Converts JSON objects to and from Streaming with Moshi through one optional string key, "stb". A
 * missing or null "stb" reads as null rather than failing, and toJson hands the value, null
 * included, to the string adapter.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class StreamingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Streaming>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stb")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "stb")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Streaming {
        reader.beginObject()
        var stb: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "stb", matching its place in options, and -1 for any other
            // key, whose value is then skipped. For example, {"stb":"s1","y":[1]} gives
            // Streaming(stb = "s1").
            when (reader.selectName(options)) {
                0 -> {
                    stb = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Streaming(
            stb = stb
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Streaming?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stb")
        nullableStringAdapter.toJson(writer, value_.stb)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Streaming)"
}

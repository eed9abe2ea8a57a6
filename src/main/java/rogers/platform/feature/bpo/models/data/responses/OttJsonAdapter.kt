/*
 * Converts between a JSON object and Ott, whose only field, streamingServices, is a nullable list
 * of strings. fromJson walks the object's keys once and hands the matching value to a list adapter
 * that the constructor obtains from Moshi. It skips every other key, and toJson writes the same
 * key back through that adapter.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public final class OttJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Ott>() {
    private val options: JsonReader.Options = JsonReader.Options.of("streamingServices")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "streamingServices",
        )

    override fun fromJson(reader: JsonReader): Ott {
        var streamingServices: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for streamingServices and -1 for any other key, so
            // {"streamingServices":["a"],"x":1} keeps ["a"] and skips x.
            when (reader.selectName(options)) {
                0 ->
                    streamingServices = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Ott(
            streamingServices = streamingServices,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Ott?) {
        // A null Ott is refused rather than written, so callers wrap this adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streamingServices")
        nullableListOfStringAdapter.toJson(writer, value_.streamingServices)
        writer.endObject()
    }

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Ott").append(')')
    }
}

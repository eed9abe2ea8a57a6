/*
 * Converts JSON objects to and from Rhp with Moshi through one optional string key, "name".
 * Reading skips any other key, and writing passes the name value, null included, to the string
 * adapter.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class RhpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rhp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Rhp {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            // Index 0 is "name" by its place in options, and -1 covers any other key. For
            // {"name":"a","x":1} the first key stores "a" and the second is skipped, giving
            // Rhp(name = "a"). A repeated "name" overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Rhp(
            name = name
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Rhp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Rhp)"
}

/*
 * Converts a DataBytesSession to and from a JSON object holding startTime, endTime and usage. Both
 * times stay nullable strings through one shared adapter, and usage goes through the adapter for
 * the imported Unit model type, not Kotlin's Unit.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import rogers.platform.service.api.plan.response.model.Unit

class DataBytesSessionJsonAdapter(moshi: Moshi) : JsonAdapter<DataBytesSession>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "startTime",
        "endTime",
        "usage"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "startTime")

    private val nullableUnitAdapter: JsonAdapter<Unit?> =
        moshi.adapter(Unit::class.java, setOf(), "usage")

    override fun toString(): String =
        "GeneratedJsonAdapter(${DataBytesSession::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): DataBytesSession {
        var startTime: String? = null
        var endTime: String? = null
        var usage: Unit? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are accepted in any order, an absent key leaves null, and a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> startTime = nullableStringAdapter.fromJson(reader)
                1 -> endTime = nullableStringAdapter.fromJson(reader)
                2 -> usage = nullableUnitAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized names return -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These arguments are positional, so they must stay in the order of DataBytesSession's
        // constructor parameters.
        return DataBytesSession(startTime, endTime, usage)
    }

    override fun toJson(writer: JsonWriter, value_: DataBytesSession?) {
        // Null fields are accepted, but the session itself must not be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("usage")
        nullableUnitAdapter.toJson(writer, value_.usage)
        writer.endObject()
    }
}

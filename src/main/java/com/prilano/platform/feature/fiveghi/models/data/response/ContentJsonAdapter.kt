/*
 * Reads and writes Content as a JSON object holding a single "status" string. On read, any other
 * keys are skipped; on write, only "status" is emitted, so extra fields in a payload do not
 * survive a round trip.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
    private val options = JsonReader.Options.of("status")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "status")

    override fun fromJson(reader: JsonReader): Content? {
        reader.beginObject()
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "status" is missing or JSON null, status stays null; if the key repeats, the
                // last value wins. For example, {"status":"a","status":"b"} yields "b".
                0 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return Content(status)
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Content)"
}

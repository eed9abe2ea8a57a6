/*
 * Maps Errors to and from a JSON object with the keys "field" and "message". fromJson fills
 * whichever of the two appear, skips every other key, and returns an Errors even for an empty
 * object. toJson writes both keys in that order and throws on a null value.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Errors>() {
    /**
     * Position 0 is "field" and position 1 is "message"; these must match the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "field", "message",
    )
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "field")

    override fun fromJson(reader: JsonReader): Errors? {
        reader.beginObject()
        var field: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            // An unknown key returns -1, and its name and value are skipped. A repeated "field" or
            // "message" keeps the last value read.
            when (reader.selectName(options)) {
                0 -> field = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return Errors(field, message)
    }

    override fun toJson(writer: JsonWriter, value_: Errors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field"); nullableStringAdapter.toJson(writer, value_.field)
        writer.name("message"); nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Errors)"
}

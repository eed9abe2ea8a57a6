/*
 * Reads and writes a Duration as a JSON object with string "value" and "unit" keys. fromJson
 * collects both into locals, skipping unknown keys, and builds the Duration only after endObject;
 * toJson writes both keys in that order through the same string adapter.
 */
package rogers.platform.feature.addon.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Duration].
 */
class ActiveAddOnsResponse_ActiveAddOn_DurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.Duration>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "unit"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "value"
    )

    override fun fromJson(reader: JsonReader): ActiveAddOnsResponse.ActiveAddOn.Duration {
        var value_: String? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once; a repeated key overwrites the earlier value.
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )

                1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unit",
                    "unit",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required and there is no defaults path: an absent key throws only
        // here, after the whole object has been consumed.
        return ActiveAddOnsResponse.ActiveAddOn.Duration(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActiveAddOnsResponse.ActiveAddOn.Duration?
    ) {
        // Rejects a null value; as the message says, callers that need nulls written wrap the
        // adapter with nullSafe().
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    /**
     * The capacity 63 is the exact length: 21 for the prefix, 41 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
        append("ActiveAddOnsResponse.ActiveAddOn.Duration")
        append(')')
    }
}

/*
 * Converts a VasCancellationReason to and from a JSON object whose three fields, two strings and
 * one boolean, are all required. fromJson reads the object one key at a time, matches each name to
 * an index in options, skips unknown keys, and builds the value only after the object has closed.
 * toJson writes the three fields in a fixed order through the same delegate adapters.
 */
package rogers.platform.service.api.pacman.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VasCancellationReasonJsonAdapter(moshi: Moshi) : JsonAdapter<VasCancellationReason>() {
    /**
     * Each index here is a branch in fromJson: 0 is cancellationReason, 1 is
     * version21AppCancellationCode and 2 is deferred. Reordering these names without changing the
     * branches would put values into the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("cancellationReason",
        "version21AppCancellationCode", "deferred")

    /**
     * fromJson and toJson both use this one adapter for the two string fields.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cancellationReason")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "deferred")

    override fun fromJson(reader: JsonReader): VasCancellationReason {
        var cancellationReason: String? = null
        var version21AppCancellationCode: String? = null
        var deferred: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key with a JSON null value fails here at once through unexpectedNull. A key
            // that never appears fails after the loop through missingProperty. If a key repeats,
            // the last value read wins.
            when (reader.selectName(options)) {
                0 -> cancellationReason = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cancellationReason", "cancellationReason", reader)
                1 -> version21AppCancellationCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version21AppCancellationCode",
                            "version21AppCancellationCode", reader)
                2 -> deferred = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deferred", "deferred", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked only after the whole object has been read. For example,
        // {"cancellationReason":"x","deferred":true} reads fully, then throws missingProperty for
        // version21AppCancellationCode.
        return VasCancellationReason(
                cancellationReason = cancellationReason
                ?: throw Util.missingProperty("cancellationReason", "cancellationReason", reader),
                version21AppCancellationCode = version21AppCancellationCode
                ?: throw Util.missingProperty("version21AppCancellationCode",
                        "version21AppCancellationCode", reader),
                deferred = deferred ?: throw Util.missingProperty("deferred", "deferred", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: VasCancellationReason?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancellationReason")
        stringAdapter.toJson(writer, value_.cancellationReason)
        writer.name("version21AppCancellationCode")
        stringAdapter.toJson(writer, value_.version21AppCancellationCode)
        writer.name("deferred")
        booleanAdapter.toJson(writer, value_.deferred)
        writer.endObject()
    }

    override fun toString(): String = (
        buildString(43) { append("GeneratedJsonAdapter(VasCancellationReason)") }
        )
}

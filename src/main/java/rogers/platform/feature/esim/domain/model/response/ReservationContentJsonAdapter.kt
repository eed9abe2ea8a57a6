/*
 * Reads and writes ReservationContent as a JSON object through Moshi's streaming API. fromJson
 * walks the object once and routes each recognized key, by its index in the option list, into a
 * local variable. Unknown keys are skipped along with their values, so extra fields do not break
 * parsing. Only isExceeded is required, and the four strings stay null when they are absent or
 * null. toJson emits all five keys in declaration order.
 */
package rogers.platform.feature.esim.domain.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReservationContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservationContent>() {

    /**
     * This order fixes the indexes 0 to 4 that fromJson switches on, so adding a key means adding
     * a matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isExceeded", "status",
            "timestamp", "activationCode", "qrLink")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isExceeded")

    /**
     * This one String adapter serves all four optional string fields, for both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * 21 prefix characters, 18 for ReservationContent and 1 for the parenthesis give the
     * 40-character capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ReservationContent").append(')')
    }

    override fun fromJson(reader: JsonReader): ReservationContent {
        var isExceeded: Boolean? = null
        var status: String? = null
        var timestamp: String? = null
        var activationCode: String? = null
        var qrLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isExceeded = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isExceeded", "isExceeded", reader)
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    activationCode = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    qrLink = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens after endObject, so a body missing isExceeded, for example
        // {"status":"x"}, fails here with missingProperty instead of defaulting to false.
        return ReservationContent(
                isExceeded = isExceeded ?: throw Util.missingProperty("isExceeded", "isExceeded",
                        reader),
                status = status,
                timestamp = timestamp,
                activationCode = activationCode,
                qrLink = qrLink
            )
    }

    override fun toJson(writer: JsonWriter, value_: ReservationContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isExceeded")
        booleanAdapter.toJson(writer, value_.isExceeded)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("activationCode")
        nullableStringAdapter.toJson(writer, value_.activationCode)
        writer.name("qrLink")
        nullableStringAdapter.toJson(writer, value_.qrLink)
        writer.endObject()
    }
}

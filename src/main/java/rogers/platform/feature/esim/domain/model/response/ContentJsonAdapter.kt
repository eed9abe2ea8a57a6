/*
 * Converts Content to and from a JSON object with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option list and collects the values into local variables. It
 * builds the object only after the closing brace. toJson writes all three keys in a fixed order.
 * One Boolean adapter and one nullable String adapter, both taken from the Moshi instance at
 * construction, read and write the values.
 */
package rogers.platform.feature.esim.domain.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {

    /**
     * Indexes here must line up with the when branches in fromJson: 0 is isExceeded, 1 is
     * transactionId and 2 is reasonCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isExceeded",
            "transactionId", "reasonCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isExceeded")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "transactionId")

    /**
     * Capacity 29 is the exact length: 21 for the prefix, 7 for Content and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Content").append(')')
    }

    override fun fromJson(reader: JsonReader): Content {
        var isExceeded: Boolean? = null
        var transactionId: String? = null
        var reasonCode: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key is caught
                    // later by missingProperty.
                    isExceeded = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isExceeded", "isExceeded", reader)
                }
                1 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    reasonCode = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Content(
                isExceeded = isExceeded ?: throw Util.missingProperty("isExceeded", "isExceeded",
                        reader),
                transactionId = transactionId,
                reasonCode = reasonCode
            )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isExceeded")
        booleanAdapter.toJson(writer, value_.isExceeded)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("reasonCode")
        nullableStringAdapter.toJson(writer, value_.reasonCode)
        writer.endObject()
    }
}

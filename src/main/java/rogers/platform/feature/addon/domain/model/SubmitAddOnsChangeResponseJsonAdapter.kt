/*
 * Converts a SubmitAddOnsChangeResponse to and from a JSON object with one key, "changeRequestId",
 * whose string value is handled by Moshi's String adapter. Reading skips any other keys and fails
 * if "changeRequestId" is absent or null. Writing emits only that key.
 */
package rogers.platform.feature.addon.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitAddOnsChangeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitAddOnsChangeResponse>() {

    /**
     * selectName maps "changeRequestId" to 0 and every other key to -1, matching the branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("changeRequestId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "changeRequestId"
    )

    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(SubmitAddOnsChangeResponse)") }

    override fun fromJson(reader: JsonReader): SubmitAddOnsChangeResponse {
        reader.beginObject()
        var changeRequestId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Extra fields in a response, such as {"changeRequestId":"x","status":"ok"},
                    // are skipped with their values, so the server can add fields without breaking
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    changeRequestId = stringAdapter.fromJson(reader)
                    // An explicit "changeRequestId": null fails here rather than producing a
                    // response with a null id. A repeated key keeps the last value.
                    if (changeRequestId == null) {
                        throw Util.unexpectedNull(
                            "changeRequestId",
                            "changeRequestId",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // This check covers an object in which the key never appears, such as {}.
        if (changeRequestId == null) {
            throw Util.missingProperty("changeRequestId", "changeRequestId", reader)
        }
        return SubmitAddOnsChangeResponse(changeRequestId)
    }

    /**
     * A null value throws instead of writing JSON null. Only the changeRequestId field is written.
     */
    override fun toJson(writer: JsonWriter, value_: SubmitAddOnsChangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("changeRequestId")
        stringAdapter.toJson(writer, value_.changeRequestId)
        writer.endObject()
    }
}

/*
 * Converts SubmitAddOnsChangeResponse to and from a JSON object with the single key
 * changeRequestId, using Moshi. fromJson reads that key through a String adapter and skips any
 * other name with its value. toJson always writes the key and rejects a null response.
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitAddOnsChangeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitAddOnsChangeResponse>() {
    /**
     * Index 0 from selectName stands for changeRequestId, so any new key added here needs a
     * matching branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("changeRequestId")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "changeRequestId")

    override fun fromJson(reader: JsonReader): SubmitAddOnsChangeResponse {
        // Stays null when the key is absent from the object.
        var changeRequestId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> changeRequestId = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // response don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubmitAddOnsChangeResponse(changeRequestId = changeRequestId)
    }

    override fun toJson(writer: JsonWriter, value: SubmitAddOnsChangeResponse?) {
        // A null response throws here instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("changeRequestId")
        stringAdapter.toJson(writer, value.changeRequestId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubmitAddOnsChangeResponse)"
}

/*
 * Reads and writes VerifyPinResponse as a JSON object with the keys deviceId and status. Names are
 * matched by index against options, and each value goes to a delegate adapter fetched from Moshi
 * once at construction. The object is built only after endObject, so missing keys end up null.
 * Unknown keys are dropped on read and are not restored on write.
 */
package rogers.platform.service.api.microservices.auth.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import rogers.platform.service.api.base.response.model.Status

public class VerifyPinResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPinResponse>() {
    /**
     * Index 0 maps to deviceId and index 1 to status in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "status")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "deviceId")
    private val nullableStatusAdapter: JsonAdapter<Status> = moshi.adapter<Status>(Status::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): VerifyPinResponse {
        var deviceId: String? = null
        var status: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyPinResponse(
            deviceId = deviceId,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyPinResponse?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VerifyPinResponse")
        append(')')
    }
}

/*
 * Converts ChangeNumberEligibilityResponse to and from a JSON object with status and content keys.
 * The constructor builds the key options and gets a nullable adapter for each field from Moshi.
 * fromJson reads keys into locals and builds the response only after the object closes. toJson
 * writes both keys in a fixed order and hands each value to its field adapter.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.response.model.Status

class ChangeNumberEligibilityResponseJsonAdapter : JsonAdapter<ChangeNumberEligibilityResponse> {
    private val options: JsonReader.Options
    private val nullableStatusAdapter: JsonAdapter<Status?>
    private val nullableChangeNumberEligibilityContentAdapter: JsonAdapter<ChangeNumberEligibilityContent?>

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ChangeNumberEligibilityResponse").append(')')
    }

    constructor(moshi: Moshi) : super() {
        // The order here sets the indexes that selectName returns: status is 0 and content is 1.
        options = JsonReader.Options.of("status", "content")
        nullableStatusAdapter = moshi.adapter(Status::class.java, emptySet(), "status")
        nullableChangeNumberEligibilityContentAdapter = moshi.adapter(ChangeNumberEligibilityContent::class.java, emptySet(), "content")
    }

    override fun fromJson(reader: JsonReader): ChangeNumberEligibilityResponse {
        var status: Status? = null
        var content: ChangeNumberEligibilityContent? = null
        reader.beginObject()
        // Keys may arrive in any order. Unknown keys are skipped, and a key missing from the JSON
        // leaves its field null.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> {
                status = nullableStatusAdapter.fromJson(reader)

            }
            1 -> {
                content = nullableChangeNumberEligibilityContentAdapter.fromJson(reader)

            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return ChangeNumberEligibilityResponse(status, content)
    }

    override fun toJson(writer: JsonWriter, value_: ChangeNumberEligibilityResponse?) {
        // A null response is rejected here. Wrapping this adapter with nullSafe() handles null
        // instead.
        if (value_ == null) {
            throw (NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))

        }
        writer.beginObject()
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)

        writer.name("content")
        nullableChangeNumberEligibilityContentAdapter.toJson(writer, value_.content)

        writer.endObject()
    }
}

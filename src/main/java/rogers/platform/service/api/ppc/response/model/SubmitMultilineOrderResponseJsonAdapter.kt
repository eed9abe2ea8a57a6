/*
 * Converts a SubmitMultilineOrderResponse to and from a JSON object with the keys customerBan and
 * status. Reading fills two locals from matched keys, skips all others, and builds the response.
 * Neither field is required, so absent keys and JSON nulls both become null. Writing always emits
 * both keys in the same order.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SubmitMultilineOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitMultilineOrderResponse>() {
    /**
     * Index 0 is customerBan and 1 is status, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerBan", "status")

    /**
     * This one nullable String adapter serves both fields, since both are String? in the model.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "customerBan")

    override fun fromJson(reader: JsonReader): SubmitMultilineOrderResponse {
        var customerBan: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerBan = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched key was not consumed by selectName, so it is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No checks are needed here; for example {} yields a response whose customerBan and status
        // are both null.
        return SubmitMultilineOrderResponse(
                customerBan = customerBan,
                status = status
        )
    }

    /**
     * Writing a null response is refused; callers must wrap the adapter with nullSafe for that.
     */
    override fun toJson(writer: JsonWriter, value_: SubmitMultilineOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerBan")
        nullableStringAdapter.toJson(writer, value_.customerBan)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubmitMultilineOrderResponse)"

}

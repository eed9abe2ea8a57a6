/*
 * Converts AddTopUpRequest to and from a JSON object with a single required topUpCode string.
 * fromJson reads names through the options table, hands the value to a String adapter and skips
 * any other key. It builds the request only after the object closes. toJson writes the one field
 * back.
 */
package rogers.platform.feature.topup.api.topup.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddTopUpRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddTopUpRequest>() {
    /**
     * selectName returns 0 for topUpCode and -1 for any other name, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topUpCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "topUpCode")

    override fun toString(): String = "GeneratedJsonAdapter(AddTopUpRequest)"

    override fun fromJson(reader: JsonReader): AddTopUpRequest {
        // Stays null until the key is read, so after the loop null means the key never appeared.
        var topUpCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    topUpCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "topUpCode",
                            "topUpCode",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null value fails during the read with unexpectedNull, while an absent key fails
        // here with missingProperty.
        return AddTopUpRequest(
            topUpCode = topUpCode
                ?: throw Util.missingProperty("topUpCode", "topUpCode", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AddTopUpRequest?,
    ) {
        // Callers that need to write a null must wrap this adapter with nullSafe() instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topUpCode")
        stringAdapter.toJson(writer, value_.topUpCode)
        writer.endObject()
    }
}

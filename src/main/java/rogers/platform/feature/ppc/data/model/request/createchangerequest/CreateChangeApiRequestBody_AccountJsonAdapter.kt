/*
 * Converts CreateChangeApiRequestBody.Account to and from a JSON object with two required string
 * keys, "type" and "subType". fromJson holds each value in a local nullable and builds the Account
 * only after the closing brace, so the keys may come in any order. toJson writes both keys, always
 * in the same order, through one shared string adapter.
 */
package rogers.platform.feature.ppc.data.model.request.createchangerequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateChangeApiRequestBody_AccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateChangeApiRequestBody.Account>() {
    /**
     * selectName returns a key's position in this list, so 0 means "type" and 1 means "subType";
     * reordering it would misroute values unless the when branches are changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "subType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CreateChangeApiRequestBody.Account").append(')') }

    override fun fromJson(reader: JsonReader): CreateChangeApiRequestBody.Account {
        var type: String? = null
        var subType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"type":"a","type":"b"} yields type
            // "b".
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null)
                        // An explicit JSON null fails here at once, while a key that never appears
                        // fails later in missingProperty.
                        throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    subType = stringAdapter.fromJson(reader)
                    if (subType == null)
                        throw Util.unexpectedNull("subType", "subType", reader)
                }

                -1 -> {
                    // Unknown keys are dropped together with their values, including nested
                    // objects or arrays, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateChangeApiRequestBody.Account(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            subType = subType ?: throw Util.missingProperty("subType", "subType", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateChangeApiRequestBody.Account?) {
        if (value_ == null)
            // Only non-null Accounts are written; a nullable field must use a nullSafe wrapper
            // around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("subType")
        stringAdapter.toJson(writer, value_.subType)
        writer.endObject()
    }
}

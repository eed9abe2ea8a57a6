/*
 * Reads and writes CreateChangeApiRequestBody.AddonOrDiscount as a JSON object with two required
 * strings, "action" and "code". Parsing loops over the keys in whatever order they arrive, keeps
 * the last value seen for each, and builds the object only once the object has closed and both
 * keys were found. Writing emits "action" and then "code" through the same string adapter that
 * parsing uses.
 */
package rogers.platform.feature.ppc.data.model.request.createchangerequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateChangeApiRequestBody_AddonOrDiscountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateChangeApiRequestBody.AddonOrDiscount>() {
    /**
     * The position of each name is the branch number used below: 0 is "action" and 1 is "code".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "code")

    /**
     * Both fields are plain strings, so this single adapter reads and writes both.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("CreateChangeApiRequestBody.AddonOrDiscount").append(')') }

    override fun fromJson(reader: JsonReader): CreateChangeApiRequestBody.AddonOrDiscount {
        var action: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null)
                        // A present key with a null value is rejected here, before any later keys
                        // are read.
                        throw Util.unexpectedNull("action", "action", reader)
                }

                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null)
                        throw Util.unexpectedNull("code", "code", reader)
                }

                -1 -> {
                    // Any key outside the two known names is skipped along with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, so missingProperty names it and parsing
        // fails instead of building a partial object.
        return CreateChangeApiRequestBody.AddonOrDiscount(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateChangeApiRequestBody.AddonOrDiscount?) {
        if (value_ == null)
            // Writing a null value is refused; callers that need null output must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}

/*
 * Maps UpdateContent to and from a JSON object using Moshi's streaming reader and writer. Unlike
 * the other content adapters, both fields are required strings. fromJson rejects a JSON null as
 * soon as it is read and rejects a missing key once the object closes, while unknown keys are
 * skipped. toJson writes simType first, then activationCode.
 */
package rogers.platform.feature.esim.domain.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateContent>() {

    /**
     * Index 0 is simType and index 1 is activationCode, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("simType", "activationCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "simType")

    /**
     * 35 equals 21 prefix characters plus 13 for UpdateContent plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UpdateContent").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateContent {
        var simType: String? = null
        var activationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    simType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simType",
                            "simType", reader)
                }
                1 -> {
                    activationCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("activationCode", "activationCode", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are absent the error names simType.
        return UpdateContent(
                simType = simType ?: throw Util.missingProperty("simType", "simType", reader),
                activationCode = activationCode ?: throw Util.missingProperty("activationCode",
                        "activationCode", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("simType")
        stringAdapter.toJson(writer, value_.simType)
        writer.name("activationCode")
        stringAdapter.toJson(writer, value_.activationCode)
        writer.endObject()
    }
}

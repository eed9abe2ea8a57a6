/*
 * Converts an add-on entry holding a type, a code and a name object. Both strings share one String
 * adapter, and the name is decoded by the NameAndLegal adapter, whose result the localizedText
 * extension turns into display text.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderUpgradeSummaryResponse_AddonInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderUpgradeSummaryResponse.AddonInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "code", "name")

    /**
     * Resolved under the name type but used for both the type and code fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nameAndLegalAdapter: JsonAdapter<OrderUpgradeSummaryResponse.NameAndLegal?> = moshi.adapter(
        OrderUpgradeSummaryResponse.NameAndLegal::class.java, emptySet(),
        "name"
    )

    override fun fromJson(reader: JsonReader): OrderUpgradeSummaryResponse.AddonInfo {
        var type: String? = null
        var code: String? = null
        var name: OrderUpgradeSummaryResponse.NameAndLegal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object overwrites the earlier value, and unmatched keys are
            // skipped together with their nested content.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> name = nameAndLegalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OrderUpgradeSummaryResponse.AddonInfo(
            type = type,
            code = code,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderUpgradeSummaryResponse.AddonInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output always lists type, code and name in that order, whatever order the input used.
        writer.beginObject()
        writer.name("type").apply { stringAdapter.toJson(writer, value.type) }
        writer.name("code").apply { stringAdapter.toJson(writer, value.code) }
        writer.name("name").apply { nameAndLegalAdapter.toJson(writer, value.name) }
        writer.endObject()
    }

    override fun toString(): String {
        // 59 = 20 + 2 + 37.
        return buildString(59) {
            append("GeneratedJsonAdapter")
            append('(')
            append("OrderUpgradeSummaryResponse.AddonInfo")
            append(')')
        }
    }
}

/*
 * Converts a JSON object with "en", "fr" and "legal" keys to and from
 * OrderUpgradeSummaryResponse.NameAndLegal. Both language strings go through one shared string
 * adapter, while the nested "legal" object is handed to the adapter moshi supplies for
 * LocalizedText. An absent key leaves its field null, and a repeated key keeps its last value.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderUpgradeSummaryResponse_NameAndLegalJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderUpgradeSummaryResponse.NameAndLegal>() {
    /**
     * Positions here are the branch numbers in fromJson: "en" is 0, "fr" is 1 and "legal" is 2, so
     * reordering the names means renumbering the branches.
     */
    private val options = JsonReader.Options.of("en", "fr", "legal")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "en")
    private val legalAdapter = moshi.adapter<OrderUpgradeSummaryResponse.LocalizedText?>(
        OrderUpgradeSummaryResponse.LocalizedText::class.java,
        emptySet(),
        "legal"
    )

    override fun fromJson(reader: JsonReader): OrderUpgradeSummaryResponse.NameAndLegal {
        var en: String? = null
        var fr: String? = null
        var legal: OrderUpgradeSummaryResponse.LocalizedText? = null

        // Anything other than an object at this point, including a JSON null, makes beginObject
        // throw rather than produce a null result.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> en = stringAdapter.fromJson(reader)
                1 -> fr = stringAdapter.fromJson(reader)
                2 -> legal = legalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderUpgradeSummaryResponse.NameAndLegal(en, fr, legal)
    }

    override fun toJson(writer: JsonWriter, value_: OrderUpgradeSummaryResponse.NameAndLegal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value_.fr)
        writer.name("legal")
        legalAdapter.toJson(writer, value_.legal)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.NameAndLegal").append(')')
    }
}

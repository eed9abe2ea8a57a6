/*
 * Reads and writes the JSON object for MarketPlansResponse.Price, which holds a string name and a
 * nested dutyFreeAmount object. Both sub-adapters come from the Moshi instance passed in, so the
 * DutyFreeAmount format is whatever that instance resolves. fromJson walks the object key by key
 * and skips unknown keys. toJson writes both keys back in a fixed order.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarketPlansResponse_PriceJsonAdapter(moshi: Moshi):
        JsonAdapter<MarketPlansResponse.Price>() {
    /**
     * Position in this list is the index selectName returns: 0 for name, 1 for dutyFreeAmount and
     * -1 for any other key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name", "dutyFreeAmount")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    val dutyFreeAmountAdapter: JsonAdapter<MarketPlansResponse.DutyFreeAmount?> =
            moshi.adapter(MarketPlansResponse.DutyFreeAmount::class.java, emptySet(), "dutyFreeAmount")

    override fun fromJson(reader: JsonReader): MarketPlansResponse.Price {
        var name: String? = null
        var dutyFreeAmount: MarketPlansResponse.DutyFreeAmount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> dutyFreeAmount = dutyFreeAmountAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue after skipName discards the whole value, nested objects included,
                    // which keeps the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarketPlansResponse.Price(
                name = name,
                dutyFreeAmount = dutyFreeAmount
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketPlansResponse.Price?) {
        // Passing null here throws instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("dutyFreeAmount")
        dutyFreeAmountAdapter.toJson(writer, value_.dutyFreeAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MarketPlansResponse.Price").append(')') }
}

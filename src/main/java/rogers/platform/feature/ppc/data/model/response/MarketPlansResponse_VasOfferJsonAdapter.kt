/*
 * Reads and writes the JSON object for MarketPlansResponse.VasOffer: a string code plus name and
 * legal, which are both nested LegalText objects. A single LegalText adapter, fetched once from
 * the Moshi instance, decodes and encodes both name and legal, so any change to that adapter
 * affects both keys. Unknown keys are skipped while reading, and writing emits code, name and
 * legal in that order.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarketPlansResponse_VasOfferJsonAdapter(moshi: Moshi):
        JsonAdapter<MarketPlansResponse.VasOffer>() {
    /**
     * selectName returns 0, 1 or 2 following this order, and the when branches in fromJson depend
     * on it.
     */
    val options: JsonReader.Options = JsonReader.Options.of("code", "name", "legal")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    val legalTextAdapter: JsonAdapter<MarketPlansResponse.LegalText?> =
            moshi.adapter(MarketPlansResponse.LegalText::class.java, emptySet(), "name")

    /**
     * A missing key leaves its value null in the built VasOffer; a repeated key keeps the last
     * value read.
     */
    override fun fromJson(reader: JsonReader): MarketPlansResponse.VasOffer {
        var code: String? = null
        var name: MarketPlansResponse.LegalText? = null
        var legal: MarketPlansResponse.LegalText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> name = legalTextAdapter.fromJson(reader)
                2 -> legal = legalTextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarketPlansResponse.VasOffer(
                code = code,
                name = name,
                legal = legal
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketPlansResponse.VasOffer?) {
        // A null value_ throws; callers that need null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        legalTextAdapter.toJson(writer, value_.name)
        writer.name("legal")
        legalTextAdapter.toJson(writer, value_.legal)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MarketPlansResponse.VasOffer").append(')') }
}

/*
 * Reads and writes the JSON object for MarketPlansResponse.PlanName, whose keys are en, fr and
 * legal. fromJson matches each key against options. It sends en and fr through one shared String
 * adapter and legal through a LegalText adapter from the same Moshi instance, then builds the
 * object once the whole JSON object is consumed. toJson emits the three keys in a fixed order
 * through those same adapters.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarketPlansResponse_PlanNameJsonAdapter(moshi: Moshi):
        JsonAdapter<MarketPlansResponse.PlanName>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, so reordering these names means reordering
     * the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("en", "fr", "legal")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "en")

    val legalTextAdapter: JsonAdapter<MarketPlansResponse.LegalText?> =
            moshi.adapter(MarketPlansResponse.LegalText::class.java, emptySet(), "legal")

    /**
     * A key missing from the input leaves its local null, and a key repeated in the input keeps
     * the last value read.
     */
    override fun fromJson(reader: JsonReader): MarketPlansResponse.PlanName {
        var en: String? = null
        var fr: String? = null
        var legal: MarketPlansResponse.LegalText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> en = stringAdapter.fromJson(reader)
                1 -> fr = stringAdapter.fromJson(reader)
                2 -> legal = legalTextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarketPlansResponse.PlanName(
                en = en,
                fr = fr,
                legal = legal
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketPlansResponse.PlanName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value_.fr)
        writer.name("legal")
        legalTextAdapter.toJson(writer, value_.legal)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MarketPlansResponse.PlanName").append(')') }
}

/*
 * Maps PlanName, which holds English and French strings plus a nested LegalText, to and from JSON
 * through Moshi. fromJson fills three nullable locals from keys matched against options and builds
 * PlanName from them. toJson writes the same three keys in the same order.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.LegalText
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.PlanName

class WirelessOfferResponse_PlanNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanName>() {

    /**
     * This adapter is shared by en and fr. A key that is missing or null leaves that property
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "en")
    private val nullableLegalTextAdapter: JsonAdapter<LegalText?> =
        moshi.adapter(LegalText::class.java, emptySet(), "legal")

    override fun fromJson(reader: JsonReader): PlanName {
        reader.beginObject()
        var en: String? = null
        var fr: String? = null
        var legal: LegalText? = null
        while (reader.hasNext()) {
            // An index of -1 marks a key outside options, and that key is skipped with its value,
            // so any other key is neither stored nor treated as an error.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> en = nullableStringAdapter.fromJson(reader)
                1 -> fr = nullableStringAdapter.fromJson(reader)
                2 -> legal = nullableLegalTextAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PlanName(en = en, fr = fr, legal = legal)
    }

    /**
     * Throws on a null PlanName instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PlanName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en"); nullableStringAdapter.toJson(writer, value_.en)
        writer.name("fr"); nullableStringAdapter.toJson(writer, value_.fr)
        writer.name("legal"); nullableLegalTextAdapter.toJson(writer, value_.legal)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WirelessOfferResponse.PlanName)"

    private companion object {
        /**
         * Indices 0, 1 and 2 select the en, fr and legal branches in fromJson.
         */
        val options: JsonReader.Options = JsonReader.Options.of("en", "fr", "legal")
    }
}

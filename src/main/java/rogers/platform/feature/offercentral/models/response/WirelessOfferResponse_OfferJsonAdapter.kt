/*
 * Converts a single offer between JSON and the Offer model with Moshi. Reading walks the object's
 * keys once and matches each against the options table. Each value goes to a delegate adapter that
 * Moshi supplies at construction, one per value type. Writing emits the same eleven keys in a
 * fixed order through the same delegates. The options table and the index branches in fromJson
 * share one order, so a key's position in the table decides which local it fills. The contents of
 * LocalizedText, ImageAsset and Plan values are left to the adapters Moshi resolves for those
 * types.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.ImageAsset
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.LocalizedText
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.Offer
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.Plan

class WirelessOfferResponse_OfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Offer>() {

    /**
     * One delegate serves every field of its type, and the name passed is just the first field
     * that uses it. This String adapter also reads and writes offerSubType,
     * formattedSubscriptionId, tvmPriority and tvmPriorityName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "offerType")
    private val nullableLocalizedTextAdapter: JsonAdapter<LocalizedText?> =
        moshi.adapter(LocalizedText::class.java, emptySet(), "title")
    private val nullableImageAssetAdapter: JsonAdapter<ImageAsset?> =
        moshi.adapter(ImageAsset::class.java, emptySet(), "imageAssets")
    private val nullablePlanAdapter: JsonAdapter<Plan?> =
        moshi.adapter(Plan::class.java, emptySet(), "plan")

    /**
     * Every local starts as null, so a key missing from the JSON leaves the matching Offer
     * property null. A key that appears twice keeps the later value, because each branch simply
     * overwrites.
     */
    override fun fromJson(reader: JsonReader): Offer {
        reader.beginObject()
        var offerType: String? = null
        var offerSubType: String? = null
        var title: LocalizedText? = null
        var body: LocalizedText? = null
        var ctaText: LocalizedText? = null
        var ctaURL: LocalizedText? = null
        var imageAssets: ImageAsset? = null
        var plan: Plan? = null
        var formattedSubscriptionId: String? = null
        var tvmPriority: String? = null
        var tvmPriorityName: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 if the key is not in the table.
            // For example, "ctaUrl" yields 5 and fills ctaURL. An unknown key has its name and
            // value skipped together, which keeps the reader aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> offerType = nullableStringAdapter.fromJson(reader)
                1 -> offerSubType = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableLocalizedTextAdapter.fromJson(reader)
                3 -> body = nullableLocalizedTextAdapter.fromJson(reader)
                4 -> ctaText = nullableLocalizedTextAdapter.fromJson(reader)
                5 -> ctaURL = nullableLocalizedTextAdapter.fromJson(reader)
                6 -> imageAssets = nullableImageAssetAdapter.fromJson(reader)
                7 -> plan = nullablePlanAdapter.fromJson(reader)
                8 -> formattedSubscriptionId = nullableStringAdapter.fromJson(reader)
                9 -> tvmPriority = nullableStringAdapter.fromJson(reader)
                10 -> tvmPriorityName = nullableStringAdapter.fromJson(reader)
            }
        }
        // This consumes the closing brace, so an enclosing adapter can continue with the token
        // that follows this object.
        reader.endObject()
        return Offer(
            offerType = offerType,
            offerSubType = offerSubType,
            title = title,
            body = body,
            ctaText = ctaText,
            ctaURL = ctaURL,
            imageAssets = imageAssets,
            plan = plan,
            formattedSubscriptionId = formattedSubscriptionId,
            tvmPriority = tvmPriority,
            tvmPriorityName = tvmPriorityName
        )
    }

    /**
     * A null Offer is rejected with an exception rather than written as JSON null. Null properties
     * are still passed to the delegates, and Moshi's writer drops those name/null pairs unless
     * serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: Offer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerType"); nullableStringAdapter.toJson(writer, value_.offerType)
        writer.name("offerSubType"); nullableStringAdapter.toJson(writer, value_.offerSubType)
        writer.name("title"); nullableLocalizedTextAdapter.toJson(writer, value_.title)
        writer.name("body"); nullableLocalizedTextAdapter.toJson(writer, value_.body)
        writer.name("ctaText"); nullableLocalizedTextAdapter.toJson(writer, value_.ctaText)
        // The key is spelled "ctaUrl" while the property is ctaURL. This spelling must match the
        // entry in options, or an Offer that is written out would not read back into ctaURL.
        writer.name("ctaUrl"); nullableLocalizedTextAdapter.toJson(writer, value_.ctaURL)
        writer.name("imageAssets"); nullableImageAssetAdapter.toJson(writer, value_.imageAssets)
        writer.name("plan"); nullablePlanAdapter.toJson(writer, value_.plan)
        writer.name("formattedSubscriptionId"); nullableStringAdapter.toJson(writer, value_.formattedSubscriptionId)
        writer.name("tvmPriority"); nullableStringAdapter.toJson(writer, value_.tvmPriority)
        writer.name("tvmPriorityName"); nullableStringAdapter.toJson(writer, value_.tvmPriorityName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WirelessOfferResponse.Offer)"

    private companion object {
        /**
         * The order here is the index contract for the when branches in fromJson. Inserting or
         * reordering a name shifts the index of every later key.
         */
        val options: JsonReader.Options = JsonReader.Options.of(
            "offerType", "offerSubType", "title", "body", "ctaText",
            "ctaUrl", "imageAssets", "plan",
            "formattedSubscriptionId", "tvmPriority", "tvmPriorityName"
        )
    }
}

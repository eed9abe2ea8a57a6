/*
 * Reads and writes Offer as a JSON object using Moshi. fromJson gathers each known key into a
 * local nullable variable and builds Offer at the end. Along the way the six String fields are
 * checked: an explicit JSON null fails at once through unexpectedNull, and a key that never
 * appeared fails through missingProperty. The display name, the numbers and the features pass
 * through as null when absent. Child adapters are created once per instance from the supplied
 * Moshi and reused on every call. toJson emits all eleven keys in declaration order.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
    /**
     * Positions in this list are the indexes that selectName returns, so any reorder must be
     * matched in the when in fromJson. For example, "price" is index 7 and "features" is index 10.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subNumber", "type", "id", "externalId", "bpoType",
            "bpoTypeForAnalytics", "displayName", "price", "duration", "discountValue", "features")

    /**
     * One non-null String adapter serves all six required string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subNumber")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
        moshi.adapter(Description::class.java, emptySet(), "displayName")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so a JSON null can become a
     * Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "price")

    /**
     * The adapter is built for List<OfferFeature>, so each element is decoded through the adapter
     * Moshi holds for OfferFeature.
     */
    private val nullableListOfOfferFeatureAdapter: JsonAdapter<List<OfferFeature>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OfferFeature::class.java),
            emptySet(), "features")

    override fun fromJson(reader: JsonReader): Offer {
        // Every local starts as null. A null after the loop means the key was never seen, which is
        // how missing required keys are detected.
        var subNumber: String? = null
        var type: String? = null
        var id: String? = null
        var externalId: String? = null
        var bpoType: String? = null
        var bpoTypeForAnalytics: String? = null
        var displayName: Description? = null
        var price: Int? = null
        var duration: Int? = null
        var discountValue: Int? = null
        var features: List<OfferFeature>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null is rejected here instead of being left
                // unset.
                0 -> subNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subNumber",
                    "subNumber", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
                    "externalId", reader)
                4 -> bpoType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bpoType",
                    "bpoType", reader)
                5 -> bpoTypeForAnalytics =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bpoTypeForAnalytics",
                            "bpoTypeForAnalytics", reader)
                6 -> displayName = nullableDescriptionAdapter.fromJson(reader)
                7 -> price = nullableIntAdapter.fromJson(reader)
                8 -> duration = nullableIntAdapter.fromJson(reader)
                9 -> discountValue = nullableIntAdapter.fromJson(reader)
                10 -> features = nullableListOfOfferFeatureAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped with both name and value, so the object may
                    // carry extra fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object has been consumed. For example,
        // JSON without "id" reaches this point with id still null and throws missingProperty for
        // id. A duplicate key simply overwrites the earlier value.
        return Offer(
            subNumber = subNumber ?: throw Util.missingProperty("subNumber", "subNumber",
                reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            externalId = externalId ?: throw Util.missingProperty("externalId",
                "externalId", reader),
            bpoType = bpoType ?: throw Util.missingProperty("bpoType", "bpoType",
                reader),
            bpoTypeForAnalytics = bpoTypeForAnalytics
                ?: throw Util.missingProperty("bpoTypeForAnalytics",
                    "bpoTypeForAnalytics",
                    reader),
            displayName = displayName,
            price = price,
            duration = duration,
            discountValue = discountValue,
            features = features
        )
    }

    override fun toJson(writer: JsonWriter, value_: Offer?) {
        // Nulls are refused here; wrap the adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subNumber")
        stringAdapter.toJson(writer, value_.subNumber)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("bpoType")
        stringAdapter.toJson(writer, value_.bpoType)
        writer.name("bpoTypeForAnalytics")
        stringAdapter.toJson(writer, value_.bpoTypeForAnalytics)
        writer.name("displayName")
        nullableDescriptionAdapter.toJson(writer, value_.displayName)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("discountValue")
        nullableIntAdapter.toJson(writer, value_.discountValue)
        // Whether a null optional field is written as JSON null or dropped along with its name
        // depends on the writer's serializeNulls setting.
        writer.name("features")
        nullableListOfOfferFeatureAdapter.toJson(writer, value_.features)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Offer)"

}

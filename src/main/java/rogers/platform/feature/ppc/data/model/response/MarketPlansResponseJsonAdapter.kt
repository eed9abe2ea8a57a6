/*
 * Converts MarketPlansResponse to and from JSON with the keys ppcPlanOfferUUID and plans.
 * ppcPlanOfferUUID is optional. plans is required: reading fails with a JsonDataException from
 * Moshi's Util when the key is missing or its value is null. Each plan is read by a list adapter
 * that delegates to the Plan adapter. Writing emits both keys in a fixed order.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MarketPlansResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MarketPlansResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ppcPlanOfferUUID", "plans")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "ppcPlanOfferUUID")

    /**
     * Unlike the nullable adapters elsewhere, this list type is non-null, matching the non-null
     * plans property.
     */
    private val listOfPlanAdapter: JsonAdapter<List<MarketPlansResponse.Plan>> =
            moshi.adapter<List<MarketPlansResponse.Plan>>(Types.newParameterizedType(List::class.java,
                    MarketPlansResponse.Plan::class.java), emptySet(), "plans")

    override fun toString(): String = "GeneratedJsonAdapter(MarketPlansResponse)"

    override fun fromJson(reader: JsonReader): MarketPlansResponse {
        var ppcPlanOfferUUID: String? = null
        var plans: List<MarketPlansResponse.Plan>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ppcPlanOfferUUID = nullableStringAdapter.fromJson(reader)
                // An explicit null fails here. For example, {"plans":null} throws unexpectedNull,
                // while {"plans":[]} gives an empty list.
                1 -> plans = listOfPlanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plans", "plans",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The loop ends with plans still null only if the key never appeared. For example,
        // {"ppcPlanOfferUUID":"x"} alone throws missingProperty.
        return MarketPlansResponse(ppcPlanOfferUUID, plans ?: throw Util.missingProperty("plans", "plans",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: MarketPlansResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ppcPlanOfferUUID")
        nullableStringAdapter.toJson(writer, value_.ppcPlanOfferUUID)
        writer.name("plans")
        listOfPlanAdapter.toJson(writer, value_.plans)
        writer.endObject()
    }
}

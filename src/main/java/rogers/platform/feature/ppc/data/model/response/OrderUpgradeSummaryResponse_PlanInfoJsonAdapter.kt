/*
 * Converts a plan description, a JSON object with nine keys, to and from
 * OrderUpgradeSummaryResponse.PlanInfo. Four plain text keys share one string adapter. The nested
 * "name", "data" and "talk" objects go to the adapters moshi supplies for NameAndLegal, DataInfo
 * and TalkInfo, and the "features" and "price" arrays are decoded through list adapters. fromJson
 * collects values in locals and builds the plan once the object ends, and toJson writes the nine
 * keys back in options order.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class OrderUpgradeSummaryResponse_PlanInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderUpgradeSummaryResponse.PlanInfo>() {
    /**
     * Indexes run from 0 for "code" to 8 for "price" and are matched by the when branches in
     * fromJson, so a new key needs both an entry here and a branch with its index.
     */
    private val options = JsonReader.Options.of(
        "code",
        "skuId",
        "productCategory",
        "name",
        "sharingType",
        "data",
        "talk",
        "features",
        "price"
    )
    /**
     * Serves code, skuId, productCategory and sharingType alike; "code" is just the name given
     * when the adapter was created.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "code")
    private val nameAndLegalAdapter = moshi.adapter<OrderUpgradeSummaryResponse.NameAndLegal?>(
        OrderUpgradeSummaryResponse.NameAndLegal::class.java,
        emptySet(),
        "name"
    )
    private val dataInfoAdapter = moshi.adapter<OrderUpgradeSummaryResponse.DataInfo?>(
        OrderUpgradeSummaryResponse.DataInfo::class.java,
        emptySet(),
        "data"
    )
    private val talkInfoAdapter = moshi.adapter<OrderUpgradeSummaryResponse.TalkInfo?>(
        OrderUpgradeSummaryResponse.TalkInfo::class.java,
        emptySet(),
        "talk"
    )
    private val featuresAdapter = moshi.adapter<List<OrderUpgradeSummaryResponse.FeatureInfo>?>(
        Types.newParameterizedType(List::class.java, OrderUpgradeSummaryResponse.FeatureInfo::class.java),
        emptySet(),
        "features"
    )
    /**
     * Declared as a nullable list of PriceInfo, matching the nullable local it fills and the value
     * it writes.
     */
    private val priceAdapter = moshi.adapter<List<OrderUpgradeSummaryResponse.PriceInfo>?>(
        Types.newParameterizedType(List::class.java, OrderUpgradeSummaryResponse.PriceInfo::class.java),
        emptySet(),
        "price"
    )

    override fun fromJson(reader: JsonReader): OrderUpgradeSummaryResponse.PlanInfo {
        var code: String? = null
        var skuId: String? = null
        var productCategory: String? = null
        var name: OrderUpgradeSummaryResponse.NameAndLegal? = null
        var sharingType: String? = null
        var data: OrderUpgradeSummaryResponse.DataInfo? = null
        var talk: OrderUpgradeSummaryResponse.TalkInfo? = null
        var features: List<OrderUpgradeSummaryResponse.FeatureInfo>? = null
        var price: List<OrderUpgradeSummaryResponse.PriceInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"code": "A", "data": {}, "unknown": true} matches 0 and then 5, skips the
            // unknown pair, and yields a plan with only code and data set and every other field
            // null.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> skuId = stringAdapter.fromJson(reader)
                2 -> productCategory = stringAdapter.fromJson(reader)
                3 -> name = nameAndLegalAdapter.fromJson(reader)
                4 -> sharingType = stringAdapter.fromJson(reader)
                5 -> data = dataInfoAdapter.fromJson(reader)
                6 -> talk = talkInfoAdapter.fromJson(reader)
                7 -> features = featuresAdapter.fromJson(reader)
                8 -> price = priceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderUpgradeSummaryResponse.PlanInfo(
            code = code,
            skuId = skuId,
            productCategory = productCategory,
            name = name,
            sharingType = sharingType,
            data = data,
            talk = talk,
            features = features,
            price = price
        )
    }

    /**
     * Every key is named even when its field is null; the delegate adapters and the writer's null
     * handling decide what is emitted for such fields.
     */
    override fun toJson(writer: JsonWriter, value_: OrderUpgradeSummaryResponse.PlanInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("skuId")
        stringAdapter.toJson(writer, value_.skuId)
        writer.name("productCategory")
        stringAdapter.toJson(writer, value_.productCategory)
        writer.name("name")
        nameAndLegalAdapter.toJson(writer, value_.name)
        writer.name("sharingType")
        stringAdapter.toJson(writer, value_.sharingType)
        writer.name("data")
        dataInfoAdapter.toJson(writer, value_.data)
        writer.name("talk")
        talkInfoAdapter.toJson(writer, value_.talk)
        writer.name("features")
        featuresAdapter.toJson(writer, value_.features)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    /**
     * Capacity 58 is exactly the label length: 21 for the prefix, 36 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.PlanInfo").append(')')
    }
}

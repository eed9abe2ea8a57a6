/*
 * Converts one order line, given as a JSON object, to and from
 * OrderUpgradeSummaryResponse.OrderItem by handing each key to a child adapter. The subscription
 * number goes to a string adapter, a single PlanInfo adapter serves both the current and the new
 * plan, and list adapters handle discounts, add-ons and ineligible offers. fromJson collects
 * values into locals while it scans the keys and builds the item only after endObject, so a read
 * that fails midway throws before any item exists. toJson writes the six keys in the same order as
 * options.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class OrderUpgradeSummaryResponse_OrderItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderUpgradeSummaryResponse.OrderItem>() {
    /**
     * Each name's position is its branch number in fromJson, from 0 for "subscriptionNumber" to 5
     * for "inEligibleOffers", and the two must stay aligned.
     */
    private val options = JsonReader.Options.of(
        "subscriptionNumber",
        "currentPlan",
        "newPlan",
        "discounts",
        "addOns",
        "inEligibleOffers"
    )
    private val subscriptionNumberAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "subscriptionNumber")
    /**
     * Created once and shared by "currentPlan" and "newPlan" because both hold the same type;
     * "currentPlan" is only the name passed when it was created.
     */
    private val planInfoAdapter = moshi.adapter<OrderUpgradeSummaryResponse.PlanInfo?>(
        OrderUpgradeSummaryResponse.PlanInfo::class.java,
        emptySet(),
        "currentPlan"
    )
    /**
     * Each list adapter is built from a parameterized List type, which tells moshi the element
     * type to decode every array entry into.
     */
    private val discountsAdapter = moshi.adapter<List<OrderUpgradeSummaryResponse.DiscountInfo>?>(
        Types.newParameterizedType(List::class.java, OrderUpgradeSummaryResponse.DiscountInfo::class.java),
        emptySet(),
        "discounts"
    )
    private val addOnsAdapter = moshi.adapter<List<OrderUpgradeSummaryResponse.AddonInfo>?>(
        Types.newParameterizedType(List::class.java, OrderUpgradeSummaryResponse.AddonInfo::class.java),
        emptySet(),
        "addOns"
    )
    private val inEligibleOffersAdapter = moshi.adapter<List<OrderUpgradeSummaryResponse.InEligibleOffer>?>(
        Types.newParameterizedType(List::class.java, OrderUpgradeSummaryResponse.InEligibleOffer::class.java),
        emptySet(),
        "inEligibleOffers"
    )

    override fun fromJson(reader: JsonReader): OrderUpgradeSummaryResponse.OrderItem {
        var subscriptionNumber: String? = null
        var currentPlan: OrderUpgradeSummaryResponse.PlanInfo? = null
        var newPlan: OrderUpgradeSummaryResponse.PlanInfo? = null
        var discounts: List<OrderUpgradeSummaryResponse.DiscountInfo>? = null
        var addOns: List<OrderUpgradeSummaryResponse.AddonInfo>? = null
        var inEligibleOffers: List<OrderUpgradeSummaryResponse.InEligibleOffer>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys can arrive in any order. A key repeated in the input overwrites the earlier
            // value, and a missing key leaves its field null.
            when (reader.selectName(options)) {
                0 -> subscriptionNumber = subscriptionNumberAdapter.fromJson(reader)
                1 -> currentPlan = planInfoAdapter.fromJson(reader)
                2 -> newPlan = planInfoAdapter.fromJson(reader)
                3 -> discounts = discountsAdapter.fromJson(reader)
                4 -> addOns = addOnsAdapter.fromJson(reader)
                5 -> inEligibleOffers = inEligibleOffersAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments bind each local to its constructor parameter by name, so a change in the
        // constructor's parameter order cannot swap fields here.
        return OrderUpgradeSummaryResponse.OrderItem(
            subscriptionNumber = subscriptionNumber,
            currentPlan = currentPlan,
            newPlan = newPlan,
            discounts = discounts,
            addOns = addOns,
            inEligibleOffers = inEligibleOffers
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderUpgradeSummaryResponse.OrderItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionNumber")
        subscriptionNumberAdapter.toJson(writer, value_.subscriptionNumber)
        writer.name("currentPlan")
        planInfoAdapter.toJson(writer, value_.currentPlan)
        writer.name("newPlan")
        planInfoAdapter.toJson(writer, value_.newPlan)
        writer.name("discounts")
        discountsAdapter.toJson(writer, value_.discounts)
        writer.name("addOns")
        addOnsAdapter.toJson(writer, value_.addOns)
        writer.name("inEligibleOffers")
        inEligibleOffersAdapter.toJson(writer, value_.inEligibleOffers)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.OrderItem").append(')')
    }
}

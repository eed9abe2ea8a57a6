/*
 * Converts the order upgrade summary, the top-level response that holds the order items, the cart
 * summary, the one-time payments and their total. Each property is delegated to an adapter
 * resolved from the Moshi instance at construction. Two of them are for List types built with
 * Types.newParameterizedType, so element objects go through their own adapters. fromJson makes a
 * single pass over the object and leaves any absent property null. toJson writes all four keys in
 * the order the options table lists them.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderUpgradeSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderUpgradeSummaryResponse>() {

    /**
     * Branch numbers in fromJson follow this order: 0 orderItems, 1 cartSummary, 2
     * oneTimePayments, 3 oneTimePaymentsTotal.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderItems", "cartSummary", "oneTimePayments", "oneTimePaymentsTotal")

    /**
     * The parameterized type asks Moshi for a List<OrderItem> adapter, which reads a JSON array
     * and converts each element with the OrderItem adapter.
     */
    private val orderItemsListAdapter: JsonAdapter<List<OrderUpgradeSummaryResponse.OrderItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OrderUpgradeSummaryResponse.OrderItem::class.java), emptySet(),
        "orderItems"
    )

    private val cartSummaryAdapter: JsonAdapter<OrderUpgradeSummaryResponse.CartSummary?> = moshi.adapter(OrderUpgradeSummaryResponse.CartSummary::class.java, emptySet(), "cartSummary")

    private val oneTimePaymentsListAdapter: JsonAdapter<List<OrderUpgradeSummaryResponse.OneTimePayment>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java,
        OrderUpgradeSummaryResponse.OneTimePayment::class.java
    ), emptySet(), "oneTimePayments")

    private val oneTimePaymentsTotalAdapter: JsonAdapter<OrderUpgradeSummaryResponse.OneTimePaymentsTotal?> = moshi.adapter(
        OrderUpgradeSummaryResponse.OneTimePaymentsTotal::class.java,
        emptySet(), "oneTimePaymentsTotal"
    )

    override fun fromJson(reader: JsonReader): OrderUpgradeSummaryResponse {
        var orderItems: List<OrderUpgradeSummaryResponse.OrderItem>? = null
        var cartSummary: OrderUpgradeSummaryResponse.CartSummary? = null
        var oneTimePayments: List<OrderUpgradeSummaryResponse.OneTimePayment>? = null
        var oneTimePaymentsTotal: OrderUpgradeSummaryResponse.OneTimePaymentsTotal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped whole, including any nested objects or arrays, so extra
            // fields in the payload do not fail the parse.
            when (reader.selectName(options)) {
                0 -> orderItems = orderItemsListAdapter.fromJson(reader)
                1 -> cartSummary = cartSummaryAdapter.fromJson(reader)
                2 -> oneTimePayments = oneTimePaymentsListAdapter.fromJson(reader)
                3 -> oneTimePaymentsTotal = oneTimePaymentsTotalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OrderUpgradeSummaryResponse(
            orderItems = orderItems,
            cartSummary = cartSummary,
            oneTimePayments = oneTimePayments,
            oneTimePaymentsTotal = oneTimePaymentsTotal
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderUpgradeSummaryResponse?) {
        // A top-level null has no representation here, so callers that may pass null must use the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderItems").apply { orderItemsListAdapter.toJson(writer, value.orderItems) }
        writer.name("cartSummary").apply { cartSummaryAdapter.toJson(writer, value.cartSummary) }
        writer.name("oneTimePayments").apply { oneTimePaymentsListAdapter.toJson(writer, value.oneTimePayments) }
        writer.name("oneTimePaymentsTotal").apply { oneTimePaymentsTotalAdapter.toJson(writer, value.oneTimePaymentsTotal) }
        writer.endObject()
    }

    override fun toString(): String {
        // 49 = 20 + 2 + 27 characters of the label.
        return buildString(49) {
            append("GeneratedJsonAdapter")
            append('(')
            append("OrderUpgradeSummaryResponse")
            append(')')
        }
    }
}

/*
 * Converts the cart summary: a cart id string, a monthly payment object, a list of tax entries and
 * a total object. Each nested type is read and written by its own adapter, taken from Moshi when
 * this adapter is built. The tax list adapter is resolved for List<TaxInfo>, so a JSON array
 * becomes a list of TaxInfo values. Absent keys leave their property null in the result, and
 * toJson emits all four keys in a fixed order.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderUpgradeSummaryResponse_CartSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<OrderUpgradeSummaryResponse.CartSummary>() {

    /**
     * Position in this list is the index selectName returns: 0 cartId, 1 monthlyPayment, 2 taxes,
     * 3 total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "monthlyPayment", "taxes", "total")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cartId")

    private val monthlyPaymentAdapter: JsonAdapter<OrderUpgradeSummaryResponse.MonthlyPayment> = moshi.adapter(
        OrderUpgradeSummaryResponse.MonthlyPayment::class.java, emptySet(),
        "monthlyPayment"
    )

    /**
     * Types.newParameterizedType builds the List<TaxInfo> type, so Moshi returns a collection
     * adapter that delegates each element to the TaxInfo adapter.
     */
    private val taxesListAdapter: JsonAdapter<List<OrderUpgradeSummaryResponse.TaxInfo>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OrderUpgradeSummaryResponse.TaxInfo::class.java),
        emptySet(), "taxes"
    )

    private val totalInfoAdapter: JsonAdapter<OrderUpgradeSummaryResponse.TotalInfo?> = moshi.adapter(OrderUpgradeSummaryResponse.TotalInfo::class.java, emptySet(), "total")

    override fun fromJson(reader: JsonReader): OrderUpgradeSummaryResponse.CartSummary {
        var cartId: String? = null
        var monthlyPayment: OrderUpgradeSummaryResponse.MonthlyPayment? = null
        var taxes: List<OrderUpgradeSummaryResponse.TaxInfo>? = null
        var total: OrderUpgradeSummaryResponse.TotalInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch must consume exactly one value so the loop stays aligned on the next
            // key. The nested adapters do this for matched names, and the -1 branch skips both
            // name and value.
            when (reader.selectName(options)) {
                0 -> cartId = stringAdapter.fromJson(reader)
                1 -> monthlyPayment = monthlyPaymentAdapter.fromJson(reader)
                2 -> taxes = taxesListAdapter.fromJson(reader)
                3 -> total = totalInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OrderUpgradeSummaryResponse.CartSummary(
            cartId = cartId,
            monthlyPayment = monthlyPayment,
            taxes = taxes,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderUpgradeSummaryResponse.CartSummary?) {
        // Writing requires a non-null summary; a nullable cart summary must go through a
        // nullSafe() wrapper, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cartId").apply { stringAdapter.toJson(writer, value.cartId) }
        writer.name("monthlyPayment").apply { monthlyPaymentAdapter.toJson(writer, value.monthlyPayment) }
        writer.name("taxes").apply { taxesListAdapter.toJson(writer, value.taxes) }
        writer.name("total").apply { totalInfoAdapter.toJson(writer, value.total) }
        writer.endObject()
    }

    override fun toString(): String {
        // 61 = 20 + 2 + 39.
        return buildString(61) {
            append("GeneratedJsonAdapter")
            append('(')
            append("OrderUpgradeSummaryResponse.CartSummary")
            append(')')
        }
    }
}

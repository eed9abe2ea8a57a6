/*
 * Converts a JSON object holding a "price" array to and from
 * OrderUpgradeSummaryResponse.MonthlyPayment, leaving each element to the list adapter moshi
 * supplies for PriceInfo. Reading keeps the last "price" value seen and drops every other key,
 * while writing always names that one key.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class OrderUpgradeSummaryResponse_MonthlyPaymentJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderUpgradeSummaryResponse.MonthlyPayment>() {
    private val options = JsonReader.Options.of("price")
    private val priceAdapter = moshi.adapter<List<OrderUpgradeSummaryResponse.PriceInfo>>(
        Types.newParameterizedType(List::class.java, OrderUpgradeSummaryResponse.PriceInfo::class.java),
        emptySet(),
        "price"
    )

    override fun fromJson(reader: JsonReader): OrderUpgradeSummaryResponse.MonthlyPayment {
        var price: List<OrderUpgradeSummaryResponse.PriceInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, and on -1 it
            // leaves the name unread, so the name has to be skipped before its value.
            when (reader.selectName(options)) {
                0 -> price = priceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderUpgradeSummaryResponse.MonthlyPayment(price)
    }

    override fun toJson(writer: JsonWriter, value_: OrderUpgradeSummaryResponse.MonthlyPayment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    /**
     * Capacity 64 is the label's exact length: 21 for the prefix, 42 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.MonthlyPayment").append(')')
    }
}

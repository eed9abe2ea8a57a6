/*
 * Handles the monthly totals block of an order summary: seven nullable money amounts, all read and
 * written through one boxed double adapter. fromJson scans the object, assigns each recognised key
 * by its index in options and skips the rest, then builds OrderSummaryResponse.Monthly from
 * whatever it found. toJson writes the seven keys back in the order options lists them. No
 * arithmetic links the amounts here, so totals that disagree with their parts pass through
 * unchanged.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderSummaryResponse_MonthlyJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSummaryResponse.Monthly>() {

    val options: JsonReader.Options = JsonReader.Options.of("subTotal", "tax", "total", "offerTotal",
            "firstBillSubTotal", "recurringTotal", "totalPriceAfterDiscounts")

    /**
     * One boxed double adapter serves all seven fields because they share a type, and boxing lets
     * a JSON null give a null amount.
     */
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "subTotal")

    override fun fromJson(reader: JsonReader): OrderSummaryResponse.Monthly {

        reader.beginObject()

        var subTotal: Double? = null
        var tax: Double? = null
        var total: Double? = null
        var offerTotal: Double? = null
        var firstBillSubTotal: Double? = null
        var recurringTotal: Double? = null
        var totalPriceAfterDiscounts: Double? = null

        while (reader.hasNext()) {
            // The indices 0 to 6 follow options exactly; for example, totalPriceAfterDiscounts is
            // seventh in that list and arrives as 6.
            when (reader.selectName(options)) {
                0 ->
                    subTotal = doubleAdapter.fromJson(reader)

                1 ->
                    tax = doubleAdapter.fromJson(reader)

                2 ->
                    total = doubleAdapter.fromJson(reader)

                3 ->
                    offerTotal = doubleAdapter.fromJson(reader)

                4 ->
                    firstBillSubTotal = doubleAdapter.fromJson(reader)

                5 ->
                    recurringTotal = doubleAdapter.fromJson(reader)

                6 ->
                    totalPriceAfterDiscounts = doubleAdapter.fromJson(reader)

                -1 -> {
                    // Skipping unknown keys lets the response gain new totals without breaking
                    // this parser.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return OrderSummaryResponse.Monthly(
            subTotal = subTotal,
            tax = tax,
            total = total,
            offerTotal = offerTotal,
            firstBillSubTotal = firstBillSubTotal,
            recurringTotal = recurringTotal,
            totalPriceAfterDiscounts = totalPriceAfterDiscounts,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderSummaryResponse.Monthly?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("subTotal")
        doubleAdapter.toJson(writer, value.subTotal)

        writer.name("tax")
        doubleAdapter.toJson(writer, value.tax)

        writer.name("total")
        doubleAdapter.toJson(writer, value.total)

        writer.name("offerTotal")
        doubleAdapter.toJson(writer, value.offerTotal)

        writer.name("firstBillSubTotal")
        doubleAdapter.toJson(writer, value.firstBillSubTotal)

        writer.name("recurringTotal")
        doubleAdapter.toJson(writer, value.recurringTotal)

        writer.name("totalPriceAfterDiscounts")
        doubleAdapter.toJson(writer, value.totalPriceAfterDiscounts)

        writer.endObject()
    }

    /**
     * The capacity 50 equals the result length: 21 prefix characters, 28 for the type name and one
     * for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OrderSummaryResponse.Monthly").append(')')
    }

}

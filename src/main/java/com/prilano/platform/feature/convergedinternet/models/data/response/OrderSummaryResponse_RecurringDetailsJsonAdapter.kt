/*
 * Converts OrderSummaryResponse.RecurringDetails, ten nullable Double amounts, to and from a JSON
 * object. It uses the same key list and the same one-adapter approach as the OneTimeDetails
 * adapter. fromJson stores each value in a local as its key is met, skips names it does not know,
 * and builds the model only after the closing brace is consumed. toJson writes every field back
 * under its key in the listed order. Absent keys produce null properties, not zero.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderSummaryResponse_RecurringDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSummaryResponse.RecurringDetails>() {
  /**
   * Each name's position must match its branch number in fromJson. For example, "grandTotal" is
   * index 9 and branch 9 assigns grandTotal, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taxTotalHST", "taxTotalPST",
      "taxTotalQST", "taxTotalGST", "totalBeforeTax", "totalAfterTax", "preTaxDiscountsTotal",
      "afterTaxDiscountsTotal", "subTotal", "grandTotal")

  /**
   * Although it is fetched under the name taxTotalHST, this one adapter converts all ten fields,
   * since they share the type Double?.
   */
  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "taxTotalHST")

  override fun fromJson(reader: JsonReader): OrderSummaryResponse.RecurringDetails {
    // Each amount starts null. If a key appears more than once, the value read last overwrites the
    // earlier ones.
    var taxTotalHST: Double? = null
    var taxTotalPST: Double? = null
    var taxTotalQST: Double? = null
    var taxTotalGST: Double? = null
    var totalBeforeTax: Double? = null
    var totalAfterTax: Double? = null
    var preTaxDiscountsTotal: Double? = null
    var afterTaxDiscountsTotal: Double? = null
    var subTotal: Double? = null
    var grandTotal: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The order of the branches does not matter. -1 catches every name missing from options, and
      // 0 to 9 must follow the list order.
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping the name and then its whole value, nested or not, keeps the reader on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> taxTotalHST = doubleAdapter.fromJson(reader)
        1 -> taxTotalPST = doubleAdapter.fromJson(reader)
        2 -> taxTotalQST = doubleAdapter.fromJson(reader)
        3 -> taxTotalGST = doubleAdapter.fromJson(reader)
        4 -> totalBeforeTax = doubleAdapter.fromJson(reader)
        5 -> totalAfterTax = doubleAdapter.fromJson(reader)
        6 -> preTaxDiscountsTotal = doubleAdapter.fromJson(reader)
        7 -> afterTaxDiscountsTotal = doubleAdapter.fromJson(reader)
        8 -> subTotal = doubleAdapter.fromJson(reader)
        9 -> grandTotal = doubleAdapter.fromJson(reader)
      }
    }
    // Consuming the closing brace here lets the OrderSummaryTotal adapter that delegated to this
    // one continue with its next key.
    reader.endObject()
    return OrderSummaryResponse.RecurringDetails(
        taxTotalHST = taxTotalHST,
        taxTotalPST = taxTotalPST,
        taxTotalQST = taxTotalQST,
        taxTotalGST = taxTotalGST,
        totalBeforeTax = totalBeforeTax,
        totalAfterTax = totalAfterTax,
        preTaxDiscountsTotal = preTaxDiscountsTotal,
        afterTaxDiscountsTotal = afterTaxDiscountsTotal,
        subTotal = subTotal,
        grandTotal = grandTotal
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderSummaryResponse.RecurringDetails?) {
    // Only a non-null model can be serialized, and null throws NullPointerException before any
    // output is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The ten keys are written in options order, and each value, null included, is handed to
    // doubleAdapter.
    writer.beginObject()
    writer.name("taxTotalHST")
    doubleAdapter.toJson(writer, value_.taxTotalHST)

    writer.name("taxTotalPST")
    doubleAdapter.toJson(writer, value_.taxTotalPST)

    writer.name("taxTotalQST")
    doubleAdapter.toJson(writer, value_.taxTotalQST)

    writer.name("taxTotalGST")
    doubleAdapter.toJson(writer, value_.taxTotalGST)

    writer.name("totalBeforeTax")
    doubleAdapter.toJson(writer, value_.totalBeforeTax)

    writer.name("totalAfterTax")
    doubleAdapter.toJson(writer, value_.totalAfterTax)

    writer.name("preTaxDiscountsTotal")
    doubleAdapter.toJson(writer, value_.preTaxDiscountsTotal)

    writer.name("afterTaxDiscountsTotal")
    doubleAdapter.toJson(writer, value_.afterTaxDiscountsTotal)

    writer.name("subTotal")
    doubleAdapter.toJson(writer, value_.subTotal)

    writer.name("grandTotal")
    doubleAdapter.toJson(writer, value_.grandTotal)

    writer.endObject()
  }

  /**
   * The capacity 59 is 21 for the prefix, plus 37 for "OrderSummaryResponse.RecurringDetails",
   * plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("OrderSummaryResponse.RecurringDetails").append(')')
  }
}

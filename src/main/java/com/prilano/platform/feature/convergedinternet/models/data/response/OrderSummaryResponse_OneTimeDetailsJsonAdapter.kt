/*
 * Converts OrderSummaryResponse.OneTimeDetails, a flat set of ten nullable Double amounts, to and
 * from a JSON object. One Double adapter taken from Moshi serves every field, since they all share
 * that type. fromJson collects values into locals as keys arrive, in any order, and builds the
 * model only after endObject. toJson emits all ten keys in the order they appear in options. The
 * key list and field set are identical to those of the RecurringDetails adapter, so a change to
 * one usually needs the same change in the other.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderSummaryResponse_OneTimeDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSummaryResponse.OneTimeDetails>() {
  /**
   * The index of each name here must equal its branch number in fromJson. For example, "subTotal"
   * sits at index 8, and branch 8 assigns subTotal.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taxTotalHST", "taxTotalPST",
      "taxTotalQST", "taxTotalGST", "totalBeforeTax", "totalAfterTax", "preTaxDiscountsTotal",
      "afterTaxDiscountsTotal", "subTotal", "grandTotal")

  /**
   * The adapter is fetched under the name taxTotalHST, but it converts all ten fields, because
   * each of them is Double?.
   */
  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "taxTotalHST")

  override fun fromJson(reader: JsonReader): OrderSummaryResponse.OneTimeDetails {
    // All ten start null, so any amount missing from the JSON stays null in the result rather than
    // defaulting to zero.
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
      // Branch order inside when does not matter. Only the numbers have to match the positions in
      // options, with -1 meaning an unknown key.
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is dropped along with its whole value, even a nested object or array,
          // so extra server fields do not break parsing.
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
    // endObject consumes the closing brace. Without it, a parent reader such as the
    // OrderSummaryTotal adapter would see this object's end instead of its own next key.
    reader.endObject()
    return OrderSummaryResponse.OneTimeDetails(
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

  override fun toJson(writer: JsonWriter, value_: OrderSummaryResponse.OneTimeDetails?) {
    // Only a non-null model can be written here. A null reaching this point stops serialization
    // with NullPointerException.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is handed to doubleAdapter whether or not it is null, and the keys follow the
    // same order as options.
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
   * The capacity 57 equals 21 for the prefix, plus 35 for "OrderSummaryResponse.OneTimeDetails",
   * plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("OrderSummaryResponse.OneTimeDetails").append(')')
  }
}

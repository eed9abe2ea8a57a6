/*
 * Converts OrderSummaryResponse.OneTime, the one-time charge block, to and from a JSON object. It
 * holds six Double amounts, an Int boosterPoints, and the nested Courier and OneTimeCredit
 * objects. Scalar fields go through shared Double and Int adapters. Each nested object is handed
 * whole to the adapter Moshi supplies for its class, which reads or writes the entire sub-object
 * before control returns to this loop. Unknown keys are skipped, and missing keys leave their
 * properties null.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderSummaryResponse_OneTimeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSummaryResponse.OneTime>() {
  /**
   * The position in this list picks the branch in fromJson. For example, "boosterPoints" is index
   * 3 and is routed to integerAdapter, while "courier" is index 4 and goes to courierAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subTotal", "total", "price",
      "boosterPoints", "courier", "oneTimeCredit", "seasonalAlaCartes", "preTaxDiscountsTotal",
      "postTaxDiscountsTotal")

  /**
   * This one adapter serves subTotal, total, price, seasonalAlaCartes, preTaxDiscountsTotal and
   * postTaxDiscountsTotal, since all six are Double?.
   */
  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "subTotal")

  /**
   * The boxed Integer type is requested so the adapter's type matches the nullable Int? property.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "boosterPoints")

  /**
   * The Courier conversion is resolved through Moshi once at construction and reused on every
   * call.
   */
  private val courierAdapter: JsonAdapter<OrderSummaryResponse.Courier?> =
      moshi.adapter(OrderSummaryResponse.Courier::class.java, emptySet(), "courier")

  private val oneTimeCreditAdapter: JsonAdapter<OrderSummaryResponse.OneTimeCredit?> =
      moshi.adapter(OrderSummaryResponse.OneTimeCredit::class.java, emptySet(), "oneTimeCredit")

  override fun fromJson(reader: JsonReader): OrderSummaryResponse.OneTime {
    // Nine locals collect the values as they arrive and start null, so a missing key yields a null
    // property. If a key repeats, the last value wins.
    var subTotal: Double? = null
    var total: Double? = null
    var price: Double? = null
    var boosterPoints: Int? = null
    var courier: OrderSummaryResponse.Courier? = null
    var oneTimeCredit: OrderSummaryResponse.OneTimeCredit? = null
    var seasonalAlaCartes: Double? = null
    var preTaxDiscountsTotal: Double? = null
    var postTaxDiscountsTotal: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the unknown name and its value, even a nested one, keeps the reader
          // aligned at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> subTotal = doubleAdapter.fromJson(reader)
        1 -> total = doubleAdapter.fromJson(reader)
        2 -> price = doubleAdapter.fromJson(reader)
        3 -> boosterPoints = integerAdapter.fromJson(reader)
        // courierAdapter consumes the whole nested courier value, so the next hasNext check sees
        // this object's following key.
        4 -> courier = courierAdapter.fromJson(reader)
        // The nested oneTimeCredit object is parsed by the OneTimeCredit adapter Moshi returns.
        // That adapter reads the object from its opening brace through its closing brace.
        5 -> oneTimeCredit = oneTimeCreditAdapter.fromJson(reader)
        6 -> seasonalAlaCartes = doubleAdapter.fromJson(reader)
        7 -> preTaxDiscountsTotal = doubleAdapter.fromJson(reader)
        8 -> postTaxDiscountsTotal = doubleAdapter.fromJson(reader)
      }
    }
    // Closing this object here lets the OrderSummaryTotal adapter that called it continue with its
    // own next key.
    reader.endObject()
    return OrderSummaryResponse.OneTime(
        subTotal = subTotal,
        total = total,
        price = price,
        boosterPoints = boosterPoints,
        courier = courier,
        oneTimeCredit = oneTimeCredit,
        seasonalAlaCartes = seasonalAlaCartes,
        preTaxDiscountsTotal = preTaxDiscountsTotal,
        postTaxDiscountsTotal = postTaxDiscountsTotal
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderSummaryResponse.OneTime?) {
    if (value_ == null) {
      // toJson requires a non-null model and throws before writing anything if given null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written in options order. Nested objects and nulls are passed to their
    // adapters as they are.
    writer.beginObject()
    writer.name("subTotal")
    doubleAdapter.toJson(writer, value_.subTotal)

    writer.name("total")
    doubleAdapter.toJson(writer, value_.total)

    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)

    writer.name("boosterPoints")
    integerAdapter.toJson(writer, value_.boosterPoints)

    writer.name("courier")
    courierAdapter.toJson(writer, value_.courier)

    writer.name("oneTimeCredit")
    oneTimeCreditAdapter.toJson(writer, value_.oneTimeCredit)

    writer.name("seasonalAlaCartes")
    doubleAdapter.toJson(writer, value_.seasonalAlaCartes)

    writer.name("preTaxDiscountsTotal")
    doubleAdapter.toJson(writer, value_.preTaxDiscountsTotal)

    writer.name("postTaxDiscountsTotal")
    doubleAdapter.toJson(writer, value_.postTaxDiscountsTotal)

    writer.endObject()
  }

  /**
   * The capacity 50 is 21 for the prefix, plus 28 for "OrderSummaryResponse.OneTime", plus 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("OrderSummaryResponse.OneTime").append(')')
  }
}

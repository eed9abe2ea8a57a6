/*
 * Converts OrderSummaryResponse.OrderSummaryTotal, which only groups four nested objects: oneTime,
 * monthly, oneTimeDetails and recurringDetails. For each key, this adapter delegates the full
 * value to the adapter Moshi supplies for that class, and each of those reads or writes its own
 * object boundaries. Reading accepts the keys in any order, skips unknown ones and leaves absent
 * ones null. Writing always emits the four keys in the listed order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderSummaryResponse_OrderSummaryTotalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSummaryResponse.OrderSummaryTotal>() {
  /**
   * A name's index is its branch number in fromJson. For example, "oneTimeDetails" is index 2, so
   * branch 2 delegates to oneTimeDetailsAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("oneTime", "monthly",
      "oneTimeDetails", "recurringDetails")

  /**
   * All four nested adapters are looked up once, when this adapter is constructed, and reused for
   * every read and write.
   */
  private val oneTimeAdapter: JsonAdapter<OrderSummaryResponse.OneTime?> =
      moshi.adapter(OrderSummaryResponse.OneTime::class.java, emptySet(), "oneTime")

  private val monthlyAdapter: JsonAdapter<OrderSummaryResponse.Monthly?> =
      moshi.adapter(OrderSummaryResponse.Monthly::class.java, emptySet(), "monthly")

  private val oneTimeDetailsAdapter: JsonAdapter<OrderSummaryResponse.OneTimeDetails?> =
      moshi.adapter(OrderSummaryResponse.OneTimeDetails::class.java, emptySet(), "oneTimeDetails")

  private val recurringDetailsAdapter: JsonAdapter<OrderSummaryResponse.RecurringDetails?> =
      moshi.adapter(OrderSummaryResponse.RecurringDetails::class.java, emptySet(),
          "recurringDetails")

  override fun fromJson(reader: JsonReader): OrderSummaryResponse.OrderSummaryTotal {
    // Any of the four sections missing from the JSON stays null in the built OrderSummaryTotal.
    var oneTime: OrderSummaryResponse.OneTime? = null
    var monthly: OrderSummaryResponse.Monthly? = null
    var oneTimeDetails: OrderSummaryResponse.OneTimeDetails? = null
    var recurringDetails: OrderSummaryResponse.RecurringDetails? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognized key at this level is skipped together with its entire value, including
          // any nested objects inside it.
          reader.skipName()
          reader.skipValue()
        }
        // Each nested adapter consumes its whole object, so control comes back here with the
        // reader at the next top-level key.
        0 -> oneTime = oneTimeAdapter.fromJson(reader)
        1 -> monthly = monthlyAdapter.fromJson(reader)
        2 -> oneTimeDetails = oneTimeDetailsAdapter.fromJson(reader)
        3 -> recurringDetails = recurringDetailsAdapter.fromJson(reader)
      }
    }
    // endObject must follow the loop, so that the closing brace is consumed and the reader is left
    // just past this object.
    reader.endObject()
    return OrderSummaryResponse.OrderSummaryTotal(
        oneTime = oneTime,
        monthly = monthly,
        oneTimeDetails = oneTimeDetails,
        recurringDetails = recurringDetails
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderSummaryResponse.OrderSummaryTotal?) {
    if (value_ == null) {
      // Writing requires a non-null model, and a null value stops serialization with
      // NullPointerException.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every section is passed to its adapter, null or not, in the same order as options.
    writer.beginObject()
    writer.name("oneTime")
    oneTimeAdapter.toJson(writer, value_.oneTime)

    writer.name("monthly")
    monthlyAdapter.toJson(writer, value_.monthly)

    writer.name("oneTimeDetails")
    oneTimeDetailsAdapter.toJson(writer, value_.oneTimeDetails)

    writer.name("recurringDetails")
    recurringDetailsAdapter.toJson(writer, value_.recurringDetails)

    writer.endObject()
  }

  /**
   * The capacity 60 is 21 for the prefix, plus 38 for "OrderSummaryResponse.OrderSummaryTotal",
   * plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter(").append("OrderSummaryResponse.OrderSummaryTotal").append(')')
  }
}

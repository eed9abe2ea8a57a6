/*
 * Converts OrderSummaryResponse.PaymentDetails, which holds two nullable strings, mopType and
 * billingMethod, to and from a JSON object. A single String adapter from Moshi handles both
 * fields. Reading tolerates any key order, skips unknown keys and leaves missing ones null.
 * Writing emits both keys in a fixed order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderSummaryResponse_PaymentDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSummaryResponse.PaymentDetails>() {
  /**
   * Index 0 maps to mopType and index 1 to billingMethod in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mopType", "billingMethod")

  /**
   * The adapter is fetched under the name mopType, but it also converts billingMethod, because
   * both are String?.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mopType")

  override fun fromJson(reader: JsonReader): OrderSummaryResponse.PaymentDetails {
    var mopType: String? = null
    var billingMethod: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // An unrecognized key and its value are both skipped, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
        0 -> mopType = stringAdapter.fromJson(reader)
        1 -> billingMethod = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return OrderSummaryResponse.PaymentDetails(
        mopType = mopType,
        billingMethod = billingMethod
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderSummaryResponse.PaymentDetails?) {
    if (value_ == null) {
      // Writing requires a non-null model and throws NullPointerException for null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mopType")
    stringAdapter.toJson(writer, value_.mopType)

    writer.name("billingMethod")
    stringAdapter.toJson(writer, value_.billingMethod)

    writer.endObject()
  }

  /**
   * The capacity 57 is 21 for the prefix, plus 35 for "OrderSummaryResponse.PaymentDetails", plus
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("OrderSummaryResponse.PaymentDetails").append(')')
  }
}

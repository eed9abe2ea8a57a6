/*
 * Converts OrderSummaryResponse.OneTimeCredit to and from a JSON object with the keys id,
 * available, amount and eligible. fromJson reads keys in whatever order they arrive and matches
 * each one against options. It hands each value to a per-type adapter, taken from the Moshi
 * instance at construction, and builds the model once the object is closed. toJson writes the same
 * four keys back in a fixed order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderSummaryResponse_OneTimeCreditJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSummaryResponse.OneTimeCredit>() {
  /**
   * A name's position in this list is the branch number in fromJson. For example, "amount" is
   * index 2, so reordering the list without renumbering the when branches would store values in
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "available",
      "amount",
      "eligible")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val availableAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

  private val amountAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  override fun fromJson(reader: JsonReader): OrderSummaryResponse.OneTimeCredit {
    // Every local starts null, so a key absent from the input leaves its property null. A key that
    // appears twice keeps the last value read.
    var id: String? = null
    var available: Boolean? = null
    var amount: Double? = null
    var eligible: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> available = availableAdapter.fromJson(reader)
        2 -> amount = amountAdapter.fromJson(reader)
        // eligible reuses availableAdapter because both properties are Boolean?; no separate
        // adapter is fetched for it.
        3 -> eligible = availableAdapter.fromJson(reader)
        -1 -> {
          // selectName gives -1 for a name not in options. Skipping both the name and its value
          // leaves the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderSummaryResponse.OneTimeCredit(
        id = id,
        available = available,
        amount = amount,
        eligible = eligible
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderSummaryResponse.OneTimeCredit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)

    writer.name("available")
    availableAdapter.toJson(writer, value_.available)

    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)

    writer.name("eligible")
    availableAdapter.toJson(writer, value_.eligible)

    writer.endObject()
  }

  /**
   * The capacity 56 is exactly 21 characters of prefix, plus 34 for the type name, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("OrderSummaryResponse.OneTimeCredit").append(')')
  }
}

/*
 * Converts OrderSummaryResponse.ConflictGroup to and from a JSON object with a single string key,
 * "group". fromJson reads that key and skips any other, and toJson writes the value back under the
 * same name.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.prilano.platform.feature.convergedinternet.models.data.response.OrderSummaryResponse.ConflictGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderSummaryResponse_ConflictGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConflictGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "group")

  public override fun fromJson(reader: JsonReader): ConflictGroup {
    // Stays null when the object lacks "group"; if the key repeats, the last value is kept.
    var group: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> group = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConflictGroup(
        group = group,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ConflictGroup?) {
    if (`value` == null) {
      // Null input is refused here; nullSafe must wrap this adapter for nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    stringAdapter.toJson(writer, `value`.group)
    writer.endObject()
  }

  /**
   * 56 = 21 for the prefix + 34 for "OrderSummaryResponse.ConflictGroup" + 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("OrderSummaryResponse.ConflictGroup").append(')') }
}

/*
 * Converts an active add-on's Duration to and from a JSON object with the string keys "value" and
 * "unit". fromJson matches keys through the options index and requires both keys with non-null
 * values, while toJson writes them in that same order.
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADAPTER TO PARSE DURATION IN ACTIVE ADDONS RESPONSE */
@Suppress("NULLABLE_PROPERTY_TYPE")
class ActiveAddOnsResponse_ActiveAddOn_DurationJsonAdapter(moshi: Moshi) :
  JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.Duration>() {

  /**
   * selectName returns a position in this list, so 0 is "value" and 1 is "unit", and reordering it
   * changes which branch handles each key.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "value",
      "unit"
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "value"
    )

  override fun fromJson(reader: JsonReader): ActiveAddOnsResponse.ActiveAddOn.Duration {
    var value_: String? = null
    var unit: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here at once, and a repeated key overwrites the earlier value.
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        1 -> {
          unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra fields are discarded, nested values included, so they do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises a missing-property error.
    return ActiveAddOnsResponse.ActiveAddOn.Duration(
            value_ ?: throw Util.missingProperty("value__", "value", reader),
            unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActiveAddOnsResponse.ActiveAddOn.Duration?) {
    // Null input is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(ActiveAddOnsResponse.ActiveAddOn.Duration)"
}

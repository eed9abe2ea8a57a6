/*
 * Converts a DutyFreeAmount to and from a JSON object holding one optional string key, value.
 * fromJson reads keys in any order, keeps the last value if the key repeats and skips unknown keys
 * together with their values, so extra input fields are ignored. A missing key or a JSON null
 * leaves value null. toJson rejects a null instance and always writes the value key.
 */
package rogers.platform.feature.offercentral.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.DutyFreeAmount

public class WirelessOfferResponse_DutyFreeAmountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DutyFreeAmount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "value")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("WirelessOfferResponse.DutyFreeAmount").append(')')
  }

  override fun fromJson(reader: JsonReader): DutyFreeAmount {
    reader.beginObject()
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DutyFreeAmount(
      value = value_,
    )
  }

  /**
   * A null instance raises NullPointerException; callers wanting JSON null must wrap this adapter
   * with nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: DutyFreeAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}

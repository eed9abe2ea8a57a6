/*
 * Converts a TaxInfo between JSON objects and instances using the keys "type", "value" and "unit".
 * The two string keys share one adapter and "value" uses a boxed Double adapter; both are looked
 * up once from Moshi.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse.TaxInfo

/**
 * Generic adapter for [OrderUpgradeSummaryResponse.TaxInfo]
 */
public class OrderUpgradeSummaryResponse_TaxInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "unit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  /**
   * The boxed Double lets value stay null when its key is absent, matching the nullable local
   * variable.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaObjectType,
      emptySet(), "value")

  /**
   * For {"type":"HST","value":13.0,"unit":"%"}, the branches run 0, 1, 2 and return a TaxInfo with
   * type "HST", value 13.0 and unit "%"; an extra key takes the -1 branch and is dropped.
   */
  override fun fromJson(reader: JsonReader): TaxInfo {
    var type: String? = null
    var value: Double? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader)
        1 -> value = doubleAdapter.fromJson(reader)
        2 -> unit = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaxInfo(
        type = type,
        value = value,
        unit = unit
    )
  }

  /**
   * Keys are written as type, value, unit. Passing null throws, so callers that need null support
   * wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TaxInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"OrderUpgradeSummaryResponse.TaxInfo"})"
}

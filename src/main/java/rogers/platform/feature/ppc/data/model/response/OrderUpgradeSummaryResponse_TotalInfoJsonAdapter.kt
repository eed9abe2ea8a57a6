/*
 * Converts a TotalInfo between JSON objects and instances, with a numeric "value" and a string
 * "unit", each handled by its own adapter from Moshi. Reading accepts unknown keys, which are
 * skipped, and absent keys, whose fields stay null.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse.TotalInfo

/**
 * Generic adapter for [OrderUpgradeSummaryResponse.TotalInfo]
 */
public class OrderUpgradeSummaryResponse_TotalInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TotalInfo>() {
  /**
   * Index 0 is "value" and 1 is "unit", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaObjectType,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "unit")

  /**
   * For {"unit":"CAD","value":25.5}, index 1 is read first and then 0, and the result is still
   * value 25.5 with unit "CAD", because fields are matched by name, not position.
   */
  override fun fromJson(reader: JsonReader): TotalInfo {
    var value: Double? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = doubleAdapter.fromJson(reader)
        1 -> unit = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TotalInfo(
        value = value,
        unit = unit
    )
  }

  /**
   * Writes value before unit, whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, value_: TotalInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"OrderUpgradeSummaryResponse.TotalInfo"})"
}

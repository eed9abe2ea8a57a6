/*
 * Converts SatelliteUsageResponse to and from JSON with Moshi. fromJson matches each key against
 * options by index and passes strings, usage objects and the allocation object to nested adapters.
 * It skips unknown keys together with their values. Keys missing from the input leave their fields
 * null, including type and qos, whose constructor defaults are also null. toJson always writes all
 * five keys in the order of options.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SatelliteUsageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SatelliteUsageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "qos", "totalUsage",
      "allocatedSize", "totalRcsUsage")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * One Usage adapter serves both totalUsage and totalRcsUsage, because both fields share the
   * Usage type.
   */
  private val nullableUsageAdapter: JsonAdapter<Usage?> = moshi.adapter(Usage::class.java,
      emptySet(), "totalUsage")

  private val nullableAllocatedSizeAdapter: JsonAdapter<AllocatedSize?> =
      moshi.adapter(AllocatedSize::class.java, emptySet(), "allocatedSize")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("SatelliteUsageResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SatelliteUsageResponse {
    var type: String? = null
    var qos: String? = null
    var totalUsage: Usage? = null
    var allocatedSize: AllocatedSize? = null
    var totalRcsUsage: Usage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch index must match the position of its name in options; reordering one without
      // the other would put values into the wrong fields. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> qos = nullableStringAdapter.fromJson(reader)
        2 -> totalUsage = nullableUsageAdapter.fromJson(reader)
        3 -> allocatedSize = nullableAllocatedSizeAdapter.fromJson(reader)
        4 -> totalRcsUsage = nullableUsageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SatelliteUsageResponse(
      type = type,
      qos = qos,
      totalUsage = totalUsage,
      allocatedSize = allocatedSize,
      totalRcsUsage = totalRcsUsage
    )
  }

  override fun toJson(writer: JsonWriter, value: SatelliteUsageResponse?) {
    if (value == null) {
      // Only a top-level null reaches this check; nested null fields are handed to their own
      // adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("qos")
    nullableStringAdapter.toJson(writer, value.qos)
    writer.name("totalUsage")
    nullableUsageAdapter.toJson(writer, value.totalUsage)
    writer.name("allocatedSize")
    nullableAllocatedSizeAdapter.toJson(writer, value.allocatedSize)
    writer.name("totalRcsUsage")
    nullableUsageAdapter.toJson(writer, value.totalRcsUsage)
    writer.endObject()
  }
}

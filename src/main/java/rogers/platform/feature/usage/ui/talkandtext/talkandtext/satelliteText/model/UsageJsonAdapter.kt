/*
 * Converts Usage to and from JSON with Moshi. fromJson reads the value key as a nullable number
 * and the unit key as a nullable string, and it skips unknown keys. Keys missing from the input
 * leave their fields null. toJson writes both keys in order.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UsageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Usage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  /**
   * javaObjectType requests the boxed Double, so a JSON null for value can be read as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "unit")

  /**
   * The capacity 27 equals the length of the text built: 21 + 5 + 1 characters.
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Usage").append(')')
  }

  override fun fromJson(reader: JsonReader): Usage {
    var value: Double? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableDoubleAdapter.fromJson(reader)
        1 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Usage(
      value = value,
      unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, value: Usage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value.value)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.endObject()
  }
}

/*
 * Converts AllocatedSize to and from JSON with Moshi. fromJson walks the object's keys and maps
 * each one to an index through options. It passes each value to one shared nullable string adapter
 * and skips keys it does not know. toJson writes both keys in a fixed order. A key that is missing
 * from the input leaves its field null.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AllocatedSizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllocatedSize>() {
  /**
   * The when branches in fromJson rely on this order: index 0 is value and index 1 is unit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "value")

  /**
   * The capacity 35 equals the length of the text built: 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("AllocatedSize").append(')')
  }

  override fun fromJson(reader: JsonReader): AllocatedSize {
    var value: String? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AllocatedSize(
      value = value,
      unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, value: AllocatedSize?) {
    if (value == null) {
      // A null object is rejected here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.endObject()
  }
}

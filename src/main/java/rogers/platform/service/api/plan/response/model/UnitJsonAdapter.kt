/*
 * Converts the package's Unit class to and from a JSON object with value and unit keys. It uses a
 * string adapter for the amount and the UnitType adapter for the unit. Both keys are required: a
 * JSON null fails while reading, a missing key fails after the object closes, and other keys are
 * skipped without error.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnitJsonAdapter(moshi: Moshi) : JsonAdapter<Unit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val unitTypeAdapter: JsonAdapter<UnitType> = moshi.adapter(UnitType::class.java,
      emptySet(), "unit")


  override fun fromJson(reader: JsonReader): Unit {
    var value: String? = null
    var unit: UnitType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name the property value__ while pointing at the JSON key value.
        0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> unit = unitTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Unit(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  /**
   * Writes value before unit; a null argument throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Unit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("unit")
    unitTypeAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  /**
   * 26 is the exact length: 21 for the prefix, 4 for Unit and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Unit").append(')')
  }
}

/*
 * Converts a Price to and from a JSON object with two required string keys, value and unit, both
 * read and written through one shared String adapter. Unknown keys are skipped; an explicit null
 * throws during the loop and a missing key throws after it.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  /**
   * Shared by both keys; the "value" label only names the field in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "value")

  public override fun toString(): String = "GeneratedJsonAdapter(Price)"

  public override fun fromJson(reader: JsonReader): Price {
    var value__: String? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"value":"10"} alone, value__ is set but unit is still null here, so missingProperty
    // throws for unit.
    return Price(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Price?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.endObject()
  }
}

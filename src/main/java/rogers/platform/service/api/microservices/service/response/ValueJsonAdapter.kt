package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.plan.response.model.UnitType

/**
 * Moshi adapter for Value, found by name through @JsonClass(generateAdapter = true). value is
 * required; unit may be absent or null.
 */
class ValueJsonAdapter(moshi: Moshi) : JsonAdapter<Value>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

  private val nullableUnitTypeAdapter: JsonAdapter<UnitType?> = moshi.adapter(UnitType::class.java, emptySet(), "unit")

  override fun toString(): String = "GeneratedJsonAdapter(Value)"

  override fun fromJson(reader: JsonReader): Value {
    var value: String? = null
    var unit: UnitType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        1 -> unit = nullableUnitTypeAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Value(
        value = value ?: throw Util.missingProperty("value", "value", reader),
        unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, value_: Value?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("unit")
    nullableUnitTypeAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}

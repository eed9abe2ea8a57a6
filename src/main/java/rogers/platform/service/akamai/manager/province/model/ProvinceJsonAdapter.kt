/*
 * Converts a Province to and from a JSON object with three required string fields: "code", "index"
 * and "name". fromJson gathers the fields in any order, skips unknown keys and builds Province
 * once the object closes. toJson writes code, index and name in that order. One String adapter
 * serves all three fields, even though it was requested with "code" as its name.
 */
package rogers.platform.service.akamai.manager.province.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * `JsonAdapter` generated to serialize and deserialize [Province].
 */
@Suppress("INAPPROPRIATE_BACKING_FIELD")
internal class ProvinceJsonAdapter(
  moshi: Moshi
) : com.squareup.moshi.JsonAdapter<Province>() {
  /**
   * Positions 0, 1 and 2 map to code, index and name in the when below, so a reorder here must be
   * matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "index", "name")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java,
        emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(" + "Province" + ")"

  override fun fromJson(reader: JsonReader): Province {
    var code: String? = null
    var index: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any known field throws immediately rather than being stored as a missing
        // value.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> index = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped with their values, so extra fields in the input do not cause
          // a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every key must appear at least once. A missing one throws and names the field.
    return Province(
        code ?: throw Util.missingProperty("code", "code", reader),
        index ?: throw Util.missingProperty("index", "index", reader),
        name ?: throw Util.missingProperty("name", "name", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: Province?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("index")
    stringAdapter.toJson(writer, value_.index)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}

/*
 * Reads and writes Content as a JSON object with three required string fields. One shared String
 * adapter handles all three values. fromJson collects them into nullable locals while walking the
 * object's names in any order, skips unknown names, and checks each field for presence only after
 * endObject. toJson writes the fields in a fixed order.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "PropertyName")
public class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
  /**
   * Positions 0, 1 and 2 here must match the when branches in fromJson; reordering the names
   * without reordering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseCity", "baseProvince",
      "baseProvinceCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "baseCity")

  public override fun fromJson(reader: JsonReader): Content {
    var baseCity: String? = null
    var baseProvince: String? = null
    var baseProvinceCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null, as in "baseCity": null, throws at once instead of being treated as absent.
        0 -> baseCity =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseCity",
            "baseCity", reader)
        1 -> baseProvince =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseProvince",
            "baseProvince", reader)
        2 -> baseProvinceCode =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseProvinceCode",
            "baseProvinceCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"baseCity":"X"} the loop ends with both province values still null, so the first
    // missing one, baseProvince, throws.
    return Content(
        baseCity = baseCity ?: throw Util.missingProperty("baseCity", "baseCity", reader),
        baseProvince = baseProvince ?: throw Util.missingProperty("baseProvince", "baseProvince",
            reader),
        baseProvinceCode = baseProvinceCode ?: throw Util.missingProperty("baseProvinceCode",
            "baseProvinceCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseCity")
    stringAdapter.toJson(writer, value_.baseCity)
    writer.name("baseProvince")
    stringAdapter.toJson(writer, value_.baseProvince)
    writer.name("baseProvinceCode")
    stringAdapter.toJson(writer, value_.baseProvinceCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')')
  }
}

/*
 * Reads and writes Feature objects as JSON objects with the keys code, en and fr. fromJson walks
 * the object key by key, matches each name against the options table, and hands each value to the
 * enum or string adapter. It builds Feature only after the object closes. toJson writes the three
 * keys in a fixed order.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {
  /**
   * The indices in this table are the branches of the when in fromJson, so the names must stay in
   * the order code, en, fr.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "en", "fr")

  private val nullableFeatureCodeTypeAdapter: JsonAdapter<FeatureCodeType> =
      moshi.adapter(FeatureCodeType::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "en")


  override fun fromJson(reader: JsonReader): Feature {
    var code: FeatureCodeType? = null
    var en: String? = null
    var fr: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // code may be a JSON null or absent, and then it stays null.
        0 -> code = nullableFeatureCodeTypeAdapter.fromJson(reader)
        // A JSON null for en or fr fails as soon as it is read; a missing key fails only after the
        // object is closed.
        1 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
        2 -> fr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fr", "fr", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Feature(
        code = code,
        en = en ?: throw Util.missingProperty("en", "en", reader),
        fr = fr ?: throw Util.missingProperty("fr", "fr", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Feature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableFeatureCodeTypeAdapter.toJson(writer, value_.code)
    writer.name("en")
    stringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    stringAdapter.toJson(writer, value_.fr)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Feature").append(')')
  }
}

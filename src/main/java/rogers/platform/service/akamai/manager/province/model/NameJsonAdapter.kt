/*
 * Converts a Name to and from a JSON object with two required, non-null string fields, "en" and
 * "fr". fromJson collects the fields in any order and builds Name only after the object closes.
 * toJson writes the fields in a fixed order through one shared String adapter.
 */
package rogers.platform.service.akamai.manager.province.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * `JsonAdapter` generated to serialize and deserialize [Name].
 */
@Suppress("INAPPROPRIATE_BACKING_FIELD")
internal class NameJsonAdapter(
  moshi: Moshi
) : com.squareup.moshi.JsonAdapter<Name>() {
  /**
   * The order here drives the branches below: "en" gives 0, "fr" gives 1, and any other key gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java,
        emptySet(), "en")

  override fun toString(): String = "GeneratedJsonAdapter(" + "Name" + ")"

  override fun fromJson(reader: JsonReader): Name {
    var en: String? = null
    var fr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once. If a key appears twice, the later value overwrites the
        // earlier one.
        0 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
        1 -> fr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fr", "fr", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips a nested object or array whole, so extra fields of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here; for example {"en":"Ontario"} fails on "fr".
    return Name(
        en ?: throw Util.missingProperty("en", "en", reader),
        fr ?: throw Util.missingProperty("fr", "fr", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: Name?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    stringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    stringAdapter.toJson(writer, value_.fr)
    writer.endObject()
  }
}

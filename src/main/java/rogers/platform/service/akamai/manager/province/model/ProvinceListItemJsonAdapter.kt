/*
 * Converts a ProvinceListItem to and from JSON, combining a string "code", an integer "index" and
 * a nested "name" object. Each field has its own delegate adapter taken from the Moshi instance at
 * construction. The Name delegate parses the nested object, so its own required-field checks apply
 * inside that call. Fields may arrive in any order, and unknown keys are skipped.
 */
package rogers.platform.service.akamai.manager.province.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * `JsonAdapter` generated to serialize and deserialize [ProvinceListItem].
 */
@Suppress("INAPPROPRIATE_BACKING_FIELD")
internal class ProvinceListItemJsonAdapter(
  moshi: Moshi
) : com.squareup.moshi.JsonAdapter<ProvinceListItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "index", "name")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java,
        emptySet(), "code")

  /**
   * This adapter is requested with the primitive int class. A JSON null for "index" is still
   * rejected by the check on the branch below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "index")

  private val nameAdapter: JsonAdapter<Name> = moshi.adapter(Name::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ProvinceListItem" + ")"

  override fun fromJson(reader: JsonReader): ProvinceListItem {
    var code: String? = null
    var index: Int? = null
    var name: Name? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        // Errors for a missing "en" or "fr" inside the nested object come from within this call.
        2 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor only ever receives non-null values. Any of the three keys left unset throws
    // missingProperty with its name.
    return ProvinceListItem(
        code ?: throw Util.missingProperty("code", "code", reader),
        index ?: throw Util.missingProperty("index", "index", reader),
        name ?: throw Util.missingProperty("name", "name", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ProvinceListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("index")
    // The index is written as a JSON number, and name is written as a nested object by the Name
    // adapter.
    intAdapter.toJson(writer, value_.index)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}

/*
 * Converts SsoToken to and from a JSON object with one "token" key. fromJson walks the object's
 * names, reads a matching value through the nullable String adapter and skips every other member.
 * A missing key and a JSON null both give SsoToken(null). toJson writes the single key back.
 */
package rogers.platform.service.api.sso.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The generated Moshi adapter class for [SsoToken]. This class should be located in the same
 * package as the generated data class.
 */
class SsoTokenJsonAdapter(moshi: Moshi) : JsonAdapter<SsoToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  override fun fromJson(reader: JsonReader): SsoToken {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "token" and -1 for any other name. A repeated token key overwrites
      // the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SsoToken(
        token = token
    )
  }

  override fun toJson(writer: JsonWriter, value_: SsoToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SsoToken").append(')')
    }
}

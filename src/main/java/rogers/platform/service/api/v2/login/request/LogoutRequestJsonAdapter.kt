/*
 * Converts LogoutRequest to and from a JSON object with the single string field brand, through a
 * String adapter from the Moshi instance. Reading walks every key, keeps only brand and skips the
 * rest, then requires that brand was present and non-null before building the request; writing
 * emits just that one field.
 */
package rogers.platform.service.api.v2.login.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brand")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brand")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("LogoutRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): LogoutRequest {
    var brand: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
            reader)
        -1 -> {
          // selectName gives -1 for any key outside options, so both the name and its value, even
          // a nested object, are consumed to keep the reader in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (brand == null) throw Util.missingProperty("brand", "brand", reader)
    return LogoutRequest(brand)
  }

  override fun toJson(writer: JsonWriter, value_: LogoutRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.endObject()
  }
}

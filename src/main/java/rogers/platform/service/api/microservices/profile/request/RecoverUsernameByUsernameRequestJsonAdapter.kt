/*
 * Reads and writes RecoverUsernameByUsernameRequest as a JSON object holding one required string
 * member, "email". fromJson scans every member, keeps the email value and skips all others, then
 * builds the request after the closing brace. toJson writes just that one member.
 */
package rogers.platform.service.api.microservices.profile.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoverUsernameByUsernameRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoverUsernameByUsernameRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "email")

  override fun fromJson(reader: JsonReader): RecoverUsernameByUsernameRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"email":"e","x":2} this returns 0 and then -1. A second email member would replace
      // the first value.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecoverUsernameByUsernameRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecoverUsernameByUsernameRequest?) {
    // Null values are refused here rather than written as JSON null. Callers who need JSON null
    // must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RecoverUsernameByUsernameRequest)"
}

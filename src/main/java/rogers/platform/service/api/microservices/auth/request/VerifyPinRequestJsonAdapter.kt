/*
 * Serializes a VerifyPinRequest as a JSON object with a single mandatory string, code, and parses
 * it back. Unknown keys are skipped, a null code throws while it is read, and a missing code
 * throws once the object has been fully consumed.
 */
package rogers.platform.service.api.microservices.auth.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPinRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyPinRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * 38 is the exact length of the label, since VerifyPinRequest adds 16 characters to the
   * 21-character prefix and the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("VerifyPinRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): VerifyPinRequest {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When code appears twice, the later value wins because each match reassigns the variable.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyPinRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyPinRequest?) {
    // Writing a null request is rejected; the message points callers to the nullSafe wrapper for
    // nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}

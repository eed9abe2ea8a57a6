/*
 * Reads and writes VerifyRecoveryPinRequest as a JSON object with one required string member,
 * "code". fromJson walks the object, keeps the code value and skips every other member, then
 * constructs the request after endObject. toJson writes only the code member.
 */
package rogers.platform.service.api.microservices.profile.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyRecoveryPinRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyRecoveryPinRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): VerifyRecoveryPinRequest {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Input {"code":null} throws here at once. Input {} gets through the loop and fails later,
        // at missingProperty below.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyRecoveryPinRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * value_ is typed nullable to match JsonAdapter, but null is rejected. Writing JSON null needs
   * the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: VerifyRecoveryPinRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VerifyRecoveryPinRequest)"
}

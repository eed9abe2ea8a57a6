/*
 * Reads and writes SubmitTokenRequest as a JSON object with three required string fields. One
 * shared String adapter handles all of them. fromJson takes the keys in any order, skips unknown
 * ones and fails if any field is null or absent. toJson writes the fields in declaration order.
 */
package rogers.platform.service.api.eas.token.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authCode", "state", "redirectUri")

  /**
   * Only the first field's name is passed to this lookup. The one adapter is reused for state and
   * redirectUri too.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "authCode")

  override fun fromJson(reader: JsonReader): SubmitTokenRequest {
    var authCode: String? = null
    var state: String? = null
    var redirectUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key is present but its value is JSON null, parsing fails here at once and the error
        // names the field. It does not wait until construction.
        0 -> authCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authCode",
            "authCode", reader)
        1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        2 -> redirectUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUri",
            "redirectUri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are reported with missingProperty. The checks run in argument
    // order, so if both authCode and state are absent, the error names authCode.
    return SubmitTokenRequest(
        authCode = authCode ?: throw Util.missingProperty("authCode", "authCode", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        redirectUri = redirectUri ?: throw Util.missingProperty("redirectUri", "redirectUri", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authCode")
    stringAdapter.toJson(writer, value_.authCode)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("redirectUri")
    stringAdapter.toJson(writer, value_.redirectUri)
    writer.endObject()
  }

  /**
   * The capacity is 40: 21 characters for "GeneratedJsonAdapter(", 18 for "SubmitTokenRequest" and
   * 1 for ")".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubmitTokenRequest").append(')') }
}

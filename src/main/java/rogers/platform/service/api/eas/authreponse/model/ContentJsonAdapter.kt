/*
 * Reads and writes Content as a JSON object with the keys codeChallenge, nonce and state, all
 * through one shared String adapter. fromJson fills three nullable locals as the names arrive, in
 * any order, and builds Content only after the object closes. An explicit null therefore fails at
 * once, while a missing key fails only at the end. toJson emits the three keys in a fixed order.
 */
package rogers.platform.service.api.eas.authreponse.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
  /**
   * The positions in this list are the indices that selectName returns, so the when branches below
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("codeChallenge", "nonce", "state")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "codeChallenge")

  public override fun fromJson(reader: JsonReader): Content {
    var codeChallenge: String? = null
    var nonce: String? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values. A repeated key simply
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          codeChallenge = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("codeChallenge", "codeChallenge", reader)
        }
        1 -> {
          nonce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce", "nonce",
              reader)
        }
        2 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
        }
      }
    }
    reader.endObject()
    return Content(
        codeChallenge = codeChallenge ?: throw Util.missingProperty("codeChallenge",
            "codeChallenge", reader),
        nonce = nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("codeChallenge")
    stringAdapter.toJson(writer, value_.codeChallenge)
    writer.name("nonce")
    stringAdapter.toJson(writer, value_.nonce)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }
}

/*
 * Maps the four-field Content to and from a JSON object keyed state, nonce, codeChallenge and
 * idToken, using one String adapter for every field. fromJson collects values in whatever order
 * the keys arrive, then builds Content after endObject, so every key must be present and non-null.
 * toJson always writes all four keys in that fixed order and rejects a null Content.
 */
package rogers.platform.service.api.eas.idtoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state", "nonce", "codeChallenge",
      "idToken")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "state")

  public override fun fromJson(reader: JsonReader): Content {
    var state: String? = null
    var nonce: String? = null
    var codeChallenge: String? = null
    var idToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options. For input with idToken followed by an
      // unknown key x, idToken gives 3 and x gives -1, so x is skipped with its value. A repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
        }
        1 -> {
          nonce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce", "nonce",
              reader)
        }
        2 -> {
          codeChallenge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeChallenge",
              "codeChallenge", reader)
        }
        3 -> {
          idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken", "idToken",
              reader)
        }
      }
    }
    reader.endObject()
    // The missing-key checks run only here, after the whole object is consumed. The arguments are
    // evaluated in written order, so an error names the first absent field in the order state,
    // nonce, codeChallenge, idToken.
    return Content(
        state = state ?: throw Util.missingProperty("state", "state", reader),
        nonce = nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
        codeChallenge = codeChallenge ?: throw Util.missingProperty("codeChallenge", "codeChallenge",
            reader),
        idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("nonce")
    stringAdapter.toJson(writer, value_.nonce)
    writer.name("codeChallenge")
    stringAdapter.toJson(writer, value_.codeChallenge)
    writer.name("idToken")
    stringAdapter.toJson(writer, value_.idToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }
}

/*
 * Converts IdTokenResponse to and from a JSON object with the keys "status" and "content", handing
 * each value to an adapter taken from the given Moshi instance. fromJson gathers values into
 * locals while reading keys in any order and builds the response after the object closes. toJson
 * always writes both keys, status first.
 */
package rogers.platform.service.api.eas.idtoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.response.model.Status

class IdTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "content")

  private val statusAdapter: JsonAdapter<Status> =
      moshi.adapter<Status>(Status::class.java, emptySet(), "status")

  private val nullableContentAdapter: JsonAdapter<Content?> =
      moshi.adapter<Content?>(Content::class.java, emptySet(), "content")

  override fun fromJson(reader: JsonReader): IdTokenResponse {
    var status: Status? = null
    var content: Content? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for status, 1 for content) or -1. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // A content of JSON null and a missing content key both leave content null.
        1 -> content = nullableContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so a missing status raises missingProperty, while an
    // explicit null status has already failed above with unexpectedNull.
    return IdTokenResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("content")
    nullableContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 15 for "IdTokenResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IdTokenResponse").append(')') }
}

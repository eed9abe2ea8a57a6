/*
 * Converts PreAuthResponse to and from a JSON object with the keys status and content, passing
 * each value to the adapter Moshi supplies for its type. Status is mandatory: a null value throws
 * during the loop, and an absent key throws after the object ends. Content is optional, so an
 * absent key leaves it null.
 */
package rogers.platform.service.api.eas.authreponse.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.response.model.Status

public class PreAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreAuthResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "content")

  private val statusAdapter: JsonAdapter<Status> =
      moshi.adapter(Status::class.java, emptySet(), "status")

  private val nullableContentAdapter: JsonAdapter<Content?> =
      moshi.adapter(Content::class.java, emptySet(), "content")

  public override fun fromJson(reader: JsonReader): PreAuthResponse {
    var status: Status? = null
    var content: Content? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = statusAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
        }
        1 -> {
          // There is no null check here: whatever the nullable Content adapter returns is kept,
          // and that adapter's own reading enforces the inner required fields.
          content = nullableContentAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return PreAuthResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        content = content
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PreAuthResponse?) {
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
   * 37 sizes the builder exactly: a 21-character prefix, 15 characters for PreAuthResponse and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PreAuthResponse").append(')') }
}

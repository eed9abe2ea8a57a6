/*
 * Converts LoginResponse to and from JSON with Moshi. fromJson reads the object one name at a time
 * and hands the content and status values to adapters taken from the Moshi instance. toJson writes
 * both keys back in a fixed order.
 */
package rogers.platform.service.api.v2.login.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.v2.login.response.model.Content

public class LoginResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginResponse>() {
  /**
   * The index that selectName returns is the position in this list, so it must match branches 0
   * and 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "status")

  private val contentAdapter: JsonAdapter<Content?> =
      moshi.adapter(Content::class.java, emptySet(), "content")

  private val statusAdapter: JsonAdapter<Status?> =
      moshi.adapter(Status::class.java, emptySet(), "status")

  public override fun fromJson(reader: JsonReader): LoginResponse {
    var content: Content? = null
    var status: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader)
        1 -> status = statusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent from the JSON leaves its local null, so that field comes back null and
    // parsing still succeeds.
    return LoginResponse(
        content = content,
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // When the writer's serializeNulls is off, which is JsonWriter's default, a null field's name
    // is dropped along with its value.
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"
}

/*
 * Reads and writes LocationResponse as a JSON object with "content" and "status" fields, nesting
 * the Moshi adapters for Content and Status. fromJson accepts the two keys in any order and skips
 * other names and their values. Both fields must be present and non-null once the object closes.
 * toJson always writes content before status.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.response.model.Status

@Suppress("unused", "PropertyName")
public class LocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LocationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "status")

  /**
   * Both delegate adapters are fetched once here and reused by every read and write.
   */
  private val contentAdapter: JsonAdapter<Content> = moshi.adapter(Content::class.java,
      emptySet(), "content")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  public override fun fromJson(reader: JsonReader): LocationResponse {
    var content: Content? = null
    var status: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content =
            contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
            reader)
        1 -> status =
            statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the reader
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Content is checked before status, so when both are missing the error names content.
    return LocationResponse(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LocationResponse").append(')')
  }
}

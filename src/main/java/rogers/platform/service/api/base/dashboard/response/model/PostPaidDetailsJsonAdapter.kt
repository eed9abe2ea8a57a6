/*
 * Converts PostPaidDetails to and from a JSON object with a single content key, handing the inner
 * value to the PostPaidDetailsContent adapter looked up from Moshi. Reading tolerates extra keys.
 * A missing content key leaves content null. Writing emits content even when it is null.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class PostPaidDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostPaidDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * Moshi resolves this to PostPaidDetailsContentJsonAdapter, so that class parses the nested
   * object.
   */
  private val nullablePostPaidDetailsContentAdapter: JsonAdapter<PostPaidDetailsContent?> =
      moshi.adapter(PostPaidDetailsContent::class.java, emptySet(), "content")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PostPaidDetails {
    var content: PostPaidDetailsContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullablePostPaidDetailsContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader positioned at the next name or at the end
          // of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostPaidDetails(
        content = content
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PostPaidDetails?) {
    // A null PostPaidDetails cannot be written directly; callers must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullablePostPaidDetailsContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PostPaidDetails").append(')') }
}

/*
 * Converts NumberResponse to and from a JSON object with keys content and status. The content
 * value goes to Moshi's adapter for Content and the status value to Moshi's adapter for Status, so
 * nested parsing happens in those adapters as each key is met. Both keys must appear with non-null
 * values, and extra keys are skipped.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.response.model.Status

class NumberResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NumberResponse>() {
  /**
   * The order here sets the indices matched below: 0 is content and 1 is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "status")

  /**
   * Adapters are looked up once, when this adapter is built, not on each read.
   */
  private val contentAdapter: JsonAdapter<Content> = moshi.adapter(Content::class.java, emptySet(),
      "content")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): NumberResponse {
    var content: Content? = null
    var status: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("content", "content", reader)
        1 -> status = statusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"status":{}} with no content key ends the loop with content null and throws
    // here before status is checked.
    return NumberResponse(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NumberResponse?) {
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

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NumberResponse").append(')') }
}

/*
 * Converts the top-level offer response, whose only field "content" is required, and hands the
 * nested object to a Content adapter obtained from Moshi. Unknown keys are skipped while reading.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetBpoOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetBpoOfferResponse>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<Content> = moshi.adapter<Content>(Content::class.java,
      emptySet(), "content")

  override fun fromJson(reader: JsonReader): GetBpoOfferResponse {
    var content: Content? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
        reader.skipName()
        reader.skipValue()
      }
        // A "content" key whose value is JSON null fails at once, and the error names both the
        // property and the JSON key.
        0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
      }
    }
    reader.endObject()
    // Reaching this point with no "content" key at all fails with a missing-property error
    // instead.
    return GetBpoOfferResponse(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        )
  }

  override fun toJson(writer: JsonWriter, `value`: GetBpoOfferResponse?) {
    // Top-level nulls are rejected, so callers writing nullable values must wrap the adapter with
    // nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, `value`.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetBpoOfferResponse").append(')') }
}

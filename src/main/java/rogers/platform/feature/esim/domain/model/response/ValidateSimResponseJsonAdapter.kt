/*
 * Converts ValidateSimResponse to and from a JSON object with status and content keys. Each value
 * goes to a nested adapter that Moshi looks up once, at construction, so content parsing uses
 * whatever adapter Moshi resolves for ValidateContent. Unknown keys are skipped and missing keys
 * leave their fields null. toJson writes both keys in a fixed order.
 */
package rogers.platform.feature.esim.domain.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.response.model.Status

public class ValidateSimResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidateSimResponse>() {
  /**
   * Positions here must match the when branches: 0 is status and 1 is content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "content")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  private val nullableValidateContentAdapter: JsonAdapter<ValidateContent?> =
      moshi.adapter(ValidateContent::class.java, emptySet(), "content")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ValidateSimResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ValidateSimResponse {
    var status: Status? = null
    var content: ValidateContent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStatusAdapter.fromJson(reader)
        // If content appears twice, the later value overwrites the earlier one.
        1 -> content = nullableValidateContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateSimResponse(
        status = status,
        content = content
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ValidateSimResponse?) {
    // A null response object is rejected; nullable use requires wrapping with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.name("content")
    nullableValidateContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}

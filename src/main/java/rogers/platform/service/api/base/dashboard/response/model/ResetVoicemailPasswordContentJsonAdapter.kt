/*
 * Maps ResetVoicemailPasswordContent to and from a JSON object with one status key, reading the
 * value through Moshi's boxed Boolean adapter. Reading skips other keys and leaves status null if
 * the key is missing or null. Writing always emits status.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class ResetVoicemailPasswordContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetVoicemailPasswordContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  /**
   * javaObjectType requests java.lang.Boolean rather than the primitive type, so the adapter can
   * carry null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ResetVoicemailPasswordContent {
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name so the reader stays aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResetVoicemailPasswordContent(
        status = status
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ResetVoicemailPasswordContent?) {
    // A null content object is rejected here; callers that need to write null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The capacity 51 is the exact length of "GeneratedJsonAdapter(ResetVoicemailPasswordContent)":
   * 21 + 29 + 1. The builder therefore never grows.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ResetVoicemailPasswordContent").append(')') }
}

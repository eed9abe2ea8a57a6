/*
 * Maps StatusResponse to and from a JSON object with one status key, handing the value to Moshi's
 * adapter for Status. Other keys are skipped, and a missing status gives null. Writing always
 * emits the status key, even when it is null.
 */
package rogers.platform.service.api.base.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import rogers.platform.service.api.base.response.model.Status

@Suppress(
  "DEPRECATION",
  "DEPRECATION_ERROR",
  "KotlinRedundantDiagnosticSuppress",
  "LocalVariableName",
  "MayBeConstant",
  "MemberVisibilityCanBePrivate",
  "MoveLambdaOutsideParentheses",
  "PackageDirectoryMismatch",
  "PropertyName",
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "UNUSED_ANONYMOUS_PARAMETER",
  "USELESS_CAST",
  "unused"
)
public class StatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatusResponse>() {
  /**
   * selectName yields 0 for status and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  public override fun fromJson(reader: JsonReader): StatusResponse {
    var status: Status? = null
    reader.beginObject()
    // If status appears more than once, the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatusResponse(
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StatusResponse?) {
    // Null is rejected instead of written as JSON null; nullSafe() adds that handling.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The capacity 36 is 21 + 14 + 1, the exact label length.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StatusResponse").append(')') }
}

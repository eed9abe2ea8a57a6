/*
 * Reads and writes StatusResponseJson, the one-key status shape that StatusResponse.MoshiAdapter
 * turns into a StatusResponse. It parses exactly like StatusResponseJsonAdapter but targets this
 * intermediate class. Unknown keys are skipped, a missing status yields null, and writing always
 * emits the status key.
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
public class StatusResponse_MoshiAdapter_StatusResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatusResponse.MoshiAdapter.StatusResponseJson>() {
  /**
   * selectName yields 0 for status and -1 for any other key, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  public override fun fromJson(reader: JsonReader): StatusResponse.MoshiAdapter.StatusResponseJson {
    var status: Status? = null
    reader.beginObject()
    // A repeated status key keeps its last value.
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
    return StatusResponse.MoshiAdapter.StatusResponseJson(
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: StatusResponse.MoshiAdapter.StatusResponseJson?) {
    // Null is rejected rather than written as JSON null; wrap the adapter with nullSafe() for
    // that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The capacity 68 is 21 + 46 + 1, the exact label length.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("StatusResponse.MoshiAdapter.StatusResponseJson").append(')') }
}

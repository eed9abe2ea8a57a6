/*
 * Converts SendPinResponse to and from a JSON object with the keys authToken and status, handing
 * each value to a Moshi adapter that is obtained once at construction. Reading collects the two
 * values in any order, ignores other keys and builds the object at the end. Writing always emits
 * both keys, nulls included.
 */
package rogers.platform.service.api.base.pin.response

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
public class SendPinResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendPinResponse>() {
  /**
   * selectName returns the index of a key in this list, so this order must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authToken", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "authToken")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  public override fun fromJson(reader: JsonReader): SendPinResponse {
    var authToken: String? = null
    var status: Status? = null
    reader.beginObject()
    // A key that appears twice keeps its last value, and a missing key leaves null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authToken = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SendPinResponse(
        authToken = authToken,
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SendPinResponse?) {
    // A null response is rejected instead of written as JSON null; wrapping the adapter in
    // nullSafe() supplies that behavior.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authToken")
    nullableStringAdapter.toJson(writer, value_.authToken)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The capacity 21 + 15 + 1 = 37 is the exact length of the label.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SendPinResponse").append(')') }
}

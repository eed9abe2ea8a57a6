/*
 * Reads and writes the four-key JSON shape NoStatusResponseJson, the input that the FromJson
 * method in NoStatusResponse.MoshiAdapter folds into a NoStatusResponse. Every key is optional and
 * nullable, so an empty object yields four nulls. Unknown keys are skipped, and writing emits all
 * four keys, nulls included.
 */
package rogers.platform.service.api.base.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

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
public class NoStatusResponse_MoshiAdapter_NoStatusResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoStatusResponse.MoshiAdapter.NoStatusResponseJson>() {
  /**
   * selectName returns the index in this list, so branches 0 to 3 depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "errorCode", "codeName",
      "errorMessage")

  /**
   * This single String adapter is shared by all four keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  public override fun fromJson(reader: JsonReader): NoStatusResponse.MoshiAdapter.NoStatusResponseJson {
    var code: String? = null
    var errorCode: String? = null
    var codeName: String? = null
    var errorMessage: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, and absent keys stay null, which lets the
    // FromJson fallback pick the other key.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> errorCode = nullableStringAdapter.fromJson(reader)
        2 -> codeName = nullableStringAdapter.fromJson(reader)
        3 -> errorMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoStatusResponse.MoshiAdapter.NoStatusResponseJson(
        code = code,
        errorCode = errorCode,
        codeName = codeName,
        errorMessage = errorMessage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoStatusResponse.MoshiAdapter.NoStatusResponseJson?) {
    // Null is rejected rather than written as JSON null; wrapping the adapter in nullSafe()
    // handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("codeName")
    nullableStringAdapter.toJson(writer, value_.codeName)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  /**
   * The capacity 72 is 21 + 50 + 1, the exact length of the label.
   */
  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("NoStatusResponse.MoshiAdapter.NoStatusResponseJson").append(')') }
}

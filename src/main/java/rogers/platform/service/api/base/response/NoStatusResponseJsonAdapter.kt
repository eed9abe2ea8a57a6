/*
 * Converts NoStatusResponse to and from a JSON object keyed code and codeName, skipping errorCode
 * and errorMessage, which only the MoshiAdapter converter reads. fromJson tracks seen keys in a
 * bit mask. It calls the primary constructor when both keys appeared, and otherwise a reflective
 * defaults constructor that is looked up once and cached in constructorRef.
 */
package rogers.platform.service.api.base.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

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
public class NoStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "codeName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Volatile, so a constructor cached by one thread is seen by others; if two threads race, each
   * simply repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NoStatusResponse>? = null

  public override fun fromJson(reader: JsonReader): NoStatusResponse {
    var code: String? = null
    var codeName: String? = null
    // All bits start set; reading code clears bit 0 and reading codeName clears bit 1, even when
    // the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          codeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 from -1 gives -4, which means both keys arrived; with only code read
    // the mask is -2, and codeName takes its default below.
    if (mask0 == -4) {
      return NoStatusResponse(
          code = code,
          codeName = codeName
      )
    }
    val localConstructorRef = constructorRef
    val constructor: Constructor<NoStatusResponse> = localConstructorRef ?:
        NoStatusResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set select the default for that parameter, and the trailing null fills the marker
    // slot.
    return constructor.newInstance(
        code,
        codeName,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("codeName")
    nullableStringAdapter.toJson(writer, value_.codeName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NoStatusResponse").append(')') }
}

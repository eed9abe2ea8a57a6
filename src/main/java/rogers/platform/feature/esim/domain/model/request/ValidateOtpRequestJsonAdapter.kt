/*
 * Reads and writes ValidateOtpRequest as a JSON object with the keys transactionId and pin, both
 * handled by one nullable String adapter. fromJson clears bit 0 of a mask when transactionId is
 * read and bit 1 when pin is read. It skips any other key. If both keys were seen, the plain
 * constructor builds the result. Otherwise the cached default-argument constructor receives the
 * mask, and each parameter whose bit is still set takes its default of null.
 */
package rogers.platform.feature.esim.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidateOtpRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidateOtpRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "pin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "transactionId")

  @Volatile
  private var constructorRef: Constructor<ValidateOtpRequest>? = null

  override fun fromJson(reader: JsonReader): ValidateOtpRequest {
    var transactionId: String? = null
    var pin: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transactionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pin = nullableStringAdapter.fromJson(reader)
          // If a key repeats, the later value overwrites the earlier one.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys give -1 & ~1 & ~2 = 0xfffffffc. With only pin the mask is 0xfffffffd, so bit 0
    // stays set and transactionId falls back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return ValidateOtpRequest(
          transactionId = transactionId,
          pin = pin
      )
    }
    val localConstructor: Constructor<ValidateOtpRequest>? = constructorRef
    return if (localConstructor == null) {
      // The parameter order must match the constructor: two Strings, the mask and the marker.
      val tmp = ValidateOtpRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = tmp
      tmp.newInstance(
          transactionId,
          pin,
          mask0,
          null
      )
    } else {
      localConstructor.newInstance(
          transactionId,
          pin,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValidateOtpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    nullableStringAdapter.toJson(writer, value_.transactionId)
    // Both keys are always named, and null values go through the same string adapter.
    writer.name("pin")
    nullableStringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ValidateOtpRequest)"
}

/*
 * Reads and writes SendOtpRequest as a JSON object whose one key is transactionId, using Moshi's
 * streaming reader and writer. fromJson walks the object's keys and passes the matching value to a
 * nullable String adapter. It records in a bitmask whether the key appeared. If the key was read,
 * the plain constructor runs. If not, the Kotlin default-argument constructor is looked up by
 * reflection once, kept in constructorRef and reused on later reads.
 */
package rogers.platform.feature.esim.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendOtpRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendOtpRequest>() {
  /**
   * selectName returns 0 for transactionId and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "transactionId")

  @Volatile
  private var constructorRef: Constructor<SendOtpRequest>? = null

  override fun fromJson(reader: JsonReader): SendOtpRequest {
    var transactionId: String? = null
    // -1 has every bit set, and a set bit makes the default-argument constructor use that
    // parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transactionId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null is passed through rather
          // than defaulted.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe (-2) means bit 0 was cleared, so transactionId was read and no default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return SendOtpRequest(
          transactionId = transactionId
      )
    }
    val localConstructor: Constructor<SendOtpRequest>? = constructorRef
    return if (localConstructor == null) {
      // The signature is the property type, then the Int mask, then the marker type, and
      // newInstance passes null for the marker.
      val tmp = SendOtpRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = tmp
      tmp.newInstance(
          transactionId,
          mask0,
          null
      )
    } else {
      localConstructor.newInstance(
          transactionId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendOtpRequest?) {
    if (value_ == null) {
      // Only non-null values are written here, and the message points callers to nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    nullableStringAdapter.toJson(writer, value_.transactionId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SendOtpRequest)"
}

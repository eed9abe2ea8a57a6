/*
 * Reads and writes ValidateSimRequest as a JSON object with one key, newSimNumber. fromJson reads
 * that key through a nullable String adapter and skips every other key. It clears bit 0 of a mask
 * when the key is found. With the key present, the ordinary constructor runs. Without it, the
 * Kotlin default-argument constructor is fetched by reflection on first use, stored in the
 * volatile constructorRef and called with the mask so the property keeps its default.
 */
package rogers.platform.feature.esim.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidateSimRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidateSimRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newSimNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "newSimNumber")

  /**
   * Volatile makes a stored constructor visible to other threads, so concurrent reads can at worst
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ValidateSimRequest>? = null

  override fun fromJson(reader: JsonReader): ValidateSimRequest {
    var newSimNumber: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          newSimNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any value other than 0xfffffffe here means newSimNumber was missing from the object.
    if (mask0 == 0xfffffffe.toInt()) {
      return ValidateSimRequest(
          newSimNumber = newSimNumber
      )
    }
    val localConstructor: Constructor<ValidateSimRequest>? = constructorRef
    return if (localConstructor == null) {
      val tmp = ValidateSimRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = tmp
      tmp.newInstance(
          newSimNumber,
          mask0,
          null
      )
    } else {
      localConstructor.newInstance(
          newSimNumber,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValidateSimRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newSimNumber")
    // A null newSimNumber is handed to the string adapter rather than being left out by this
    // method.
    nullableStringAdapter.toJson(writer, value_.newSimNumber)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ValidateSimRequest)"
}

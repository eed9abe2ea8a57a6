/*
 * Converts BankDispositionRequest to and from a JSON object with one productCode key. While
 * reading, a bitmask records whether the key appeared. If it did, the constructor is called
 * directly; if not, a reflectively found defaults constructor is used so the declared default
 * applies. Writing emits the productCode name and value.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BankDispositionRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<BankDispositionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "productCode")

  @Volatile
  private var constructorRef: Constructor<BankDispositionRequest>? = null

  public override fun fromJson(reader: JsonReader): BankDispositionRequest {
    var productCode: String? = null
    // All bits set means nothing has been read yet. Clearing bit 0 records that productCode
    // appeared, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with the key present, -1 and 0xfffffffe gives 0xfffffffe, so the constructor is
    // called directly. With the key absent the mask stays -1, and the reflective path passes it
    // with bit 0 set, so the default is used.
    if (mask0 == 0xfffffffe.toInt()) {
      return BankDispositionRequest(
          productCode = productCode
          )} else {
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The constructor is looked up once and cached in the volatile field. Concurrent first
        // calls may both look it up, which only repeats the work.
        constructorRef = BankDispositionRequest::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(
          productCode,
          mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BankDispositionRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productCode")
    nullableStringAdapter.toJson(writer, value_.productCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BankDispositionRequest").append(')')
    }
}

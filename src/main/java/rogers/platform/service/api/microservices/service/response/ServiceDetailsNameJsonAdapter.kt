/*
 * Converts ServiceDetailsName to and from JSON while keeping the empty-string default for
 * middleName when that key is absent. fromJson records in a bit mask which defaulted parameters
 * were seen, then either calls the constructor directly or reflectively calls the defaults-aware
 * constructor with that mask. The reflective constructor is looked up once and cached in
 * constructorRef.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ServiceDetailsNameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceDetailsName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "middleName",
      "lastName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  /**
   * Volatile so a constructor cached by one thread is visible to others; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceDetailsName>? = null

  override fun fromJson(reader: JsonReader): ServiceDetailsName {
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    // All bits start set, meaning every defaulted parameter is still missing; bit 1 (value 2)
    // stands for middleName, the second parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> {
          middleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"firstName":"A"} leaves mask0 at -1, so the reflective path runs with bit 1 set
    // and middleName becomes ""; {"middleName":null} clears the bit, giving 0xfffffffd and a
    // direct call that keeps middleName null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServiceDetailsName(
          firstName = firstName,
          middleName = middleName,
          lastName = lastName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (select constructor
      // DefaultConstructorMarker arg)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ServiceDetailsName::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          firstName,
          middleName,
          lastName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ServiceDetailsName?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("middleName")
    nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }

  /**
   * 40 = 21 for the prefix + 18 for the type name + 1.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ServiceDetailsName").append(')')
  }
}

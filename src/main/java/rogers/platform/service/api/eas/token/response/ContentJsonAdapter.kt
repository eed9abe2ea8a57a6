/*
 * Reads and writes Content as JSON with seven keys: three required strings, an optional Boolean
 * and three nullable strings. fromJson records in a bit mask whether rememberUsername was seen. If
 * it was, fromJson calls the primary constructor directly. Otherwise it calls Kotlin's
 * default-arguments constructor through reflection, so the class default of false is applied. That
 * reflective constructor is looked up once and cached. toJson writes all seven keys in declaration
 * order.
 */
package rogers.platform.service.api.eas.token.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
  /**
   * The field is volatile, so a constructor cached by one thread is visible to other threads. If
   * two threads race, both look up the same constructor, and either result can be kept.
   */
  @Volatile
  private var constructorRef: Constructor<Content>? = null
  private val options: JsonReader.Options = JsonReader.Options.of("guid", "email", "customIdFlow",
      "rememberUsername", "authN", "authZ", "tokenSet")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "guid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "rememberUsername")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "authN")

  override fun fromJson(reader: JsonReader): Content {
    var guid: String? = null
    var email: String? = null
    var customIdFlow: String? = null
    var rememberUsername: Boolean? = null
    var authN: String? = null
    var authZ: String? = null
    var tokenSet: String? = null
    // All bits start set, which means every parameter counts as defaulted. Bit 3 (0x8) matches
    // rememberUsername, the fourth constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> guid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid",
            reader)

        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)

        2 -> customIdFlow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customIdFlow",
            "customIdFlow", reader)

        // An explicit JSON null also clears the bit, so "rememberUsername": null gives null, not
        // false.
        3 -> {
          rememberUsername = nullableBooleanAdapter.fromJson(reader)
          // Marks rememberUsername as present so its default is not applied.
          mask0 = mask0 and 0x00000008.inv()
        }

        4 -> authN = nullableStringAdapter.fromJson(reader)
        5 -> authZ = nullableStringAdapter.fromJson(reader)
        6 -> tokenSet = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 3 cleared is -9, so this branch runs only when the rememberUsername key appeared
    // and no default is needed.
    return if (mask0 == -9) {
      Content(
          guid = guid ?: throw Util.missingProperty("guid", "guid", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          customIdFlow = customIdFlow ?: throw Util.missingProperty("customIdFlow", "customIdFlow",
              reader),
          rememberUsername = rememberUsername,
          authN = authN,
          authZ = authZ,
          tokenSet = tokenSet
      )
    } else {
      // Example: a body without rememberUsername leaves mask0 at -1. The synthetic constructor
      // then sees bit 3 set and fills rememberUsername with false. The parameter types listed here
      // are the seven fields followed by the Int mask and the marker.
      val localConstructor: Constructor<Content> = this.constructorRef ?:
          Content::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The required strings are checked while the arguments are built, so a missing guid fails
      // before newInstance runs. The trailing null fills the constructor-marker slot.
      localConstructor.newInstance(
          guid ?: throw Util.missingProperty("guid", "guid", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          customIdFlow ?: throw Util.missingProperty("customIdFlow", "customIdFlow", reader),
          rememberUsername,
          authN,
          authZ,
          tokenSet,
          mask0,
          null
      )
    }
  }

  /**
   * Null token strings and a null rememberUsername go through the nullable adapters, which emit
   * JSON null for them.
   */
  override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guid")
    stringAdapter.toJson(writer, value_.guid)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("customIdFlow")
    stringAdapter.toJson(writer, value_.customIdFlow)
    writer.name("rememberUsername")
    nullableBooleanAdapter.toJson(writer, value_.rememberUsername)
    writer.name("authN")
    nullableStringAdapter.toJson(writer, value_.authN)
    writer.name("authZ")
    nullableStringAdapter.toJson(writer, value_.authZ)
    writer.name("tokenSet")
    nullableStringAdapter.toJson(writer, value_.tokenSet)
    writer.endObject()
  }

  /**
   * The capacity is 29: 21 characters for "GeneratedJsonAdapter(", 7 for "Content" and 1 for ")".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }
}

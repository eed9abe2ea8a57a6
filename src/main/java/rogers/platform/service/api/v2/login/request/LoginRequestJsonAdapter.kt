/*
 * Converts LoginRequest to and from a JSON object with the string fields username, password and
 * brand, using one String adapter from the Moshi instance for all three. Reading matches keys
 * against a fixed options list, skips keys it does not know, and builds the request only after the
 * object closes and all three fields have been seen.
 */
package rogers.platform.service.api.v2.login.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
  /**
   * The position of each name here is the branch number matched in fromJson, so reordering this
   * list changes which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "brand")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginRequest {
    var username: String? = null
    var password: String? = null
    var brand: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A field given as JSON null throws here at once, while a key that never appears is caught
        // only after the loop.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (username == null) throw Util.missingProperty("username", "username", reader)
    if (password == null) throw Util.missingProperty("password", "password", reader)
    if (brand == null) throw Util.missingProperty("brand", "brand", reader)
    return LoginRequest(username, password, brand)
  }

  override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.endObject()
  }
}

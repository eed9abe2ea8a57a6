/*
 * Reads and writes UpdatePasswordRequest as a JSON object with two required string members,
 * "password" and "confirmPassword". fromJson fills one local per member in whatever order they
 * appear, skips other names, and builds the request only after the object is closed. toJson writes
 * password first and confirmPassword second. The two values are not compared with each other here.
 */
package rogers.platform.service.api.microservices.profile.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password", "confirmPassword")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "password")

  override fun fromJson(reader: JsonReader): UpdatePasswordRequest {
    var password: String? = null
    var confirmPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is password and 1 is confirmPassword, following their order in options. Input
      // {"confirmPassword":"b","password":"a"} gives 1 and then 0, and each field is still set
      // correctly.
      when (reader.selectName(options)) {
        0 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        1 -> confirmPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "confirmPassword", "confirmPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both members must be present. If only password is supplied, this fails on confirmPassword.
    return UpdatePasswordRequest(
        password = password ?: throw Util.missingProperty("password", "password", reader),
        confirmPassword = confirmPassword ?: throw Util.missingProperty("confirmPassword",
            "confirmPassword", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatePasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("confirmPassword")
    stringAdapter.toJson(writer, value_.confirmPassword)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordRequest)"
}

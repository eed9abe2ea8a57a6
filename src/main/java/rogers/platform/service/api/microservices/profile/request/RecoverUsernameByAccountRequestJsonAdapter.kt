/*
 * Reads and writes RecoverUsernameByAccountRequest as a JSON object whose three members,
 * accountNumber, dateOfBirth and postalCode, are all required strings. fromJson reads the members
 * in whatever order they arrive into nullable locals. It builds the request only after endObject,
 * so a missing member is reported at that point. toJson emits the three names in declaration
 * order. One string adapter serves all three members.
 */
package rogers.platform.service.api.microservices.profile.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoverUsernameByAccountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoverUsernameByAccountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumber",
      "dateOfBirth", "postalCode")

  /**
   * This adapter is looked up once with no qualifier annotations, so every member uses Moshi's
   * plain String conversion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accountNumber")

  override fun fromJson(reader: JsonReader): RecoverUsernameByAccountRequest {
    var accountNumber: String? = null
    var dateOfBirth: String? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order given to Options.of: 0 is accountNumber, 1 is dateOfBirth, 2 is
      // postalCode and -1 is any other name.
      when (reader.selectName(options)) {
        // An explicit JSON null throws a JsonDataException here at once, without waiting for the
        // missing-property check below.
        0 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "accountNumber", "accountNumber", reader)
        1 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dateOfBirth", "dateOfBirth", reader)
        2 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
            "postalCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A member absent from the input is still null here and raises missingProperty. For example,
    // an object with only accountNumber and postalCode fails on dateOfBirth.
    return RecoverUsernameByAccountRequest(
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "accountNumber", reader),
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
            reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecoverUsernameByAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RecoverUsernameByAccountRequest)"
}

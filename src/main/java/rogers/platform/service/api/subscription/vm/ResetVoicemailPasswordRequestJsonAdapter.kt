/*
 * Converts ResetVoicemailPasswordRequest to and from a JSON object whose only recognised key is
 * "password", which must be present and non-null. fromJson collects the value while scanning,
 * skips unknown members, and builds the request only after endObject. toJson rejects a null
 * request and writes the one key.
 */
package rogers.platform.service.api.subscription.vm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated Moshi adapter class for [ResetVoicemailPasswordRequest]. This class should be
 * located in the same package as the generated data class.
 */
class ResetVoicemailPasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetVoicemailPasswordRequest>() {
  val options: JsonReader.Options = JsonReader.Options.of("password")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "password")

  override fun fromJson(reader: JsonReader): ResetVoicemailPasswordRequest {
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, naming the key, instead of waiting until the end of the
        // object.
        0 -> password = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("password", "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResetVoicemailPasswordRequest(
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetVoicemailPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }

  /**
   * Capacity 51 fits the text exactly: 21 characters of "GeneratedJsonAdapter(", 29 of the class
   * name and one ')'.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ResetVoicemailPasswordRequest").append(')')
    }
}

/*
 * Reads and writes EncryptBritebillRequest as a JSON object whose two string keys are both
 * required. fromJson rejects a JSON null as soon as it is read and rejects an absent key after the
 * object closes, each time with a JsonDataException naming the property. toJson writes both keys
 * in a fixed order.
 */
package rogers.platform.service.api.base.britebill.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EncryptBritebillRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EncryptBritebillRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("applicationId", "currentAccNumber")

  /**
   * The delegate still returns null when it reads a JSON null, and the elvis checks in fromJson
   * turn that into an error.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "applicationId")

  override fun fromJson(reader: JsonReader): EncryptBritebillRequest {
    var applicationId: String? = null
    var currentAccNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> applicationId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("applicationId", "applicationId", reader)
        1 -> currentAccNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("currentAccNumber", "currentAccNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks are needed because a key that never appears leaves its variable null without
    // ever reaching the per-key null checks. If a key is repeated, its last value is used.
    return EncryptBritebillRequest(
        applicationId = applicationId ?: throw Util.missingProperty("applicationId", "applicationId", reader),
        currentAccNumber = currentAccNumber ?: throw Util.missingProperty("currentAccNumber", "currentAccNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EncryptBritebillRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicationId")
    stringAdapter.toJson(writer, value_.applicationId)
    writer.name("currentAccNumber")
    stringAdapter.toJson(writer, value_.currentAccNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EncryptBritebillRequest").append(')') }
      
}

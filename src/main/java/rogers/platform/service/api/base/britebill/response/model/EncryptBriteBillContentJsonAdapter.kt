/*
 * Converts JSON objects to and from EncryptBriteBillContent using Moshi, and matches only the key
 * "encryptedString". fromJson reads that key through a nullable string adapter and skips every
 * other key. If the key is absent, the field stays null. toJson always writes that one key.
 */
package rogers.platform.service.api.base.britebill.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EncryptBriteBillContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EncryptBriteBillContent>() {
  /**
   * selectName gives 0 for "encryptedString" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encryptedString")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "encryptedString")

  override fun fromJson(reader: JsonReader): EncryptBriteBillContent {
    var encryptedString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, each read overwrites the last, so the final occurrence wins.
        0 -> encryptedString = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EncryptBriteBillContent(
        encryptedString = encryptedString
    )
  }

  override fun toJson(writer: JsonWriter, value_: EncryptBriteBillContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encryptedString")
    nullableStringAdapter.toJson(writer, value_.encryptedString)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EncryptBriteBillContent").append(')') }
}

package rogers.platform.service.akamai.manager.localization.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LocalizationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalizationResponse>() {
  /**
   * These positions must match the selectName branches below: 0 is english, 1 is french.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("english", "french")
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), setOf(), "english")

  override fun fromJson(reader: JsonReader): LocalizationResponse? {
    var english: Map<String, String>? = null
    var french: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> english = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("english", "english",
                reader)
        1 -> french = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("french", "french",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalizationResponse(
        english = english ?: throw Util.missingProperty("english", "english", reader),
        french = french ?: throw Util.missingProperty("french", "french", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalizationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("english")
    mapOfStringStringAdapter.toJson(writer, value_.english)
    writer.name("french")
    mapOfStringStringAdapter.toJson(writer, value_.french)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("LocalizationResponse").append(')')
  }
}

/*
 * Converts WHistory to and from a JSON object with a single optional temp key, skipping any other
 * keys on read and always writing temp back.
 */
package rogers.platform.feature.w.api.w.response.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<WHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("temp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "temp")

  /**
   * Capacity 30 equals the result length: 21 prefix characters, 8 for WHistory and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("WHistory").append(')') }

  override fun fromJson(reader: JsonReader): WHistory {
    var temp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // There is no null check here: a JSON null or a missing temp key both yield a WHistory
        // whose temp is null.
        0 -> temp = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WHistory(
        temp = temp
    )
  }

  override fun toJson(writer: JsonWriter, value_: WHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("temp")
    nullableStringAdapter.toJson(writer, value_.temp)
    writer.endObject()
  }
}

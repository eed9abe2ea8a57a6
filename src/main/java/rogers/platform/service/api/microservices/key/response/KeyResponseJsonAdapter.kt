/*
 * Reads and writes KeyResponse as a JSON object with two required string members, "key" and "id".
 * fromJson reads the members in any order into locals and builds the value only after the closing
 * brace. toJson writes both names in that fixed order. The name table and the string adapter are
 * built once per instance and reused by every call.
 */
package rogers.platform.service.api.microservices.key.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KeyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "key")

  override fun fromJson(reader: JsonReader): KeyResponse {
    var key: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Matches go by position in options, so {"id":"7","x":1,"key":"k"} gives 1, -1, 0 and yields
      // key "k", id "7". A repeated name keeps its last value.
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KeyResponse(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(KeyResponse)"
}

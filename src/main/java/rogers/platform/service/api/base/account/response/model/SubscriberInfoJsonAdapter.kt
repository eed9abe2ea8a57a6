/*
 * Converts SubscriberInfo to and from a JSON object with two optional string keys, firstName and
 * lastName. Reading walks the object key by key and matches each name against a fixed option list.
 * Writing emits both keys in a fixed order, and one nullable string adapter serves both fields.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriberInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriberInfo>() {
  /**
   * Each name's position in this list is the index selectName returns, so the list must stay in
   * step with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "firstName")

  override fun fromJson(reader: JsonReader): SubscriberInfo {
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key or a JSON null leaves the field null, and a repeated key overwrites the
        // earlier value.
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriberInfo(
        firstName = firstName,
        lastName = lastName
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriberInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SubscriberInfo").append(')')
     }
}

/*
 * Reads and writes a ServiceDetailsDataManager as a JSON object with the keys "number" and "name",
 * handing each value to an adapter obtained from the Moshi instance at construction. fromJson
 * collects values into locals while walking the object and builds the result once the object
 * closes; toJson writes both keys in a fixed order. An absent key leaves its field null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceDetailsDataManagerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceDetailsDataManager>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "number")

  private val nullableServiceDetailsNameAdapter: JsonAdapter<ServiceDetailsName?> =
      moshi.adapter(ServiceDetailsName::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): ServiceDetailsDataManager {
    var number: String? = null
    var name: ServiceDetailsName? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 or 1 for the option names and -1 for any other name; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> number = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableServiceDetailsNameAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceDetailsDataManager(
        number = number,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceDetailsDataManager?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("name")
    nullableServiceDetailsNameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the type name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ServiceDetailsDataManager").append(')')
  }
}

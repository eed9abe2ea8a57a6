package rogers.platform.service.contentful.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EntryJsonAdapter(moshi: Moshi) : JsonAdapter<Entry>() {

  /**
   * The indices here must match the branches in fromJson: 0 is "sys" and 1 is "fields".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sys",
      "fields")

  private val nullableSysAdapter: JsonAdapter<Sys?> = moshi.adapter(Sys::class.java,
      emptySet(), "sys")

  private val nullableEntryFieldsAdapter: JsonAdapter<EntryFields?> =
      moshi.adapter(EntryFields::class.java, emptySet(), "fields")

  override fun fromJson(reader: JsonReader): Entry {
    reader.beginObject()
    var sys: Sys? = null
    var fields: EntryFields? = null
    // A missing key leaves its value null, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sys = nullableSysAdapter.fromJson(reader)
        1 -> fields = nullableEntryFieldsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Entry(
        sys = sys,
        fields = fields
    )
  }

  override fun toJson(writer: JsonWriter, value_: Entry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written, "sys" first and then "fields", and null values go to the
    // nested adapters as they are.
    writer.beginObject()
    writer.name("sys")
    nullableSysAdapter.toJson(writer, value_.sys)
    writer.name("fields")
    nullableEntryFieldsAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }

  /**
   * The capacity of 27 equals the result's length: 21 characters, plus 5, plus 1.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Entry").append(')') }
}

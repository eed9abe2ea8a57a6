package rogers.platform.feature.w.api.w.response.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WProfileJsonAdapter(moshi: Moshi) : JsonAdapter<WProfile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataProtection", "history", "links")

  private val nullableDataProtectionAdapter: JsonAdapter<DataProtection?> =
      moshi.adapter(DataProtection::class.java, emptySet(), "dataProtection")

  private val nullableWHistoryAdapter: JsonAdapter<WHistory?> =
      moshi.adapter(WHistory::class.java, emptySet(), "history")

  private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "links")

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("WProfile").append(')') }

  override fun fromJson(reader: JsonReader): WProfile {
    var dataProtection: DataProtection? = null
    var history: WHistory? = null
    var links: List<Link>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> dataProtection = this.nullableDataProtectionAdapter.fromJson(reader)
        1 -> history = this.nullableWHistoryAdapter.fromJson(reader)
        2 -> links = this.nullableListOfLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WProfile(
        dataProtection = dataProtection,
        history = history,
        links = links
    )
  }

  override fun toJson(writer: JsonWriter, value_: WProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataProtection")
    nullableDataProtectionAdapter.toJson(writer, value_.dataProtection)
    writer.name("history")
    nullableWHistoryAdapter.toJson(writer, value_.history)
    writer.name("links")
    nullableListOfLinkAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}

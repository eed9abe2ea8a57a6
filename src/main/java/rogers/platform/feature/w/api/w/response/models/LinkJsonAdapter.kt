/*
 * Converts Link to and from a JSON object with the keys rel and href, both required. One string
 * adapter from Moshi serves both keys. Reading fails if either value is null or either key is
 * absent, and writing always emits both.
 */
package rogers.platform.feature.w.api.w.response.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rel", "href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "rel")

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Link").append(')') }

  override fun fromJson(reader: JsonReader): Link {
    // Nullable locals let the code after the loop tell an absent key from one that was read; a
    // duplicate key keeps the last value.
    var rel: String? = null
    var href: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> rel = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rel", "rel",
            reader)
        1 -> href = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href",
            "href", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in argument order, so when both keys are absent the error
    // names rel.
    return Link(
        rel = rel ?: throw Util.missingProperty("rel", "rel", reader),
        href = href ?: throw Util.missingProperty("href", "href", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rel")
    stringAdapter.toJson(writer, value_.rel)
    writer.name("href")
    stringAdapter.toJson(writer, value_.href)
    writer.endObject()
  }
}

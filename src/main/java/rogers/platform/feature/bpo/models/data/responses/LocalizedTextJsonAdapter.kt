/*
 * Converts LocalizedText to and from a JSON object keyed by the language codes "en" and "fr".
 * fromJson loops over the names, sends both known values through one nullable String adapter and
 * skips anything else. It then builds the object with nulls for any missing language. toJson
 * writes both keys in the order en, fr.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** ADAPTER for [LocalizedText] */
public class LocalizedTextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalizedText>() {
  /**
   * "en" maps to index 0 and "fr" to 1, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

  /**
   * Both language fields share this String adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "en")

  public override fun fromJson(reader: JsonReader): LocalizedText {
    var en: String? = null
    var fr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> en = nullableStringAdapter.fromJson(reader)
        // If "fr" appears twice, the second value overwrites the first.
        1 -> fr = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the value of an unknown key, such as another language code, so reading can
          // continue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing language stays null here. getValue later turns that into "".
    return LocalizedText(
      en = en,
      fr = fr,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalizedText?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    nullableStringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    nullableStringAdapter.toJson(writer, value_.fr)
    writer.endObject()
  }

  /**
   * 21 + 13 + 1 characters make the string exactly 35 long.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LocalizedText").append(')')
  }
}

/*
 * Converts a LocalizedText to and from a JSON object with two optional string keys, en and fr,
 * sharing one nullable String adapter for both. fromJson accepts the keys in either order and
 * skips unknown keys together with their values, so unrelated fields in the input do no harm. A
 * repeated key keeps its last value, and a missing key leaves its field null. toJson rejects a
 * null instance and writes en, then fr.
 */
package rogers.platform.feature.offercentral.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.LocalizedText

public class WirelessOfferResponse_LocalizedTextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalizedText>() {
  /**
   * selectName returns 0 for en and 1 for fr, matching the branches below; adding a key means
   * adding a branch with its index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "en")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("WirelessOfferResponse.LocalizedText").append(')')
  }

  /**
   * An empty object {} is valid and produces a LocalizedText whose en and fr are both null.
   */
  override fun fromJson(reader: JsonReader): LocalizedText {
    reader.beginObject()
    var en: String? = null
    var fr: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          en = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          fr = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalizedText(
      en = en,
      fr = fr,
    )
  }

  /**
   * A null instance throws; a null en or fr is passed to the string adapter like any other value.
   */
  override fun toJson(writer: JsonWriter, value_: LocalizedText?) {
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
}

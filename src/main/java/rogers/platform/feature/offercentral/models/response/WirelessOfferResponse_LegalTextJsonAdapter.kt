/*
 * Converts a LegalText to and from a JSON object with two optional string keys, en and fr. One
 * nullable String adapter reads and writes both values. fromJson accepts the keys in any order,
 * skips unknown keys together with their values, and keeps the last value when a key repeats. A
 * missing key leaves its field null. toJson refuses a null instance and writes en before fr.
 */
package rogers.platform.feature.offercentral.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.LegalText

public class WirelessOfferResponse_LegalTextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegalText>() {
  /**
   * Index 0 is en and index 1 is fr; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "en")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("WirelessOfferResponse.LegalText").append(')')
  }

  /**
   * An empty object {} is valid and yields a LegalText with both fields null.
   */
  override fun fromJson(reader: JsonReader): LegalText {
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
    return LegalText(
      en = en,
      fr = fr,
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegalText?) {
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

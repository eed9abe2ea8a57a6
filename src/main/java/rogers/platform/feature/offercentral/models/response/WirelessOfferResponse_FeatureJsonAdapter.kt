/*
 * Converts a Feature to and from a JSON object with three optional string keys and an optional
 * nested legal object. The strings go through one shared nullable String adapter, while legal is
 * passed to the adapter the Moshi instance supplies for LegalText, which reads and writes that
 * whole nested object. Unknown keys are skipped together with their values, absent keys leave
 * fields null, and a repeated key keeps its last value.
 */
package rogers.platform.feature.offercentral.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.Feature
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.LegalText

public class WirelessOfferResponse_FeatureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Feature>() {
  /**
   * Indices 0 to 3 in this list must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "en", "fr", "legal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "code")

  /**
   * Looked up once when this adapter is built and reused for every nested legal value.
   */
  private val nullableLegalTextAdapter: JsonAdapter<LegalText?> =
      moshi.adapter<LegalText?>(LegalText::class.java, emptySet(), "legal")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("WirelessOfferResponse.Feature").append(')')
  }

  override fun fromJson(reader: JsonReader): Feature {
    reader.beginObject()
    var code: String? = null
    var en: String? = null
    var fr: String? = null
    var legal: LegalText? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          en = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          fr = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // The whole nested object is consumed here, so the loop resumes at the next key of the
          // outer object.
          legal = nullableLegalTextAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Feature(
      code = code,
      en = en,
      fr = fr,
      legal = legal,
    )
  }

  /**
   * Keys are written in the fixed order code, en, fr, legal, whatever order the input had; a null
   * instance throws.
   */
  override fun toJson(writer: JsonWriter, value_: Feature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("en")
    nullableStringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    nullableStringAdapter.toJson(writer, value_.fr)
    writer.name("legal")
    nullableLegalTextAdapter.toJson(writer, value_.legal)
    writer.endObject()
  }
}

/*
 * Converts the Feature model to and from a JSON object with code, en, fr and legal properties
 * using Moshi. The three string properties share one String adapter. "legal" is handed to whatever
 * adapter Moshi resolves for LegalText, so the nested object is parsed in the same pass over the
 * reader.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.Feature
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.LegalText

public class MarketPlansResponse_FeatureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Feature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "en", "fr", "legal")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "code")

  /**
   * Resolved once at construction from the Moshi instance; the nested object's format is set by
   * that adapter, not here.
   */
  private val legalTextAdapter: JsonAdapter<LegalText?> =
      moshi.adapter<LegalText?>(LegalText::class.java, emptySet(), "legal")

  /**
   * Every property is optional: absent keys stay null and go to the Feature constructor as null
   * with no default-argument handling, and unknown keys are skipped along with their values.
   */
  public override fun fromJson(reader: JsonReader): Feature {
    var code: String? = null
    var en: String? = null
    var fr: String? = null
    var legal: LegalText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> en = stringAdapter.fromJson(reader)
        2 -> fr = stringAdapter.fromJson(reader)
        3 -> legal = legalTextAdapter.fromJson(reader)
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
   * Writes all four names on every call in option-table order; a null Feature throws unless the
   * adapter is wrapped with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: Feature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("en")
    stringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    stringAdapter.toJson(writer, value_.fr)
    writer.name("legal")
    legalTextAdapter.toJson(writer, value_.legal)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MarketPlansResponse.Feature").append(')')
    }
}

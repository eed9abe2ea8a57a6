/*
 * Converts the LegalText model, a pair of English and French strings, to and from a JSON object
 * with "en" and "fr" keys through Moshi, using one shared String adapter.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.LegalText

public class MarketPlansResponse_LegalTextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegalText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "en")

  /**
   * Missing keys leave the matching field null, so {"en":"x"} gives LegalText(en = "x", fr =
   * null); unknown keys are skipped, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): LegalText {
    var en: String? = null
    var fr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> en = stringAdapter.fromJson(reader)
        1 -> fr = stringAdapter.fromJson(reader)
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

  /**
   * Writes both keys on every call, en first and then fr; a null LegalText throws rather than
   * producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: LegalText?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    stringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    stringAdapter.toJson(writer, value_.fr)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MarketPlansResponse.LegalText").append(')')
    }
}

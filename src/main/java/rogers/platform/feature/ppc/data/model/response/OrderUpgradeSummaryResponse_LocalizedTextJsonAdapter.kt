/*
 * Reads and writes LocalizedText, a JSON object with an "en" and a "fr" string, for the order
 * upgrade summary models. fromJson fills whichever of the two keys are present and ignores any
 * others. toJson writes the en name and then the fr name.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [OrderUpgradeSummaryResponse.LocalizedText].
 */
public class OrderUpgradeSummaryResponse_LocalizedTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderUpgradeSummaryResponse.LocalizedText>() {
  /**
   * selectName returns 0 for "en", 1 for "fr" and -1 otherwise.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "en")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader):
      OrderUpgradeSummaryResponse.LocalizedText {
    // An absent key leaves its local null, so {"en":"Hi"} yields fr = null and {} yields both
    // null.
    var en: String? = null
    var fr: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If "en" appears twice, the second assignment replaces the first.
        0 -> en = stringAdapter.fromJson(reader)
        1 -> fr = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return OrderUpgradeSummaryResponse.LocalizedText(
        en = en,
        fr = fr
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: OrderUpgradeSummaryResponse.LocalizedText?) {
    // Throws rather than writing null; nullable call sites need the nullSafe() wrapper.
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

  /**
   * 63 = 21 + 41 + 1 characters, the exact length of the text built.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.LocalizedText")
      append(')')
  }
}

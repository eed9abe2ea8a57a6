/*
 * Converts the FeatureInfo part of an order upgrade summary between JSON and Kotlin. It covers a
 * code, English and French strings, and a nested legal object read through the LocalizedText
 * adapter from the Moshi instance. fromJson keeps each recognised key in a nullable local until
 * the closing brace, then builds one FeatureInfo. toJson writes code, en, fr and legal in that
 * order.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [OrderUpgradeSummaryResponse.FeatureInfo].
 */
public class OrderUpgradeSummaryResponse_FeatureInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderUpgradeSummaryResponse.FeatureInfo>() {
  /**
   * Index 3, "legal", is the only key routed to the nested object adapter; indices 0 to 2 go to
   * the string adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "en", "fr", "legal")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * The object under "legal" is read and written entirely by this adapter, so its inner keys are
   * defined by the LocalizedText conversion, not here.
   */
  private val localizedTextAdapter:
      JsonAdapter<OrderUpgradeSummaryResponse.LocalizedText?> =
      moshi.adapter(OrderUpgradeSummaryResponse.LocalizedText::class.java,
      emptySet(), "legal")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): OrderUpgradeSummaryResponse.FeatureInfo {
    var code: String? = null
    var en: String? = null
    var fr: String? = null
    var legal: OrderUpgradeSummaryResponse.LocalizedText? = null
    // beginObject requires the reader to be at the start of a JSON object; an array or primitive
    // there makes it throw before any field is read.
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence of code, en, fr or
        // legal is the one kept.
        0 -> code = stringAdapter.fromJson(reader)
        1 -> en = stringAdapter.fromJson(reader)
        2 -> fr = stringAdapter.fromJson(reader)
        3 -> legal = localizedTextAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return OrderUpgradeSummaryResponse.FeatureInfo(
        code = code,
        en = en,
        fr = fr,
        legal = legal
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: OrderUpgradeSummaryResponse.FeatureInfo?) {
    // Throws instead of writing null; nullable call sites need the nullSafe() wrapper.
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
    localizedTextAdapter.toJson(writer, value_.legal)
    writer.endObject()
  }

  /**
   * 61 = 21 + 39 + 1 characters, the exact length of the text built.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.FeatureInfo")
      append(')')
  }
}

/*
 * Moshi adapter that reads and writes AdditionalFeature objects field by field. fromJson matches
 * each JSON name against a fixed options list by index, hands every value to one nullable String
 * adapter and skips unknown names, while toJson always writes all four names and emits nulls as
 * they are.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AdditionalFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalFeature>() {
  /**
   * These indices must match the when branches in fromJson: 0 code, 1 en, 2 fr, 3 expiryDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "en", "fr", "expiryDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): AdditionalFeature {
    // Fields absent from the JSON stay null, so an empty object {} yields an AdditionalFeature
    // with all four properties null.
    var code: String? = null
    var en: String? = null
    var fr: String? = null
    var expiryDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> en = nullableStringAdapter.fromJson(reader)
        2 -> fr = nullableStringAdapter.fromJson(reader)
        3 -> expiryDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdditionalFeature(
        code = code,
        en = en,
        fr = fr,
        expiryDate = expiryDate
    )
  }

  /**
   * A null value is rejected here, so callers get null handling only by wrapping the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AdditionalFeature?) {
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
    writer.name("expiryDate")
    nullableStringAdapter.toJson(writer, value_.expiryDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AdditionalFeature").append(')') }
}

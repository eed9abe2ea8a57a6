/*
 * Converts a Reason between JSON objects and instances, mapping the keys "en", "fr" and "key" to
 * the fields of the same names. One String adapter from Moshi handles all three keys in both
 * directions.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse.Reason

/**
 * Generic adapter for [OrderUpgradeSummaryResponse.Reason]
 */
public class OrderUpgradeSummaryResponse_ReasonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Reason>() {
  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr", "key")

  /**
   * All three fields share this adapter because they have the same type; "en" is only the field
   * name passed to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "en")

  /**
   * Missing keys stay null and unknown keys are skipped, so {"key":"K"} yields a Reason with only
   * key set.
   */
  override fun fromJson(reader: JsonReader): Reason {
    var en: String? = null
    var fr: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> en = stringAdapter.fromJson(reader)
        1 -> fr = stringAdapter.fromJson(reader)
        2 -> key = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Reason(
        en = en,
        fr = fr,
        key = key
    )
  }

  /**
   * Output is always in the order en, fr, key, whatever order the input used.
   */
  override fun toJson(writer: JsonWriter, value_: Reason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    stringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    stringAdapter.toJson(writer, value_.fr)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"OrderUpgradeSummaryResponse.Reason"})"
}

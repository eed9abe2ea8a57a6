/*
 * Maps the DutyFreeAmount model to and from a JSON object holding a single "value" string through
 * Moshi; fromJson and toJson share one String adapter and the one-entry option table.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.DutyFreeAmount

public class MarketPlansResponse_DutyFreeAmountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DutyFreeAmount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "value")

  /**
   * An absent "value" key leaves value null and unknown keys are skipped, so {} yields
   * DutyFreeAmount(value = null); a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): DutyFreeAmount {
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DutyFreeAmount(
      value = value,
    )
  }

  /**
   * A null argument throws rather than writing JSON null; wrapping this adapter with nullSafe
   * handles that case.
   */
  public override fun toJson(writer: JsonWriter, value_: DutyFreeAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MarketPlansResponse.DutyFreeAmount").append(')')
    }
}

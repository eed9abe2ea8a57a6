/*
 * Reads and writes ActiveAddOnsResponse as a JSON object with two keys, decoding both through one
 * list adapter for ActiveAddOnsResponse.AddOns. Keys that are absent leave their field null, and
 * unknown keys are skipped.
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ActiveAddOnsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveAddOnsResponse>() {
  /**
   * Index 0 is activeAddOns and index 1 is availableAddOns, which the branches in fromJson rely
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeAddOns", "availableAddOns")

  private val activeAddOnsAdapter: JsonAdapter<List<ActiveAddOnsResponse.AddOns>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActiveAddOnsResponse.AddOns::class.java),
      emptySet(), "activeAddOns")

  public override fun fromJson(reader: JsonReader): ActiveAddOnsResponse {
    var activeAddOns: List<ActiveAddOnsResponse.AddOns>? = null
    var availableAddOns: List<ActiveAddOnsResponse.AddOns>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options.
      when (reader.selectName(options)) {
        0 -> activeAddOns = activeAddOnsAdapter.fromJson(reader)
        1 -> availableAddOns = activeAddOnsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins.
    return ActiveAddOnsResponse(
        activeAddOns = activeAddOns,
        availableAddOns = availableAddOns
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActiveAddOnsResponse?) {
    if (value_ == null) {
      // Writing requires a non-null response; nullable values need a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written, whatever their values.
    writer.name("activeAddOns")
    activeAddOnsAdapter.toJson(writer, value_.activeAddOns)
    writer.name("availableAddOns")
    activeAddOnsAdapter.toJson(writer, value_.availableAddOns)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse").append(')') }
}

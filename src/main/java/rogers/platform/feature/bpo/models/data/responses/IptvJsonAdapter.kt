/*
 * Reads and writes Iptv as a JSON object with one optional channelCount field. Any other keys are
 * skipped on read, and toJson always writes the one key even when its value is null.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** ADAPTER for [Iptv] */
public class IptvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Iptv>() {
  /**
   * channelCount is the only known name, at index 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelCount")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "channelCount")

  public override fun fromJson(reader: JsonReader): Iptv {
    var channelCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or a missing key both leave channelCount null.
        0 -> channelCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is consumed so the loop stays on name boundaries.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Iptv(
      channelCount = channelCount,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Iptv?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelCount")
    nullableIntAdapter.toJson(writer, value_.channelCount)
    writer.endObject()
  }

  /**
   * The capacity is 21 for "GeneratedJsonAdapter(", plus 4 for "Iptv", plus 1 for ")", which gives
   * 26.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Iptv").append(')')
  }
}

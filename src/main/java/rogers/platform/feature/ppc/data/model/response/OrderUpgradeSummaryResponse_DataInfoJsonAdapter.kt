/*
 * Reads and writes the DataInfo part of an order upgrade summary as a JSON object with three
 * string fields: dataUsage, dataUnit and dataUnitFr. fromJson gathers each known key into a
 * nullable local, ignores unknown keys, and builds one DataInfo after the closing brace. toJson
 * writes all three keys in that same order.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [OrderUpgradeSummaryResponse.DataInfo].
 */
public class OrderUpgradeSummaryResponse_DataInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderUpgradeSummaryResponse.DataInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataUsage", "dataUnit",
      "dataUnitFr")

  /**
   * Shared by all three keys; the "dataUsage" label only names the lookup in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dataUsage")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): OrderUpgradeSummaryResponse.DataInfo {
    var dataUsage: String? = null
    var dataUnit: String? = null
    var dataUnitFr: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      // selectName matches the next key against options and returns 0 to 2 for the known names, in
      // any order they arrive.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> dataUsage = stringAdapter.fromJson(reader)
        1 -> dataUnit = stringAdapter.fromJson(reader)
        2 -> dataUnitFr = stringAdapter.fromJson(reader)
      }
    }
    // endObject has to follow the loop so the reader moves past this object's closing brace and is
    // positioned for the enclosing adapter.
    reader.endObject()
    return OrderUpgradeSummaryResponse.DataInfo(
        dataUsage = dataUsage,
        dataUnit = dataUnit,
        dataUnitFr = dataUnitFr
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderUpgradeSummaryResponse.DataInfo?) {
    // Throws rather than writing a JSON null; a caller that may hold null needs the nullSafe()
    // wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataUsage")
    stringAdapter.toJson(writer, value_.dataUsage)
    writer.name("dataUnit")
    stringAdapter.toJson(writer, value_.dataUnit)
    writer.name("dataUnitFr")
    stringAdapter.toJson(writer, value_.dataUnitFr)
    writer.endObject()
  }

  /**
   * 58 = 21 + 36 + 1 characters, the exact length of the text built.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.DataInfo").append(')')
  }
}

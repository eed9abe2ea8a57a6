/*
 * Converts RedemptionPeriod to and from a JSON object with Moshi. fromJson walks the object's keys
 * against a fixed name table and fills two nullable locals. It builds the period only after the
 * object closes. toJson writes both fields in a fixed order, and one shared String adapter handles
 * both values.
 */
package rogers.platform.service.api.pacman.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedemptionPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<RedemptionPeriod>() {
  /**
   * selectName returns the index in this list: 0 for startDateTime, 1 for endDateTime, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDateTime", "endDateTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDateTime")

  public override fun fromJson(reader: JsonReader): RedemptionPeriod {
    var startDateTime: String? = null
    var endDateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key fails at once rather than being treated as absent.
        0 -> startDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateTime", "startDateTime", reader)
        1 -> endDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDateTime", "endDateTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws missingProperty here; if a key repeats, its last value
    // wins.
    return RedemptionPeriod(
        startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime", "startDateTime", reader),
        endDateTime = endDateTime ?: throw Util.missingProperty("endDateTime", "endDateTime", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RedemptionPeriod?) {
    // Null values are refused, so nullable output needs this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDateTime")
    stringAdapter.toJson(writer, value_.startDateTime)
    writer.name("endDateTime")
    stringAdapter.toJson(writer, value_.endDateTime)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RedemptionPeriod").append(')') }
}

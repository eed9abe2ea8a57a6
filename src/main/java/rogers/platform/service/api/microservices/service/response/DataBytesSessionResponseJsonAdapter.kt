/*
 * Converts a DataBytesSessionResponse to and from a JSON object with the keys dataAllowance,
 * creationTime and duration, using Moshi. The delegate adapters are looked up once, from the Moshi
 * passed to the constructor. fromJson matches each name against a fixed options table and hands
 * its value to the matching delegate. toJson writes the same three keys, always in the same order.
 * The two Unit fields share one delegate.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.plan.response.model.Unit

class DataBytesSessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DataBytesSessionResponse>() {
  /**
   * The position of each key here is the index selectName returns, so 0, 1 and 2 must stay in step
   * with the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("dataAllowance", "creationTime", "duration")

  private val nullableUnitAdapter: JsonAdapter<Unit?> =
      moshi.adapter(Unit::class.java, emptySet(), "dataAllowance")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "creationTime")

  override fun fromJson(reader: JsonReader): DataBytesSessionResponse? {
    var dataAllowance: Unit? = null
    var creationTime: String? = null
    var duration: Unit? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options gives -1, so an extra key is dropped along with its whole value,
      // nested or not.
      when (reader.selectName(options)) {
        0 -> dataAllowance = nullableUnitAdapter.fromJson(reader)
        1 -> creationTime = nullableStringAdapter.fromJson(reader)
        2 -> duration = nullableUnitAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appears leaves its local null, so reading {} yields a response with all
    // three fields null.
    return DataBytesSessionResponse(
        dataAllowance = dataAllowance,
        creationTime = creationTime,
        duration = duration
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataBytesSessionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataAllowance")
    nullableUnitAdapter.toJson(writer, value_.dataAllowance)
    writer.name("creationTime")
    nullableStringAdapter.toJson(writer, value_.creationTime)
    writer.name("duration")
    nullableUnitAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DataBytesSessionResponse").append(')') }
}

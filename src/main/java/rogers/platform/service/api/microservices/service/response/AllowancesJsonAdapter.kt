/*
 * Reads and writes an Allowances JSON object in which all three properties are required and must
 * not be null. fromJson matches each name against options by index, keeps the last value seen per
 * name and skips unknown names. After the object closes, it throws if any property never appeared.
 * downloadSpeed and uploadSpeed share a single Unit adapter. toJson writes the three names in a
 * fixed order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.plan.response.model.Unit

class AllowancesJsonAdapter(moshi: Moshi) : JsonAdapter<Allowances>() {
  /**
   * The order of these names sets the indices 0, 1 and 2 that selectName returns below. Reordering
   * them without changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("internetUsage",
      "downloadSpeed", "uploadSpeed")

  private val valueAdapter: JsonAdapter<Value> = moshi.adapter(Value::class.java, emptySet(),
      "internetUsage")

  private val unitAdapter: JsonAdapter<Unit> = moshi.adapter(Unit::class.java, emptySet(),
      "downloadSpeed")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Allowances").append(')') }

  override fun fromJson(reader: JsonReader): Allowances {
    var internetUsage: Value? = null
    var downloadSpeed: Unit? = null
    var uploadSpeed: Unit? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value. Only the last occurrence is kept.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          internetUsage = this.valueAdapter.fromJson(reader)
          if (internetUsage == null) {
            // An explicit JSON null fails at once and reports the offending path. This is distinct
            // from the missing-property error raised after endObject.
            throw Util.unexpectedNull("internetUsage", "internetUsage", reader)
          }
        }
        1 -> {
          downloadSpeed = this.unitAdapter.fromJson(reader)
          if (downloadSpeed == null) {
            throw Util.unexpectedNull("downloadSpeed", "downloadSpeed", reader)
          }
        }
        2 -> {
          uploadSpeed = this.unitAdapter.fromJson(reader)
          if (uploadSpeed == null) {
            throw Util.unexpectedNull("uploadSpeed", "uploadSpeed", reader)
          }
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object is consumed, so a missing field is reported
    // only once reading has finished.
    if (internetUsage == null) {
      throw Util.missingProperty("internetUsage", "internetUsage", reader)
    }
    if (downloadSpeed == null) {
      throw Util.missingProperty("downloadSpeed", "downloadSpeed", reader)
    }
    if (uploadSpeed == null) {
      throw Util.missingProperty("uploadSpeed", "uploadSpeed", reader)
    }
    return Allowances(
        internetUsage = internetUsage,
        downloadSpeed = downloadSpeed,
        uploadSpeed = uploadSpeed
    )
  }

  override fun toJson(writer: JsonWriter, value_: Allowances?) {
    if (value_ == null) {
      // Null Allowances cannot be written. Callers must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("internetUsage")
    this.valueAdapter.toJson(writer, value_.internetUsage)
    writer.name("downloadSpeed")
    this.unitAdapter.toJson(writer, value_.downloadSpeed)
    writer.name("uploadSpeed")
    this.unitAdapter.toJson(writer, value_.uploadSpeed)
    writer.endObject()
  }
}

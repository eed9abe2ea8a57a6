/*
 * Converts DataProtection to and from a JSON object with eight keys, all optional. Reading matches
 * each name against a fixed option list and dispatches by index to one of two shared adapters, one
 * for nullable booleans and one for nullable strings; unknown names are skipped. Writing emits all
 * eight keys in the same order as the option list.
 */
package rogers.platform.feature.w.api.w.response.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataProtectionJsonAdapter(moshi: Moshi) : JsonAdapter<DataProtection>() {
  /**
   * The index order here must match the when branches in fromJson: index 4 is optedIn, so
   * reordering this list without renumbering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blocked", "blockedChangeDate",
      "entitled", "entitledChangeData", "optedIn", "optedChangeData", "customerOptChangedInCycle",
      "customerBlockedInCycle")

  /**
   * The boxed Boolean type lets a JSON null come back as null instead of failing; this one adapter
   * serves all five boolean fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "blocked")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "blockedChangeDate")

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("DataProtection").append(')') }

  override fun fromJson(reader: JsonReader): DataProtection {
    // Every local starts null, so a missing key and a key sent as null both produce a null
    // property; no field is required.
    var blocked: Boolean? = null
    var blockedChangeDate: String? = null
    var entitled: Boolean? = null
    var entitledChangeData: String? = null
    var optedIn: Boolean? = null
    var optedChangeData: String? = null
    var customerOptChangedInCycle: Boolean? = null
    var customerBlockedInCycle: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> blocked = this.nullableBooleanAdapter.fromJson(reader)
        1 -> blockedChangeDate = this.nullableStringAdapter.fromJson(reader)
        2 -> entitled = this.nullableBooleanAdapter.fromJson(reader)
        3 -> entitledChangeData = this.nullableStringAdapter.fromJson(reader)
        4 -> optedIn = this.nullableBooleanAdapter.fromJson(reader)
        5 -> optedChangeData = this.nullableStringAdapter.fromJson(reader)
        6 -> customerOptChangedInCycle = this.nullableBooleanAdapter.fromJson(reader)
        7 -> customerBlockedInCycle = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataProtection(
        blocked = blocked,
        blockedChangeDate = blockedChangeDate,
        entitled = entitled,
        entitledChangeData = entitledChangeData,
        optedIn = optedIn,
        optedChangeData = optedChangeData,
        customerOptChangedInCycle = customerOptChangedInCycle,
        customerBlockedInCycle = customerBlockedInCycle
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataProtection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are passed through as they are; whether they appear as explicit nulls or are
    // dropped along with their names depends on the writer's serializeNulls setting.
    writer.name("blocked")
    nullableBooleanAdapter.toJson(writer, value_.blocked)
    writer.name("blockedChangeDate")
    nullableStringAdapter.toJson(writer, value_.blockedChangeDate)
    writer.name("entitled")
    nullableBooleanAdapter.toJson(writer, value_.entitled)
    writer.name("entitledChangeData")
    nullableStringAdapter.toJson(writer, value_.entitledChangeData)
    writer.name("optedIn")
    nullableBooleanAdapter.toJson(writer, value_.optedIn)
    writer.name("optedChangeData")
    nullableStringAdapter.toJson(writer, value_.optedChangeData)
    writer.name("customerOptChangedInCycle")
    nullableBooleanAdapter.toJson(writer, value_.customerOptChangedInCycle)
    writer.name("customerBlockedInCycle")
    nullableBooleanAdapter.toJson(writer, value_.customerBlockedInCycle)
    writer.endObject()
  }
}

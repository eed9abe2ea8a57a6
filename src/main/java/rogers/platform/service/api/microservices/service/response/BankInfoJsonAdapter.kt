/*
 * Reads and writes a BankInfo JSON object whose three string fields are all optional. A field that
 * is absent, or explicitly null, becomes null, and no required-property check follows. Unknown
 * names are skipped, and for a repeated name the last value wins. A single nullable String adapter
 * serves all three fields, and toJson emits them in a fixed order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BankInfo>() {
  /**
   * These indices (0, 1, 2) must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bankNumber", "transitNumber",
      "accountNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bankNumber")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BankInfo").append(')') }

  override fun fromJson(reader: JsonReader): BankInfo {
    var bankNumber: String? = null
    var transitNumber: String? = null
    var accountNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Assignment accepts null without complaint, unlike the required fields in
        // AllowancesJsonAdapter.
        0 -> bankNumber = this.nullableStringAdapter.fromJson(reader)
        1 -> transitNumber = this.nullableStringAdapter.fromJson(reader)
        2 -> accountNumber = this.nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return BankInfo(
        bankNumber = bankNumber,
        transitNumber = transitNumber,
        accountNumber = accountNumber
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankInfo?) {
    if (value_ == null) {
      // Null BankInfo cannot be written. Callers must use nullSafe() for nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankNumber")
    this.nullableStringAdapter.toJson(writer, value_.bankNumber)
    writer.name("transitNumber")
    this.nullableStringAdapter.toJson(writer, value_.transitNumber)
    writer.name("accountNumber")
    this.nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.endObject()
  }
}

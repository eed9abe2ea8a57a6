/*
 * Reads and writes a Bill JSON object with optional dueDate, issueDate and amount fields. Both
 * dates go through one nullable Date adapter taken from the Moshi instance. Moshi has no built-in
 * adapter for java.util.Date, so one must be registered, or construction fails. Unknown names are
 * skipped, and absent or null fields stay null. The last value wins for a repeated name.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.plan.response.model.Unit
import java.util.Date

class BillJsonAdapter(moshi: Moshi) : JsonAdapter<Bill>() {
  /**
   * Name order fixes the selectName indices handled in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dueDate", "issueDate", "amount")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dueDate")

  private val nullableUnitAdapter: JsonAdapter<Unit?> = moshi.adapter(Unit::class.java, emptySet(),
      "amount")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Bill").append(')') }

  override fun fromJson(reader: JsonReader): Bill {
    var dueDate: Date? = null
    var issueDate: Date? = null
    var amount: Unit? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> dueDate = this.nullableDateAdapter.fromJson(reader)
        1 -> issueDate = this.nullableDateAdapter.fromJson(reader)
        // amount decodes through the plan model's Unit type, not Kotlin's Unit.
        2 -> amount = this.nullableUnitAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Bill(
        dueDate = dueDate,
        issueDate = issueDate,
        amount = amount
    )
  }

  override fun toJson(writer: JsonWriter, value_: Bill?) {
    if (value_ == null) {
      // Null Bill cannot be written. Callers must wrap with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dueDate")
    this.nullableDateAdapter.toJson(writer, value_.dueDate)
    writer.name("issueDate")
    this.nullableDateAdapter.toJson(writer, value_.issueDate)
    writer.name("amount")
    this.nullableUnitAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}

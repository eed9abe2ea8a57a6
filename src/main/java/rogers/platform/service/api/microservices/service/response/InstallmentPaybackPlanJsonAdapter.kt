/*
 * Reads and writes an InstallmentPaybackPlan as a JSON object with status, startDate, balance and
 * overdue. The constructor takes one delegate adapter per value type from the given Moshi, and
 * balance and overdue share the Unit delegate. fromJson collects each recognized key into a local
 * variable and builds the plan only after endObject. toJson always writes all four keys in the
 * same order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import rogers.platform.service.api.plan.response.model.Unit

class InstallmentPaybackPlanJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstallmentPaybackPlan>() {
  /**
   * Each index must match its when branch in fromJson: status 0, startDate 1, balance 2, overdue
   * 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "startDate", "balance", "overdue")

  private val nullableIPPStatusAdapter: JsonAdapter<IPPStatus?> =
      moshi.adapter(IPPStatus::class.java, emptySet(), "status")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered, or
   * building this adapter throws.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "startDate")

  private val nullableUnitAdapter: JsonAdapter<Unit?> =
      moshi.adapter(Unit::class.java, emptySet(), "balance")

  override fun fromJson(reader: JsonReader): InstallmentPaybackPlan? {
    var status: IPPStatus? = null
    var startDate: Date? = null
    var balance: Unit? = null
    var overdue: Unit? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value wins, because each branch overwrites its local variable.
      when (reader.selectName(options)) {
        0 -> status = nullableIPPStatusAdapter.fromJson(reader)
        1 -> startDate = nullableDateAdapter.fromJson(reader)
        2 -> balance = nullableUnitAdapter.fromJson(reader)
        3 -> overdue = nullableUnitAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys stay null. For example, {"status":"Active"} gives a plan with only status set.
    return InstallmentPaybackPlan(
        status = status,
        startDate = startDate,
        balance = balance,
        overdue = overdue
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstallmentPaybackPlan?) {
    // The plan itself must be non-null. Null field values still go to their delegate adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableIPPStatusAdapter.toJson(writer, value_.status)
    writer.name("startDate")
    nullableDateAdapter.toJson(writer, value_.startDate)
    writer.name("balance")
    nullableUnitAdapter.toJson(writer, value_.balance)
    writer.name("overdue")
    nullableUnitAdapter.toJson(writer, value_.overdue)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InstallmentPaybackPlan").append(')') }
}

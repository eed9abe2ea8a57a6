/*
 * Maps a JSON object with thirteen keys onto PlanUsage and back, using Moshi. fromJson walks the
 * object's names and routes each known one, by its position in options, to one of five value
 * adapters. It builds PlanUsage from whatever it found, so absent keys stay null. toJson writes
 * all thirteen keys in a fixed order and hands null fields to the writer. The adapters are created
 * once from the Moshi instance and shared by every field of the same type.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlanUsageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanUsage>() {
  /**
   * The index of each name here is the number that the when in fromJson matches on. Inserting or
   * reordering names shifts every branch after it. For example, "daysUsed" sits at index 7, so its
   * value lands in daysUsed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "usageSummaryType",
      "usageSummary", "planName", "isRTCSCustomer", "isProRatedUsage", "totalDaysIntoCycle",
      "daysUsed", "daysRemaining", "lastUpdatedHours", "poolingInd", "dataPlanAddonsFeatures",
      "proratedUsageContentString")

  /**
   * This one adapter serves statusCode, planName, poolingInd, dataPlanAddonsFeatures and
   * proratedUsageContentString alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "statusCode")

  private val nullableUsageSummaryTypeAdapter: JsonAdapter<PlanUsage.UsageSummaryType?> =
      moshi.adapter<PlanUsage.UsageSummaryType?>(PlanUsage.UsageSummaryType::class.java, emptySet(),
      "usageSummaryType")

  /**
   * The parameterized type describes List<UsageSummary>, so Moshi reads each array element with
   * the UsageSummary adapter.
   */
  private val nullableListOfUsageSummaryAdapter: JsonAdapter<List<UsageSummary>?> =
      moshi.adapter<List<UsageSummary>?>(Types.newParameterizedType(List::class.java,
      UsageSummary::class.java), emptySet(), "usageSummary")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isRTCSCustomer")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null can come back as null. The adapter
   * is shared by the four day and hour counts.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "totalDaysIntoCycle")

  override fun fromJson(reader: JsonReader): PlanUsage {
    // Each local starts null and is set only if its key appears. A repeated key overwrites the
    // earlier value, so the last occurrence wins.
    var statusCode: String? = null
    var usageSummaryType: PlanUsage.UsageSummaryType? = null
    var usageSummary: List<UsageSummary>? = null
    var planName: String? = null
    var isRTCSCustomer: Boolean? = null
    var isProRatedUsage: Boolean? = null
    var totalDaysIntoCycle: Int? = null
    var daysUsed: Int? = null
    var daysRemaining: Int? = null
    var lastUpdatedHours: Int? = null
    var poolingInd: String? = null
    var dataPlanAddonsFeatures: String? = null
    var proratedUsageContentString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options and leaves that name unread, which is why
      // the skip branch consumes both the name and its value.
      when (reader.selectName(options)) {
        0 -> statusCode = nullableStringAdapter.fromJson(reader)
        1 -> usageSummaryType = nullableUsageSummaryTypeAdapter.fromJson(reader)
        2 -> usageSummary = nullableListOfUsageSummaryAdapter.fromJson(reader)
        3 -> planName = nullableStringAdapter.fromJson(reader)
        4 -> isRTCSCustomer = nullableBooleanAdapter.fromJson(reader)
        5 -> isProRatedUsage = nullableBooleanAdapter.fromJson(reader)
        6 -> totalDaysIntoCycle = nullableIntAdapter.fromJson(reader)
        7 -> daysUsed = nullableIntAdapter.fromJson(reader)
        8 -> daysRemaining = nullableIntAdapter.fromJson(reader)
        9 -> lastUpdatedHours = nullableIntAdapter.fromJson(reader)
        10 -> poolingInd = nullableStringAdapter.fromJson(reader)
        11 -> dataPlanAddonsFeatures = nullableStringAdapter.fromJson(reader)
        12 -> proratedUsageContentString = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so an enclosing reader continues at the next token.
    reader.endObject()
    return PlanUsage(
        statusCode = statusCode,
        usageSummaryType = usageSummaryType,
        usageSummary = usageSummary,
        planName = planName,
        isRTCSCustomer = isRTCSCustomer,
        isProRatedUsage = isProRatedUsage,
        totalDaysIntoCycle = totalDaysIntoCycle,
        daysUsed = daysUsed,
        daysRemaining = daysRemaining,
        lastUpdatedHours = lastUpdatedHours,
        poolingInd = poolingInd,
        dataPlanAddonsFeatures = dataPlanAddonsFeatures,
        proratedUsageContentString = proratedUsageContentString
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlanUsage?) {
    // Throws instead of writing null, so callers that may pass null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order here is fixed and does not depend on the order in which fromJson saw the keys.
    writer.beginObject()
    writer.name("statusCode")
    nullableStringAdapter.toJson(writer, value_.statusCode)
    writer.name("usageSummaryType")
    nullableUsageSummaryTypeAdapter.toJson(writer, value_.usageSummaryType)
    writer.name("usageSummary")
    nullableListOfUsageSummaryAdapter.toJson(writer, value_.usageSummary)
    writer.name("planName")
    nullableStringAdapter.toJson(writer, value_.planName)
    writer.name("isRTCSCustomer")
    nullableBooleanAdapter.toJson(writer, value_.isRTCSCustomer)
    writer.name("isProRatedUsage")
    nullableBooleanAdapter.toJson(writer, value_.isProRatedUsage)
    writer.name("totalDaysIntoCycle")
    nullableIntAdapter.toJson(writer, value_.totalDaysIntoCycle)
    writer.name("daysUsed")
    nullableIntAdapter.toJson(writer, value_.daysUsed)
    writer.name("daysRemaining")
    nullableIntAdapter.toJson(writer, value_.daysRemaining)
    writer.name("lastUpdatedHours")
    nullableIntAdapter.toJson(writer, value_.lastUpdatedHours)
    writer.name("poolingInd")
    nullableStringAdapter.toJson(writer, value_.poolingInd)
    writer.name("dataPlanAddonsFeatures")
    nullableStringAdapter.toJson(writer, value_.dataPlanAddonsFeatures)
    writer.name("proratedUsageContentString")
    nullableStringAdapter.toJson(writer, value_.proratedUsageContentString)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length: 21 characters of prefix, 9 for PlanUsage and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PlanUsage").append(')') }
}

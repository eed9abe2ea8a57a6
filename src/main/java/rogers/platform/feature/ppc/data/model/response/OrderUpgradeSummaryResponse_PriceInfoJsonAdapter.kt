/*
 * Converts a PriceInfo between JSON objects and instances, reading the keys "name" and
 * "dutyFreeAmount" and passing each value to a Moshi adapter for its type. The constructor looks
 * up both adapters once from the given Moshi, and every fromJson and toJson call reuses them.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse.DutyFreeAmount
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse.PriceInfo

/**
 * Generic adapter for [OrderUpgradeSummaryResponse.PriceInfo]
 */
public class OrderUpgradeSummaryResponse_PriceInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PriceInfo>() {
  /**
   * Positions here are the indexes selectName returns, so 0 means "name" and 1 means
   * "dutyFreeAmount"; if this list is reordered, the when branches in fromJson must change to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "dutyFreeAmount")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java, emptySet(), "name")

  private val dutyFreeAmountAdapter: JsonAdapter<DutyFreeAmount> = moshi.adapter<DutyFreeAmount>(
      DutyFreeAmount::class.java, emptySet(), "dutyFreeAmount")

  /**
   * Keys may arrive in any order. A key sent twice keeps its last value, and a missing key leaves
   * that field null: {"name":"A","x":5} gives name "A" and dutyFreeAmount null.
   */
  override fun fromJson(reader: JsonReader): PriceInfo {
    var name: String? = null
    var dutyFreeAmount: DutyFreeAmount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name (-1) is left unread by selectName, so skipName must run before skipValue
      // to move past both.
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader)
        1 -> dutyFreeAmount = dutyFreeAmountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PriceInfo(
        name = name,
        dutyFreeAmount = dutyFreeAmount
    )
  }

  /**
   * Writes both keys in a fixed order; a null instance throws instead of being written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: PriceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("dutyFreeAmount")
    dutyFreeAmountAdapter.toJson(writer, value_.dutyFreeAmount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"OrderUpgradeSummaryResponse.PriceInfo"})"
}

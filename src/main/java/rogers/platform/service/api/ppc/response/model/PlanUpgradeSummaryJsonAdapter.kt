/*
 * Converts PlanUpgradeSummary to and from a JSON object with seven keys. The field adapters are
 * looked up from the Moshi instance once, when this adapter is created, and reused on every call.
 * fromJson walks the object's members, matches each name against options, stores the decoded value
 * in a local and builds the summary after endObject. toJson writes all seven keys in declaration
 * order, and addOns and droppedAddOns share one list adapter.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import rogers.platform.service.api.base.response.model.Link

class PlanUpgradeSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanUpgradeSummary>() {
  /**
   * selectName returns the position in this list, so adding or reordering a key means updating the
   * indices in fromJson; for example, droppedAddOns is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "details", "price",
      "discounts", "addOns", "droppedAddOns", "links")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullablePlanUpgradeDetailsAdapter: JsonAdapter<PlanUpgradeDetails?> =
      moshi.adapter(PlanUpgradeDetails::class.java, emptySet(), "details")

  private val nullablePlanUpgradePriceAdapter: JsonAdapter<PlanUpgradePrice?> =
      moshi.adapter(PlanUpgradePrice::class.java, emptySet(), "price")

  private val nullablePlanUpgradeDiscountsAdapter: JsonAdapter<PlanUpgradeDiscounts?> =
      moshi.adapter(PlanUpgradeDiscounts::class.java, emptySet(), "discounts")

  /**
   * Serves both addOns and droppedAddOns, since both hold List<PlanUpgradeAddOn>.
   */
  private val nullableListOfPlanUpgradeAddOnAdapter: JsonAdapter<List<PlanUpgradeAddOn>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlanUpgradeAddOn::class.java),
      emptySet(), "addOns")

  private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java),
      emptySet(), "links")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PlanUpgradeSummary {
    reader.beginObject()
    // Every field starts null, so the result never gets the placeholders of the no-argument
    // constructor; absent keys and JSON nulls both give null.
    var code: String? = null
    var details: PlanUpgradeDetails? = null
    var price: PlanUpgradePrice? = null
    var discounts: PlanUpgradeDiscounts? = null
    var addOns: List<PlanUpgradeAddOn>? = null
    var droppedAddOns: List<PlanUpgradeAddOn>? = null
    var links: List<Link>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> details = nullablePlanUpgradeDetailsAdapter.fromJson(reader)
        2 -> price = nullablePlanUpgradePriceAdapter.fromJson(reader)
        3 -> discounts = nullablePlanUpgradeDiscountsAdapter.fromJson(reader)
        4 -> addOns = nullableListOfPlanUpgradeAddOnAdapter.fromJson(reader)
        5 -> droppedAddOns = nullableListOfPlanUpgradeAddOnAdapter.fromJson(reader)
        6 -> links = nullableListOfLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Reached only after hasNext is false; by now a repeated key has overwritten its earlier
    // value, so two code entries leave the second.
    reader.endObject()
    return PlanUpgradeSummary(
        code = code,
        details = details,
        price = price,
        discounts = discounts,
        addOns = addOns,
        droppedAddOns = droppedAddOns,
        links = links
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PlanUpgradeSummary?) {
    if (value_ == null) {
      // Only the summary itself must be non-null; its null fields are passed on to their adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("details")
    nullablePlanUpgradeDetailsAdapter.toJson(writer, value_.details)
    writer.name("price")
    nullablePlanUpgradePriceAdapter.toJson(writer, value_.price)
    writer.name("discounts")
    nullablePlanUpgradeDiscountsAdapter.toJson(writer, value_.discounts)
    writer.name("addOns")
    nullableListOfPlanUpgradeAddOnAdapter.toJson(writer, value_.addOns)
    writer.name("droppedAddOns")
    nullableListOfPlanUpgradeAddOnAdapter.toJson(writer, value_.droppedAddOns)
    writer.name("links")
    nullableListOfLinkAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("PlanUpgradeSummary").append(')')
  }
}

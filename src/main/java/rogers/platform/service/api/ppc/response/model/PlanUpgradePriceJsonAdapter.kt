/*
 * Reads and writes PlanUpgradePrice as a JSON object with the keys plan, addOns, feeDetails and
 * taxes. fromJson puts each known key into a local variable through a field adapter that was taken
 * once from the Moshi instance. It skips unknown keys and builds the object once the whole object
 * has been read. toJson writes the same four keys in a fixed order, and plan and addOns share one
 * Unit adapter.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import rogers.platform.service.api.plan.response.model.Unit

class PlanUpgradePriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanUpgradePrice>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for plan
   * through 3 for taxes, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plan",
      "addOns", "feeDetails", "taxes")

  private val nullableUnitAdapter: JsonAdapter<Unit?> = moshi.adapter(Unit::class.java,
      emptySet(), "plan")

  private val nullableListOfFeeDetailsAdapter: JsonAdapter<List<FeeDetails>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeeDetails::class.java),
      emptySet(), "feeDetails")

  private val nullableListOfTaxesAdapter: JsonAdapter<List<Taxes>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Taxes::class.java),
      emptySet(), "taxes")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PlanUpgradePrice {
    reader.beginObject()
    // A key missing from the input leaves its variable null, and a repeated key keeps its last
    // value.
    var plan: Unit? = null
    var addOns: Unit? = null
    var feeDetails: List<FeeDetails>? = null
    var taxes: List<Taxes>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> plan = nullableUnitAdapter.fromJson(reader)
        1 -> addOns = nullableUnitAdapter.fromJson(reader)
        2 -> feeDetails = nullableListOfFeeDetailsAdapter.fromJson(reader)
        3 -> taxes = nullableListOfTaxesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlanUpgradePrice(
        plan = plan,
        addOns = addOns,
        feeDetails = feeDetails,
        taxes = taxes
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PlanUpgradePrice?) {
    if (value_ == null) {
      // Only the object itself must be non-null; its null fields are passed on to the field
      // adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("plan")
    nullableUnitAdapter.toJson(writer, value_.plan)
    writer.name("addOns")
    nullableUnitAdapter.toJson(writer, value_.addOns)
    writer.name("feeDetails")
    nullableListOfFeeDetailsAdapter.toJson(writer, value_.feeDetails)
    writer.name("taxes")
    nullableListOfTaxesAdapter.toJson(writer, value_.taxes)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("PlanUpgradePrice").append(')')
  }
}

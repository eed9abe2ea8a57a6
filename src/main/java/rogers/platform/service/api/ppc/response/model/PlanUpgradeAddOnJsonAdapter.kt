/*
 * Reads and writes PlanUpgradeAddOn as a JSON object with two optional keys through Moshi.
 * fromJson fills local fields in whatever order the keys arrive and builds the object after
 * endObject. A missing key leaves that field null, and so does a null one. toJson writes both keys
 * every time.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Unit

class PlanUpgradeAddOnJsonAdapter(moshi: Moshi) : JsonAdapter<PlanUpgradeAddOn>() {
  /**
   * Positions here are the selectName results: 0 for price, 1 for description.
   */
  private val options = JsonReader.Options.of(
      "price",
      "description")

  private val nullableUnitAdapter: JsonAdapter<Unit> =
      moshi.adapter(Unit::class.java, emptySet(), "price")

  private val nullableDescriptionAdapter: JsonAdapter<Description> =
      moshi.adapter(Description::class.java, emptySet(), "description")

  override fun toString(): String = "GeneratedJsonAdapter(PlanUpgradeAddOn)"

  override fun fromJson(reader: JsonReader): PlanUpgradeAddOn {
    reader.beginObject()
    var price: Unit? = null
    var description: Description? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so with two "price" entries the last one is
        // kept.
        0 -> price = nullableUnitAdapter.fromJson(reader)

        1 -> description = nullableDescriptionAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlanUpgradeAddOn(
        price = price,
        description = description)
  }

  override fun toJson(writer: JsonWriter, value: PlanUpgradeAddOn?) {
    // This adapter can only write a non-null add-on directly.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableUnitAdapter.toJson(writer, value.price)

    writer.name("description")
    nullableDescriptionAdapter.toJson(writer, value.description)

    writer.endObject()
  }
}

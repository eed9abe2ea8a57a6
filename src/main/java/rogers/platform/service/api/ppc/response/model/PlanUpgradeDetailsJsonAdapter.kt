/*
 * Converts PlanUpgradeDetails to and from JSON with Moshi while keeping the Kotlin defaults of its
 * three list properties. fromJson reads keys into locals and records in bitCache which defaulted
 * lists were present. After endObject it calls the normal constructor when all three lists were
 * read. Otherwise it calls the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all five keys in a fixed order.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import rogers.platform.service.api.plan.response.model.Allowance
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Feature
import rogers.platform.service.api.plan.response.model.PlanType
import java.lang.reflect.Constructor

class PlanUpgradeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PlanUpgradeDetails>() {
  /**
   * Indexes 0 to 4 returned by selectName map to the when branches in fromJson, so reordering the
   * names here means reordering those branches too.
   */
  private val options = JsonReader.Options.of(
      "type",
      "description",
      "allowancesType",
      "allowances",
      "features")

  private val nullablePlanTypeAdapter: JsonAdapter<PlanType> =
      moshi.adapter(PlanType::class.java, emptySet(), "type")

  private val nullableDescriptionAdapter: JsonAdapter<Description> =
      moshi.adapter(Description::class.java, emptySet(), "description")

  private val nullableListOfAllowanceTypeAdapter: JsonAdapter<List<AllowanceType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AllowanceType::class.java), emptySet(),
          "allowancesType")

  private val nullableListOfAllowanceAdapter: JsonAdapter<List<Allowance>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Allowance::class.java), emptySet(),
          "allowances")

  private val nullableListOfFeatureAdapter: JsonAdapter<List<Feature>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java), emptySet(), "features")

  @Volatile
  private var constructorRef: Constructor<PlanUpgradeDetails>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PlanUpgradeDetails)"

  override fun fromJson(reader: JsonReader): PlanUpgradeDetails {
    var type: PlanType? = null
    var description: Description? = null
    var allowancesType: List<AllowanceType>? = null
    var allowances: List<Allowance>? = null
    var features: List<Feature>? = null
    // Starts with every bit set. Bits 2, 3 and 4 stand for allowancesType, allowances and
    // features, and each is cleared when its key is read, even if the value is null.
    var bitCache = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullablePlanTypeAdapter.fromJson(reader)
        1 -> description = nullableDescriptionAdapter.fromJson(reader)
        2 -> {
          allowancesType = nullableListOfAllowanceTypeAdapter.fromJson(reader)
          // 4.inv() clears only bit 2, so -1 and ~4 gives 0xfffffffb.
          bitCache = bitCache and 4.inv()
        }

        3 -> {
          allowances = nullableListOfAllowanceAdapter.fromJson(reader)
          bitCache = bitCache and 8.inv()
        }

        4 -> {
          features = nullableListOfFeatureAdapter.fromJson(reader)
          bitCache = bitCache and 16.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared (4 + 8 + 16 = 28), so it matches only when all
    // three list keys were read.
    return if (bitCache == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PlanUpgradeDetails(
          type = type,
          description = description,
          allowancesType = allowancesType,
          allowances = allowances,
          features = features)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PlanUpgradeDetails::class.java.getDeclaredConstructor(
          PlanType::class.java,
          Description::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          Integer.TYPE,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Set bits in bitCache tell the constructor which defaulted parameters to replace. With only
      // "features" present, bitCache is 0xffffffef, so allowancesType and allowances become empty
      // lists. The final null fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
          type,
          description,
          allowancesType,
          allowances,
          features,
          bitCache,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PlanUpgradeDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullablePlanTypeAdapter.toJson(writer, value.type)

    writer.name("description")
    nullableDescriptionAdapter.toJson(writer, value.description)

    writer.name("allowancesType")
    nullableListOfAllowanceTypeAdapter.toJson(writer, value.allowancesType)

    writer.name("allowances")
    nullableListOfAllowanceAdapter.toJson(writer, value.allowances)

    writer.name("features")
    nullableListOfFeatureAdapter.toJson(writer, value.features)

    writer.endObject()
  }
}

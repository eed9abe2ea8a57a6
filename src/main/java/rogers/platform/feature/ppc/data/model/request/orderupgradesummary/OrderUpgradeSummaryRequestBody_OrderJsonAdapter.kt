/*
 * Converts an Order between JSON and its object form with Moshi, passing strings, the plan
 * discount list and the add-on list to adapters taken from the same Moshi instance. Seven
 * properties are required and throw if they are missing or null. msdCode and newPlanSharingType
 * may be absent, and a bitmask records which of those two were read. That mask decides whether
 * fromJson calls the Order constructor directly or calls the defaults constructor by reflection;
 * the reflective handle is cached in constructorRef after its first lookup.
 */
package rogers.platform.feature.ppc.data.model.request.orderupgradesummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody.AddOns
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody.Order
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody.PlanDiscounts
import java.lang.reflect.Constructor

class OrderUpgradeSummaryRequestBody_OrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Order>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionAlias",
      "currentSubscriberSharingType", "deviceCode", "currentPlanCode", "newPlanCode", "msdCode",
      "newPlanSharingType", "newPlanDiscounts", "existingAddOns")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionAlias")

  /**
   * msdCode is the only property read and written through this nullable adapter, so a JSON null
   * for it is accepted rather than thrown.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msdCode")

  /**
   * Each list adapter builds its list element by element through the adapter Moshi holds for
   * PlanDiscounts or AddOns.
   */
  private val planDiscountsListAdapter: JsonAdapter<List<PlanDiscounts>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlanDiscounts::class.java),
      emptySet(), "newPlanDiscounts")

  private val addOnsListAdapter: JsonAdapter<List<AddOns>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddOns::class.java), emptySet(),
      "existingAddOns")

  @Volatile
  private var constructorRef: Constructor<Order>? = null

  public override fun fromJson(reader: JsonReader): Order {
    var subscriptionAlias: String? = null
    var currentSubscriberSharingType: String? = null
    var deviceCode: String? = null
    var currentPlanCode: String? = null
    var newPlanCode: String? = null
    var msdCode: String? = null
    var newPlanSharingType: String? = null
    var newPlanDiscounts: List<PlanDiscounts>? = null
    var existingAddOns: List<AddOns>? = null
    // Starts with every bit set. Bit 5 (0x20) is cleared when msdCode is read and bit 6 (0x40)
    // when newPlanSharingType is read, so a bit that is still set means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subscriptionAlias = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriptionAlias", "subscriptionAlias", reader)
        1 -> currentSubscriberSharingType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentSubscriberSharingType", "currentSubscriberSharingType"
            , reader)
        2 -> deviceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCode",
            "deviceCode", reader)
        3 -> currentPlanCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentPlanCode", "currentPlanCode", reader)
        4 -> newPlanCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPlanCode",
            "newPlanCode", reader)
        5 -> {
          msdCode = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null overrides the
          // default, while an absent key keeps it.
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          newPlanSharingType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("newPlanSharingType", "newPlanSharingType", reader)
          // The bit is cleared only after the null check passes, so a cleared bit 6 guarantees
          // newPlanSharingType is non-null; the cast in the direct constructor call relies on
          // this.
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> newPlanDiscounts = planDiscountsListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("newPlanDiscounts", "newPlanDiscounts", reader)
        8 -> existingAddOns = addOnsListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("existingAddOns", "existingAddOns", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff9f is -1 with bits 5 and 6 cleared, meaning both defaulted properties were present.
    // For example, JSON with msdCode but no newPlanSharingType gives 0xffffffdf and takes the
    // reflective branch.
    if (mask0 == 0xffffff9f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Order(
          subscriptionAlias = subscriptionAlias ?: throw Util.missingProperty("subscriptionAlias",
              "subscriptionAlias", reader),
          currentSubscriberSharingType = currentSubscriberSharingType ?:
              throw Util.missingProperty("currentSubscriberSharingType",
              "currentSubscriberSharingType", reader),
          deviceCode = deviceCode ?: throw Util.missingProperty("deviceCode", "deviceCode", reader),
          currentPlanCode = currentPlanCode ?: throw Util.missingProperty("currentPlanCode",
              "currentPlanCode", reader),
          newPlanCode = newPlanCode ?: throw Util.missingProperty("newPlanCode", "newPlanCode",
              reader),
          msdCode = msdCode,
          newPlanSharingType = newPlanSharingType as String,
          newPlanDiscounts = newPlanDiscounts ?: throw Util.missingProperty("newPlanDiscounts",
              "newPlanDiscounts", reader),
          existingAddOns = existingAddOns ?: throw Util.missingProperty("existingAddOns",
              "existingAddOns", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor for defaulted properties
      val localConstructor: Constructor<Order> = this.constructorRef ?:
          Order::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, List::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor takes the nine values, then the mask and a marker. A set bit
      // makes it ignore the passed value, so the null newPlanSharingType handed over when that key
      // was absent is replaced by its default. Required properties still throw missingProperty
      // here, just as in the direct branch.
      return localConstructor.newInstance(
          subscriptionAlias ?: throw Util.missingProperty("subscriptionAlias", "subscriptionAlias",
              reader),
          currentSubscriberSharingType ?: throw Util.missingProperty("currentSubscriberSharingType",
              "currentSubscriberSharingType", reader),
          deviceCode ?: throw Util.missingProperty("deviceCode", "deviceCode", reader),
          currentPlanCode ?: throw Util.missingProperty("currentPlanCode", "currentPlanCode",
              reader),
          newPlanCode ?: throw Util.missingProperty("newPlanCode", "newPlanCode", reader),
          msdCode,
          newPlanSharingType,
          newPlanDiscounts ?: throw Util.missingProperty("newPlanDiscounts", "newPlanDiscounts",
              reader),
          existingAddOns ?: throw Util.missingProperty("existingAddOns", "existingAddOns", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Order?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written, in the same order as the options table, including both defaulted
    // ones; nothing is left out for holding its default value.
    writer.name("subscriptionAlias")
    stringAdapter.toJson(writer, value_.subscriptionAlias)
    writer.name("currentSubscriberSharingType")
    stringAdapter.toJson(writer, value_.currentSubscriberSharingType)
    writer.name("deviceCode")
    stringAdapter.toJson(writer, value_.deviceCode)
    writer.name("currentPlanCode")
    stringAdapter.toJson(writer, value_.currentPlanCode)
    writer.name("newPlanCode")
    stringAdapter.toJson(writer, value_.newPlanCode)
    writer.name("msdCode")
    // A null msdCode goes to the nullable adapter instead of failing, and how the null is emitted
    // is left to the writer's settings.
    nullableStringAdapter.toJson(writer, value_.msdCode)
    writer.name("newPlanSharingType")
    stringAdapter.toJson(writer, value_.newPlanSharingType)
    writer.name("newPlanDiscounts")
    planDiscountsListAdapter.toJson(writer, value_.newPlanDiscounts)
    writer.name("existingAddOns")
    addOnsListAdapter.toJson(writer, value_.existingAddOns)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryRequestBody.Order").append(')')
    }
}

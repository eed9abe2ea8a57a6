/*
 * Converts a PlanDiscounts between JSON and its object form with Moshi; all six of its string
 * properties are optional. fromJson records in a bitmask which keys appeared. Unless all six did,
 * it builds the object through the defaults constructor, which is looked up by reflection once and
 * cached in constructorRef. toJson writes all six keys in a fixed order through one shared String
 * adapter.
 */
package rogers.platform.feature.ppc.data.model.request.orderupgradesummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody.PlanDiscounts
import java.lang.reflect.Constructor

class OrderUpgradeSummaryRequestBody_PlanDiscountsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanDiscounts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "promoId", "promoBy",
      "tieringType", "socType", "discountType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<PlanDiscounts>? = null

  public override fun fromJson(reader: JsonReader): PlanDiscounts {
    var code: String? = null
    var promoId: String? = null
    var promoBy: String? = null
    var tieringType: String? = null
    var socType: String? = null
    var discountType: String? = null
    // Bit i (0 to 5) follows the index of the name in options. Reading a key clears its bit
    // whatever the value, so an explicit JSON null is stored as null and stops that property's
    // default from being used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          promoId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          promoBy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          tieringType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          socType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          discountType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was present. An empty
    // object leaves mask0 at -1, so all six defaults are used.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlanDiscounts(
          code = code,
          promoId = promoId,
          promoBy = promoBy,
          tieringType = tieringType,
          socType = socType,
          discountType = discountType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor for defaulted properties
          @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlanDiscounts> = this.constructorRef ?: PlanDiscounts::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits tell the constructor which arguments to replace with defaults. For example, if
      // only code and promoId are present, mask0 is 0xfffffffc: those two are kept and promoBy
      // through discountType are defaulted. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          code,
          promoId,
          promoBy,
          tieringType,
          socType,
          discountType,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PlanDiscounts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Unlike reading, writing uses no mask: defaulted and null properties are written like any
    // other, in options order.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("promoId")
    stringAdapter.toJson(writer, value_.promoId)
    writer.name("promoBy")
    stringAdapter.toJson(writer, value_.promoBy)
    writer.name("tieringType")
    stringAdapter.toJson(writer, value_.tieringType)
    writer.name("socType")
    stringAdapter.toJson(writer, value_.socType)
    writer.name("discountType")
    stringAdapter.toJson(writer, value_.discountType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryRequestBody.PlanDiscounts").append(')')
    }
}

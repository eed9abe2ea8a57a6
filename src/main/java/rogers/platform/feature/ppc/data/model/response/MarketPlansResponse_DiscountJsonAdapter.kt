/*
 * Reads and writes the Discount model of a market plans response as a JSON object of eleven named
 * properties, through Moshi. fromJson walks the object once and matches each name against a fixed
 * option table. Each value goes to a shared String, Int or Double adapter, and a bit mask records
 * which defaulted parameters were seen. Discount is then built either directly or through a cached
 * reflective constructor, and toJson writes all eleven properties back in the table's order.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.Discount
import java.lang.reflect.Constructor

public class MarketPlansResponse_DiscountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Discount>() {
  /**
   * The position in this table is the index that selectName returns, so the when branches in
   * fromJson depend on this order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "duration", "socType",
      "socTypeName", "discountValue", "discountType", "displayNameEN", "displayNameFR", "promoId",
      "promoBy", "tieringType")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "code")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "duration")

  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "discountValue")

  @Volatile
  private var constructorRef: Constructor<Discount>? = null
  override fun fromJson(reader: JsonReader): Discount {
    var code: String? = null
    var duration: Int? = null
    var socType: String? = null
    var socTypeName: String? = null
    var discountValue: Double? = null
    var discountType: String? = null
    var displayNameEN: String? = null
    var displayNameFR: String? = null
    var promoId: String? = null
    var promoBy: String? = null
    var tieringType: String? = null
    // Starts with every bit set, and a set bit n asks Kotlin's default-argument constructor to use
    // the default for parameter n; only bit 6 (displayNameEN) and bit 7 (displayNameFR) are ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> duration = integerAdapter.fromJson(reader)
        2 -> socType = stringAdapter.fromJson(reader)
        3 -> socTypeName = stringAdapter.fromJson(reader)
        4 -> discountValue = doubleAdapter.fromJson(reader)
        5 -> discountType = stringAdapter.fromJson(reader)
        6 -> {
          displayNameEN = stringAdapter.fromJson(reader)
          // -1 and 0xffffffbf gives 0xffffffbf, which clears bit 6; this happens even for an
          // explicit JSON null, so null replaces the default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          displayNameFR = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> promoId = stringAdapter.fromJson(reader)
        9 -> promoBy = stringAdapter.fromJson(reader)
        10 -> tieringType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff3f is -1 with bits 6 and 7 cleared. If only displayNameEN was present, the mask is
    // 0xffffffbf, the reflective branch runs, and displayNameFR takes its default.
    if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Discount(code, duration, socType, socTypeName, discountValue, discountType,
          displayNameEN, displayNameFR, promoId, promoBy, tieringType)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Discount> = this.constructorRef ?: Discount::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask follows the eleven values, then null for the trailing marker parameter in that
      // constructor's signature.
      return localConstructor.newInstance(code, duration, socType, socTypeName, discountValue,
          discountType, displayNameEN, displayNameFR, promoId, promoBy, tieringType, mask0, null)
    }
  }

  /**
   * Writes every property in option-table order, whether its value is null or not; a null Discount
   * throws instead of becoming JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Discount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("duration")
    integerAdapter.toJson(writer, value_.duration)
    writer.name("socType")
    stringAdapter.toJson(writer, value_.socType)
    writer.name("socTypeName")
    stringAdapter.toJson(writer, value_.socTypeName)
    writer.name("discountValue")
    doubleAdapter.toJson(writer, value_.discountValue)
    writer.name("discountType")
    stringAdapter.toJson(writer, value_.discountType)
    writer.name("displayNameEN")
    stringAdapter.toJson(writer, value_.displayNameEN)
    writer.name("displayNameFR")
    stringAdapter.toJson(writer, value_.displayNameFR)
    writer.name("promoId")
    stringAdapter.toJson(writer, value_.promoId)
    writer.name("promoBy")
    stringAdapter.toJson(writer, value_.promoBy)
    writer.name("tieringType")
    stringAdapter.toJson(writer, value_.tieringType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MarketPlansResponse.Discount").append(')')
    }
}

/*
 * Converts a Discount between JSON objects and instances, reading eleven known keys in any order
 * and writing them back in a fixed order. fromJson records in a bit mask which of the two
 * display-name keys appeared, then uses that mask to choose between the plain constructor and a
 * reflective defaults constructor, which it looks up once and caches in constructorRef. The option
 * table, the when branches and the mask bits all rely on the same key positions, so they must
 * change together. toJson needs a non-null value and hands each field to one of three shared
 * nullable adapters.
 */
package rogers.platform.feature.offercentral.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.Discount

public class WirelessOfferResponse_DiscountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Discount>() {
  /**
   * Each key's position here is the index selectName returns, so reordering keys without
   * reordering the when branches sends values into the wrong fields; bits 6 and 7 of the mask
   * belong to positions 6 and 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "duration", "socType",
      "socTypeName", "discountValue", "discountType", "displayNameEN", "displayNameFR", "promoId",
      "promoBy", "tieringType")

  /**
   * This one adapter serves every String field, not only code.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "discountValue")

  /**
   * Holds the defaults constructor after its first lookup; Volatile makes a reference written on
   * one thread visible to the others, and a race between first calls only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Discount>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("WirelessOfferResponse.Discount").append(')')
  }

  override fun fromJson(reader: JsonReader): Discount {
    reader.beginObject()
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
    // Every bit starts set, meaning "use the constructor default"; only bits 6 and 7 are ever
    // cleared, each one when its display-name key is read, even if the value read is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      // A repeated key is read again, so its last value wins; a key absent from the input leaves
      // its field null.
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          duration = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          socType = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          socTypeName = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          discountValue = nullableDoubleAdapter.fromJson(reader)
        }
        5 -> {
          discountType = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          displayNameEN = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          displayNameFR = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          promoId = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          promoBy = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          tieringType = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff3f is -1 with bits 6 and 7 cleared, so it matches only when both display names were
    // read. Example: if only displayNameEN is present, the mask is -1 and not 0x40 = 0xffffffbf,
    // which differs, so the reflective path runs and the still-set bit 7 makes the constructor
    // apply its default for displayNameFR.
    return if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with default values are present, invoke the constructor directly.
      Discount(
        code = code,
        duration = duration,
        socType = socType,
        socTypeName = socTypeName,
        discountValue = discountValue,
        discountType = discountType,
        displayNameEN = displayNameEN,
        displayNameFR = displayNameFR,
        promoId = promoId,
        promoBy = promoBy,
        tieringType = tieringType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<Discount> = this.constructorRef ?:
          Discount::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Double::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // Arguments must follow the parameter types looked up above: the eleven fields, then the
      // mask, then null for the marker parameter.
      localConstructor.newInstance(
          code,
          duration,
          socType,
          socTypeName,
          discountValue,
          discountType,
          displayNameEN,
          displayNameFR,
          promoId,
          promoBy,
          tieringType,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null instead of writing JSON null; every field is then written, and whether
   * null-valued fields appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Discount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("socType")
    nullableStringAdapter.toJson(writer, value_.socType)
    writer.name("socTypeName")
    nullableStringAdapter.toJson(writer, value_.socTypeName)
    writer.name("discountValue")
    nullableDoubleAdapter.toJson(writer, value_.discountValue)
    writer.name("discountType")
    nullableStringAdapter.toJson(writer, value_.discountType)
    writer.name("displayNameEN")
    nullableStringAdapter.toJson(writer, value_.displayNameEN)
    writer.name("displayNameFR")
    nullableStringAdapter.toJson(writer, value_.displayNameFR)
    writer.name("promoId")
    nullableStringAdapter.toJson(writer, value_.promoId)
    writer.name("promoBy")
    nullableStringAdapter.toJson(writer, value_.promoBy)
    writer.name("tieringType")
    nullableStringAdapter.toJson(writer, value_.tieringType)
    writer.endObject()
  }
}

/*
 * Converts between JSON objects and InternetOffers in both directions with Moshi. fromJson matches
 * each key against the fixed options table and hands its value to the adapter for that field's
 * type. It also records which of the fifteen keys appeared in a bit mask, and that mask decides
 * whether the plain constructor or a reflective defaults constructor builds the result. toJson
 * writes all fifteen properties in the order of the options table. A name's position in options,
 * its case number in fromJson and its mask bit must always change together.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The child adapters are resolved from the given Moshi once, when this adapter is built, and are
 * reused for every read and write.
 */
class InternetOffersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternetOffers>() {
  @Volatile
  private var constructorRef: Constructor<InternetOffers>? = null

  /**
   * Index i of a name here is both its case number in fromJson and the mask bit it clears. For
   * example, "discount" is index 13 and is cleared by 0xffffdfff, which is ~(1 shl 13).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offerId", "maestroId", "name", "usageAllowance",
      "usageAllowanceUnit", "speed", "modemOffer", "offerPrice", "features", "boosterPoints",
      "bundleOfferId", "bundleMaestroId", "bundleMaestroOfferId", "discount",
      "igniteTermContracts")

  /**
   * This one String adapter serves all nine string fields, not only offerId.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "offerId")

  private val speedAdapter: JsonAdapter<Speed?> = moshi.adapter(Speed::class.java, emptySet(),
      "speed")

  private val modemOfferAdapter: JsonAdapter<ModemOffer?> =
      moshi.adapter(ModemOffer::class.java, emptySet(), "modemOffer")

  private val offerPriceAdapter: JsonAdapter<OfferPrice?> =
      moshi.adapter(OfferPrice::class.java, emptySet(), "offerPrice")

  /**
   * The list type is built with Types.newParameterizedType so that Moshi decodes each element as
   * Features rather than as an untyped value.
   */
  private val listOfFeaturesAdapter: JsonAdapter<List<Features>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Features::class.java), emptySet(),
      "features")

  private val discountAdapter: JsonAdapter<Discount?> =
      moshi.adapter(Discount::class.java, emptySet(), "discount")

  private val listOfIgniteTermContractsAdapter: JsonAdapter<List<IgniteTermContracts>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IgniteTermContracts::class.java),
      emptySet(), "igniteTermContracts")

  /**
   * The capacity of 36 is exactly the length of "GeneratedJsonAdapter(InternetOffers)": 21 + 14 +
   * 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InternetOffers").append(')') }

  override fun fromJson(reader: JsonReader): InternetOffers {
    var offerId: String? = null
    var maestroId: String? = null
    var name: String? = null
    var usageAllowance: String? = null
    var usageAllowanceUnit: String? = null
    var speed: Speed? = null
    var modemOffer: ModemOffer? = null
    var offerPrice: OfferPrice? = null
    var features: List<Features>? = null
    var boosterPoints: String? = null
    var bundleOfferId: String? = null
    var bundleMaestroId: String? = null
    var bundleMaestroOfferId: String? = null
    var discount: Discount? = null
    var igniteTermContracts: List<IgniteTermContracts>? = null
    // mask0 starts with all bits set, and each recognised key clears its own bit, so any set bit
    // among the low 15 marks a key that never appeared. A key whose value is JSON null still
    // clears its bit. A repeated key overwrites the local variable with the later value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          offerId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          maestroId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          usageAllowance = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          usageAllowanceUnit = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          speed = speedAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          modemOffer = modemOfferAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          offerPrice = offerPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          features = listOfFeaturesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          boosterPoints = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          bundleOfferId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          bundleMaestroId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          bundleMaestroOfferId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          discount = discountAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          igniteTermContracts = listOfIgniteTermContractsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 has exactly the low 15 bits clear, which happens only when every key was read, so
    // every argument is known. An object holding only "offerId" leaves mask0 at 0xfffffffe and
    // goes to the else branch.
    if (mask0 == 0xffff8000.toInt()) {
      return InternetOffers(
          offerId = offerId,
          maestroId = maestroId,
          name = name,
          usageAllowance = usageAllowance,
          usageAllowanceUnit = usageAllowanceUnit,
          speed = speed,
          modemOffer = modemOffer,
          offerPrice = offerPrice,
          features = features,
          boosterPoints = boosterPoints,
          bundleOfferId = bundleOfferId,
          bundleMaestroId = bundleMaestroId,
          bundleMaestroOfferId = bundleMaestroOfferId,
          discount = discount,
          igniteTermContracts = igniteTermContracts
      )
    } else {
      // This branch uses Kotlin's synthetic defaults constructor. It takes the fifteen values,
      // then the mask and a marker, and for each set bit it ignores the value passed and uses that
      // parameter's declared default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          InternetOffers::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Speed::class.java,
              ModemOffer::class.java, OfferPrice::class.java, List::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Discount::class.java,
              List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The mask is passed unchanged, and the trailing null fills the DefaultConstructorMarker
      // parameter.
      return localConstructor.newInstance(
          offerId,
          maestroId,
          name,
          usageAllowance,
          usageAllowanceUnit,
          speed,
          modemOffer,
          offerPrice,
          features,
          boosterPoints,
          bundleOfferId,
          bundleMaestroId,
          bundleMaestroOfferId,
          discount,
          igniteTermContracts,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key, in options order, whether or not the property is
   * null. Whether a null property produces output is left to the writer's null settings.
   */
  override fun toJson(writer: JsonWriter, value_: InternetOffers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerId")
    stringAdapter.toJson(writer, value_.offerId)
    writer.name("maestroId")
    stringAdapter.toJson(writer, value_.maestroId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("usageAllowance")
    stringAdapter.toJson(writer, value_.usageAllowance)
    writer.name("usageAllowanceUnit")
    stringAdapter.toJson(writer, value_.usageAllowanceUnit)
    writer.name("speed")
    speedAdapter.toJson(writer, value_.speed)
    writer.name("modemOffer")
    modemOfferAdapter.toJson(writer, value_.modemOffer)
    writer.name("offerPrice")
    offerPriceAdapter.toJson(writer, value_.offerPrice)
    writer.name("features")
    listOfFeaturesAdapter.toJson(writer, value_.features)
    writer.name("boosterPoints")
    stringAdapter.toJson(writer, value_.boosterPoints)
    writer.name("bundleOfferId")
    stringAdapter.toJson(writer, value_.bundleOfferId)
    writer.name("bundleMaestroId")
    stringAdapter.toJson(writer, value_.bundleMaestroId)
    writer.name("bundleMaestroOfferId")
    stringAdapter.toJson(writer, value_.bundleMaestroOfferId)
    writer.name("discount")
    discountAdapter.toJson(writer, value_.discount)
    writer.name("igniteTermContracts")
    listOfIgniteTermContractsAdapter.toJson(writer, value_.igniteTermContracts)
    writer.endObject()
  }
}

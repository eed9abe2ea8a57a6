/*
 * Reads and writes ModemOffer JSON through Moshi. Each of the seven keys is matched by its index
 * in options and decoded by a shared String, Boolean or OfferPrice adapter. Each key read clears
 * one mask bit, and the mask picks which constructor builds the result. toJson writes the seven
 * properties back in the same key order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModemOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModemOffer>() {
  /**
   * Cached defaults constructor, looked up on the first parse that leaves out any key.
   */
  @Volatile
  private var constructorRef: Constructor<ModemOffer>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("offerId", "maestroId", "name", "rentalModem",
      "modemTopology", "offerPrice", "modem")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "offerId")

  /**
   * Boolean::class.javaObjectType requests the boxed java.lang.Boolean adapter, which accepts JSON
   * null. rentalModem and modem share it.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "rentalModem")

  private val offerPriceAdapter: JsonAdapter<OfferPrice?> =
      moshi.adapter(OfferPrice::class.java, emptySet(), "offerPrice")

  /**
   * 32 is the length of "GeneratedJsonAdapter(ModemOffer)": 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ModemOffer").append(')') }

  override fun fromJson(reader: JsonReader): ModemOffer {
    var offerId: String? = null
    var maestroId: String? = null
    var name: String? = null
    var rentalModem: Boolean? = null
    var modemTopology: String? = null
    var offerPrice: OfferPrice? = null
    var modem: Boolean? = null
    // Only bits 0 to 6 are used. For example, "modem" clears bit 6 with 0xffffffbf, which is ~(1
    // shl 6).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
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
          rentalModem = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          modemTopology = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          offerPrice = offerPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          modem = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means all seven keys appeared. Every ModemOffer default is null, so a missing key
    // yields null on either path. For instance, {"name":"X"} leaves mask0 at 0xfffffffb, and the
    // reflective constructor fills the other six with null.
    if (mask0 == 0xffffff80.toInt()) {
      return ModemOffer(
          offerId = offerId,
          maestroId = maestroId,
          name = name,
          rentalModem = rentalModem,
          modemTopology = modemTopology,
          offerPrice = offerPrice,
          modem = modem
      )
    } else {
      // The parameter types must match the synthetic constructor's signature exactly: boxed
      // Boolean for both flags, and Integer.TYPE for the mask. Otherwise getDeclaredConstructor
      // throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ModemOffer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, String::class.java,
              OfferPrice::class.java, Boolean::class.javaObjectType, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      return localConstructor.newInstance(
          offerId,
          maestroId,
          name,
          rentalModem,
          modemTopology,
          offerPrice,
          modem,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value_ and writes each property under its JSON key. The nested offerPrice is
   * written by its own adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ModemOffer?) {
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
    writer.name("rentalModem")
    booleanAdapter.toJson(writer, value_.rentalModem)
    writer.name("modemTopology")
    stringAdapter.toJson(writer, value_.modemTopology)
    writer.name("offerPrice")
    offerPriceAdapter.toJson(writer, value_.offerPrice)
    writer.name("modem")
    booleanAdapter.toJson(writer, value_.modem)
    writer.endObject()
  }
}

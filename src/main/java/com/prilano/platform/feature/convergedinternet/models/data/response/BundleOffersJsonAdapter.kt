/*
 * Reads and writes BundleOffers JSON for Moshi. fromJson walks the object once, matches each key
 * against a fixed name table, and decodes its value through a shared String? adapter or a list
 * adapter. It also clears that key's bit in a mask. If all five keys were seen it calls the
 * constructor directly; otherwise it calls a cached, reflectively found defaults constructor and
 * passes the mask.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class BundleOffersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BundleOffers>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so it must stay in step
   * with when branches 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productName", "productId",
      "boosterPoints", "supportedTopology", "internetOffers")

  /**
   * One nullable String adapter serves all four text fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productName")

  private val internetOffersAdapter: JsonAdapter<List<InternetOffers>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InternetOffers::class.java),
      emptySet(), "internetOffers")

  @Volatile
  private var constructorRef: Constructor<BundleOffers>? = null

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BundleOffers").append(')') }

  public override fun fromJson(reader: JsonReader): BundleOffers {
    var productName: String? = null
    var productId: String? = null
    var boosterPoints: String? = null
    var supportedTopology: String? = null
    var internetOffers: List<InternetOffers>? = null
    // All bits start set; a bit still set at the end means that key was absent, so its default
    // applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          productId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          boosterPoints = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          supportedTopology = stringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          internetOffers = internetOffersAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects and arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has only the low five bits cleared, meaning every key was seen. For example, with
    // only productName and internetOffers present, the mask is -1 and not 1 and not 16, which is
    // 0xffffffee, so the reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return BundleOffers(
          productName = productName,
          productId = productId,
          boosterPoints = boosterPoints,
          supportedTopology = supportedTopology,
          internetOffers = internetOffers
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BundleOffers> = this.constructorRef ?:
          BundleOffers::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The mask tells the constructor which parameters take their defaults; the trailing null
      // fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          productName,
          productId,
          boosterPoints,
          supportedTopology,
          internetOffers,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BundleOffers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written in a fixed order, each value going through the same adapter used
    // for reading.
    writer.beginObject()
    writer.name("productName")
    stringAdapter.toJson(writer, value_.productName)

    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)

    writer.name("boosterPoints")
    stringAdapter.toJson(writer, value_.boosterPoints)

    writer.name("supportedTopology")
    stringAdapter.toJson(writer, value_.supportedTopology)

    writer.name("internetOffers")
    internetOffersAdapter.toJson(writer, value_.internetOffers)

    writer.endObject()
  }
}

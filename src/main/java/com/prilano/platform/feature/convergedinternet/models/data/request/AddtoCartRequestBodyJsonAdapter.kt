/*
 * Converts AddtoCartRequestBody to and from JSON using three Moshi adapters: one for strings, one
 * for the campaigns list and one for the subItems map. Reading collects each known key into a
 * nullable local, rejecting a JSON null at once and a missing key only after the whole object has
 * been read. Writing emits all nine names in declaration order with no per-field null check, since
 * the model forbids nulls.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class AddtoCartRequestBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<AddtoCartRequestBody>() {
  /**
   * The option order fixes the indices 0 to 8 used by the when in fromJson; reordering one without
   * the other would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bundleOfferId", "bundleMaestroId",
      "productId", "phoneNumber", "campaigns", "province", "samKey", "promoCode", "subItems")

  /**
   * Shared by all seven string fields; it returns null for a JSON null, which fromJson then turns
   * into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bundleOfferId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "campaigns")

  /**
   * javaObjectType gives java.lang.Integer because generic type arguments must be boxed; the
   * values still decode as Int.
   */
  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "subItems")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AddtoCartRequestBody {
    // Locals start as null so that, after the loop, an absent key can be told apart from a decoded
    // value.
    var bundleOfferId: String? = null
    var bundleMaestroId: String? = null
    var productId: String? = null
    var phoneNumber: String? = null
    var campaigns: List<String>? = null
    var province: String? = null
    var samKey: String? = null
    var promoCode: String? = null
    var subItems: Map<String, Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here with a JsonDataException naming
        // the field, before the rest of the object is read.
        0 -> bundleOfferId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("bundleOfferId", "bundleOfferId", reader)
        1 -> bundleMaestroId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("bundleMaestroId", "bundleMaestroId", reader)
        2 -> productId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productId", "productId", reader)
        3 -> phoneNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        4 -> campaigns = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("campaigns", "campaigns", reader)
        5 -> province = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("province", "province", reader)
        6 -> samKey = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("samKey", "samKey", reader)
        7 -> promoCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("promoCode", "promoCode", reader)
        8 -> subItems = mapOfStringIntAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subItems", "subItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unknown name unconsumed, so both the name and its full value are
          // skipped; extra keys never cause an error.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, which an enclosing
    // adapter expects.
    reader.endObject()
    // Missing keys are checked in constructor order: if both productId and samKey are absent, the
    // error names productId.
    return AddtoCartRequestBody(
        bundleOfferId = bundleOfferId ?: throw Util.missingProperty("bundleOfferId", "bundleOfferId",
            reader),
        bundleMaestroId = bundleMaestroId ?: throw Util.missingProperty("bundleMaestroId",
            "bundleMaestroId", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        campaigns = campaigns ?: throw Util.missingProperty("campaigns", "campaigns", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        samKey = samKey ?: throw Util.missingProperty("samKey", "samKey", reader),
        promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promoCode", reader),
        subItems = subItems ?: throw Util.missingProperty("subItems", "subItems", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AddtoCartRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bundleOfferId")
    stringAdapter.toJson(writer, value_.bundleOfferId)
    writer.name("bundleMaestroId")
    stringAdapter.toJson(writer, value_.bundleMaestroId)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("campaigns")
    listOfStringAdapter.toJson(writer, value_.campaigns)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("samKey")
    stringAdapter.toJson(writer, value_.samKey)
    writer.name("promoCode")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.name("subItems")
    mapOfStringIntAdapter.toJson(writer, value_.subItems)
    writer.endObject()
  }

  /**
   * 42 is the exact output length: 21 characters of prefix, 20 of class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddtoCartRequestBody").append(')') }
}

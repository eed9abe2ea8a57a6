/*
 * Converts SaiOfferRequestBody to and from a JSON object with five required string fields.
 * fromJson reads each known key into a local nullable, drops unknown keys, and only after the
 * closing brace builds the body, failing if any field never appeared. toJson writes the five
 * fields in a fixed order. A single String adapter from the supplied Moshi handles every value,
 * and the order of the options table decides which index each key maps to.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaiOfferRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaiOfferRequestBody>() {

  /**
   * Each name's position here is the index selectName returns, so the when branches 0 to 4 must
   * keep the same order; "samKey", at position 2, lands in branch 2.
   */
  private val selectionOptions: JsonReader.Options = JsonReader.Options.of("postalCode", "province",
      "samKey", "promoCode", "language")

  /**
   * This one String adapter serves all five fields; "postalCode" is passed only as the field name
   * for the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postalCode")

  override fun fromJson(reader: JsonReader): SaiOfferRequestBody {
    var postalCode: String? = null
    var province: String? = null
    var samKey: String? = null
    var promoCode: String? = null
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(selectionOptions)) {
        // A present key holding JSON null throws here at once rather than later; if a key appears
        // twice, the later value overwrites the earlier one.
        0 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
            "postalCode", reader)
        1 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
            "province", reader)
        2 -> samKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("samKey", "samKey",
            reader)
        3 -> promoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoCode",
            "promoCode", reader)
        4 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, even a nested object or array, are consumed
          // so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after the object is fully read, so input lacking "promoCode"
    // reaches its end and then fails.
    return SaiOfferRequestBody(
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        samKey = samKey ?: throw Util.missingProperty("samKey", "samKey", reader),
        promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promoCode", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaiOfferRequestBody?) {
    // Null is refused outright; callers that must write null wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("samKey")
    stringAdapter.toJson(writer, value_.samKey)
    writer.name("promoCode")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 19 for the type name and 1 for ")".
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SaiOfferRequestBody").append(')')
  }
}

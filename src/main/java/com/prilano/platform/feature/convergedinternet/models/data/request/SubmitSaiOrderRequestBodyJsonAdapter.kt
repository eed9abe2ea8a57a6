/*
 * Converts SubmitSaiOrderRequestBody to and from a JSON object with six required string fields.
 * fromJson walks the object's keys, stores each known value in a local nullable, discards unknown
 * keys, and after endObject builds the body, throwing for any field still unset. toJson refuses a
 * null body and writes all six keys in declaration order. All values go through one String adapter
 * taken from the supplied Moshi, and the options table's order must match the branch indices in
 * fromJson.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitSaiOrderRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitSaiOrderRequestBody>() {

  /**
   * selectName returns each name's position in this list, so "deliveryMethod" maps to 4 and
   * "samKey" to 5; reordering this list without reordering the when branches would store values in
   * the wrong fields.
   */
  private val selectionOptions: JsonReader.Options = JsonReader.Options.of("barId", "userId",
      "hashKey", "province", "deliveryMethod", "samKey")

  /**
   * All six fields share this String adapter; "barId" is passed only as the field name for the
   * lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "barId")

  override fun fromJson(reader: JsonReader): SubmitSaiOrderRequestBody {
    var barId: String? = null
    var userId: String? = null
    var hashKey: String? = null
    var province: String? = null
    var deliveryMethod: String? = null
    var samKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(selectionOptions)) {
        // A key that is present but null fails here, before the object is finished, whereas an
        // absent key fails only at construction.
        0 -> barId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barId", "barId",
            reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        2 -> hashKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashKey",
            "hashKey", reader)
        3 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
            "province", reader)
        4 -> deliveryMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deliveryMethod", "deliveryMethod", reader)
        5 -> samKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("samKey", "samKey",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue removes the unknown pair whole, leaving the reader at
          // the next name or the closing brace.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws missingProperty for the first unset field in this order, so input lacking
    // both userId and samKey reports userId.
    return SubmitSaiOrderRequestBody(
        barId = barId ?: throw Util.missingProperty("barId", "barId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        hashKey = hashKey ?: throw Util.missingProperty("hashKey", "hashKey", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        deliveryMethod = deliveryMethod ?: throw Util.missingProperty("deliveryMethod",
            "deliveryMethod", reader),
        samKey = samKey ?: throw Util.missingProperty("samKey", "samKey", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitSaiOrderRequestBody?) {
    // A null body is rejected; wrap this adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("barId")
    stringAdapter.toJson(writer, value_.barId)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("hashKey")
    stringAdapter.toJson(writer, value_.hashKey)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("deliveryMethod")
    stringAdapter.toJson(writer, value_.deliveryMethod)
    writer.name("samKey")
    stringAdapter.toJson(writer, value_.samKey)
    writer.endObject()
  }

  /**
   * The capacity of 47 is exactly 21 for "GeneratedJsonAdapter(", 25 for the type name and 1 for
   * ")".
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("SubmitSaiOrderRequestBody").append(')')
  }
}

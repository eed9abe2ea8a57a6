/*
 * Converts OrderSummaryResponse.Address to and from a JSON object whose twelve keys each hold a
 * string. fromJson walks the object once. It routes each recognised key, by its index in options,
 * into one local variable, then builds the Address from those locals. toJson writes the same
 * twelve names in the same order. Both directions read options and stringAdapter, which are built
 * once per adapter; nothing else is kept between calls.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.prilano.platform.feature.convergedinternet.models.data.response.OrderSummaryResponse.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderSummaryResponse_AddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Address>() {
  /**
   * Each when branch in fromJson keys off a position in this list, so reordering or inserting a
   * name here must be matched there. "addressUniqueId" and "addressUniqueID" are matched as
   * distinct names, so a payload may fill either or both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "postalCode",
      "province", "streetDirection", "streetName", "streetNumber", "streetType", "unitNumber",
      "addressUniqueId", "addressUniqueID", "channelLineup")

  /**
   * One adapter instance serves every field here; the "city" label is passed with the lookup but
   * does not tie it to that field.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  public override fun fromJson(reader: JsonReader): Address {
    // A key absent from the JSON leaves its variable null, so the Address gets null for it. A
    // repeated key overwrites the variable, so the last occurrence wins.
    var city: String? = null
    var country: String? = null
    var postalCode: String? = null
    var province: String? = null
    var streetDirection: String? = null
    var streetName: String? = null
    var streetNumber: String? = null
    var streetType: String? = null
    var unitNumber: String? = null
    var addressUniqueId: String? = null
    var addressUniqueID: String? = null
    var channelLineup: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> city = stringAdapter.fromJson(reader)
        1 -> country = stringAdapter.fromJson(reader)
        2 -> postalCode = stringAdapter.fromJson(reader)
        3 -> province = stringAdapter.fromJson(reader)
        4 -> streetDirection = stringAdapter.fromJson(reader)
        5 -> streetName = stringAdapter.fromJson(reader)
        6 -> streetNumber = stringAdapter.fromJson(reader)
        7 -> streetType = stringAdapter.fromJson(reader)
        8 -> unitNumber = stringAdapter.fromJson(reader)
        9 -> addressUniqueId = stringAdapter.fromJson(reader)
        10 -> addressUniqueID = stringAdapter.fromJson(reader)
        11 -> channelLineup = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject expects the reader to be at the closing brace, which holds once hasNext returns
    // false.
    reader.endObject()
    return Address(
        city = city,
        country = country,
        postalCode = postalCode,
        province = province,
        streetDirection = streetDirection,
        streetName = streetName,
        streetNumber = streetNumber,
        streetType = streetType,
        unitNumber = unitNumber,
        addressUniqueId = addressUniqueId,
        addressUniqueID = addressUniqueID,
        channelLineup = channelLineup,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: Address?) {
    if (`value` == null) {
      // A null Address is rejected rather than written as JSON null; wrapping the adapter with
      // nullSafe handles that case before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    // Every field is named and passed on even when null; whether a null then appears in the output
    // depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, `value`.city)
    writer.name("country")
    stringAdapter.toJson(writer, `value`.country)
    writer.name("postalCode")
    stringAdapter.toJson(writer, `value`.postalCode)
    writer.name("province")
    stringAdapter.toJson(writer, `value`.province)
    writer.name("streetDirection")
    stringAdapter.toJson(writer, `value`.streetDirection)
    writer.name("streetName")
    stringAdapter.toJson(writer, `value`.streetName)
    writer.name("streetNumber")
    stringAdapter.toJson(writer, `value`.streetNumber)
    writer.name("streetType")
    stringAdapter.toJson(writer, `value`.streetType)
    writer.name("unitNumber")
    stringAdapter.toJson(writer, `value`.unitNumber)
    writer.name("addressUniqueId")
    stringAdapter.toJson(writer, `value`.addressUniqueId)
    writer.name("addressUniqueID")
    stringAdapter.toJson(writer, `value`.addressUniqueID)
    writer.name("channelLineup")
    stringAdapter.toJson(writer, `value`.channelLineup)
    writer.endObject()
  }

  /**
   * Capacity 50 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 28
   * for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("OrderSummaryResponse.Address").append(')') }
}

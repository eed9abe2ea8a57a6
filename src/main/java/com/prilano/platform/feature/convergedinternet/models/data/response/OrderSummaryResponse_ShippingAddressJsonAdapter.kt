/*
 * Converts OrderSummaryResponse.ShippingAddress to and from a JSON object whose twelve keys all
 * hold strings, and one shared string adapter handles every field. fromJson reads keys in any
 * order into locals and then builds the object. toJson writes every property back in a fixed
 * order. The key table and the branch numbers in the read loop must stay aligned.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderSummaryResponse_ShippingAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderSummaryResponse.ShippingAddress>() {
    /**
     * selectName returns the position of the matched name, so 9 is addressUniqueId and 10 is
     * addressUniqueID. Matching is exact, so the two spellings fill separate properties. A new key
     * must be appended here and given the same index in fromJson.
     */
    private val options: Options = Options.of("city", "country", "postalCode",
        "province", "streetDirection", "streetName", "streetNumber",
        "streetType", "unitNumber", "addressUniqueId", "addressUniqueID",
        "channelLineup")

    /**
     * One adapter serves all twelve properties because each is a String?. The "city" name is only
     * the field name Moshi attaches to lookup errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "city")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("OrderSummaryResponse.ShippingAddress")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OrderSummaryResponse.ShippingAddress {
        // Each local stays null when its key is absent. The constructor call below passes all
        // twelve values explicitly, so no parameter default is ever used.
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
            // A repeated key overwrites the earlier read, so the last occurrence wins;
            // {"city":"A","city":"B"} yields city = "B".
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
        reader.endObject()
        // Runs only after endObject has consumed the closing brace, so an unterminated object
        // fails before any instance is built.
        return OrderSummaryResponse.ShippingAddress(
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
            channelLineup = channelLineup
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderSummaryResponse.ShippingAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written whether null or not, in options order, so the output key order
        // is fixed regardless of the order that was read.
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("streetDirection")
        stringAdapter.toJson(writer, value_.streetDirection)
        writer.name("streetName")
        stringAdapter.toJson(writer, value_.streetName)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.name("streetType")
        stringAdapter.toJson(writer, value_.streetType)
        writer.name("unitNumber")
        stringAdapter.toJson(writer, value_.unitNumber)
        writer.name("addressUniqueId")
        stringAdapter.toJson(writer, value_.addressUniqueId)
        writer.name("addressUniqueID")
        stringAdapter.toJson(writer, value_.addressUniqueID)
        writer.name("channelLineup")
        stringAdapter.toJson(writer, value_.channelLineup)
        writer.endObject()
    }
}

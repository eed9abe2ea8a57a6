/*
 * Converts the contract duration unit part of an order summary between JSON and
 * OrderSummaryResponse.ContractDurationUnit, whose three properties are all nullable strings.
 * fromJson walks the object key by key, matches each name against options and hands matched values
 * to the one shared string adapter. toJson writes the same three keys back in a fixed order
 * through that adapter.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderSummaryResponse_ContractDurationUnitJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSummaryResponse.ContractDurationUnit>() {

    /**
     * selectName returns a name's index in this list, so the when branches in fromJson depend on
     * this order. Adding or reordering a name means renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("attributeValue", "displayNameFr", "displayName")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attributeValue")

    override fun fromJson(reader: JsonReader): OrderSummaryResponse.ContractDurationUnit {

        reader.beginObject()

        var attributeValue: String? = null
        var displayNameFr: String? = null
        var displayName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    attributeValue = stringAdapter.fromJson(reader)
                1 ->
                    displayNameFr = stringAdapter.fromJson(reader)
                2 ->
                    displayName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1. Skipping both the name and its value keeps the reader
                    // aligned, so extra fields from the server are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return OrderSummaryResponse.ContractDurationUnit(
            attributeValue = attributeValue,
            displayNameFr = displayNameFr,
            displayName = displayName,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderSummaryResponse.ContractDurationUnit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributeValue")
        stringAdapter.toJson(writer, value.attributeValue)
        writer.name("displayNameFr")
        stringAdapter.toJson(writer, value.displayNameFr)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }

    /**
     * The capacity 63 is the exact length of the result: 21 prefix characters, 41 for the type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("OrderSummaryResponse.ContractDurationUnit").append(')')
    }

}

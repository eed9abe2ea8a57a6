/*
 * Maps a courier entry of an order summary between JSON and OrderSummaryResponse.Courier. The
 * entry has a price, a nested discount and five string properties. The three adapters are fetched
 * from Moshi once at construction and reused on every call: one for the boxed double price, one
 * for the nested Discount object, and one shared by all the string properties. Parsing accepts
 * keys in any order and leaves absent keys null, while serialization always emits all seven keys
 * in declaration order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderSummaryResponse_CourierJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSummaryResponse.Courier>() {

    val options: JsonReader.Options = JsonReader.Options.of("price", "discount", "id", "name", "nameFr", "description",
        "descriptionFr")

    /**
     * javaObjectType asks Moshi for the boxed java.lang.Double adapter. That lets a JSON null come
     * through as a null price instead of failing as a primitive double would.
     */
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    /**
     * The nested object is handed whole to whatever Discount adapter this Moshi instance resolves,
     * so its fields are parsed there and not here.
     */
    val discountAdapter: JsonAdapter<OrderSummaryResponse.Discount?> = moshi.adapter(OrderSummaryResponse.Discount::class.java, emptySet(), "discount")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): OrderSummaryResponse.Courier {

        reader.beginObject()

        var price: Double? = null
        var discount: OrderSummaryResponse.Discount? = null
        var id: String? = null
        var name: String? = null
        var nameFr: String? = null
        var description: String? = null
        var descriptionFr: String? = null

        while (reader.hasNext()) {
            // A key repeated in the input is read each time and the last value wins, because each
            // branch just overwrites its local.
            when (reader.selectName(options)) {
                0 ->
                    price = doubleAdapter.fromJson(reader)

                1 ->
                    discount = discountAdapter.fromJson(reader)

                2 ->
                    id = stringAdapter.fromJson(reader)

                3 ->
                    name = stringAdapter.fromJson(reader)

                4 ->
                    nameFr = stringAdapter.fromJson(reader)

                5 ->
                    description = stringAdapter.fromJson(reader)

                6 ->
                    descriptionFr = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return OrderSummaryResponse.Courier(
            price = price,
            discount = discount,
            id = id,
            name = name,
            nameFr = nameFr,
            description = description,
            descriptionFr = descriptionFr,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderSummaryResponse.Courier?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("price")
        doubleAdapter.toJson(writer, value.price)

        writer.name("discount")
        discountAdapter.toJson(writer, value.discount)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("nameFr")
        stringAdapter.toJson(writer, value.nameFr)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("descriptionFr")
        stringAdapter.toJson(writer, value.descriptionFr)

        writer.endObject()
    }

    /**
     * The capacity 50 is the exact length of the result: 21 prefix characters, 28 for the type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OrderSummaryResponse.Courier").append(')')
    }

}

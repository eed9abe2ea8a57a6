/*
 * Maps Courier to and from JSON with eight keys. Seven of them are strings that share one String
 * adapter, and discountsData goes through an adapter for List<DiscountsData> obtained from Moshi.
 * fromJson collects each recognised value into a local variable, clears that key's bit in a mask
 * and skips unknown keys. When all eight keys were seen it calls the constructor directly;
 * otherwise it passes the mask to a constructor found once by reflection and cached in
 * constructorRef, so absent keys get the class defaults. toJson writes every key in the same order
 * as options.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourierJsonAdapter(moshi: Moshi) : JsonAdapter<Courier>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price", "priceFrequency", "discountsData", "nameFr", "description", "descriptionFr")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Courier>? = null

    override fun fromJson(reader: JsonReader): Courier {
        var id: String? = null
        var name: String? = null
        var price: String? = null
        var priceFrequency: String? = null
        var discountsData: List<DiscountsData>? = null
        var nameFr: String? = null
        var description: String? = null
        var descriptionFr: String? = null
        // Each bit still set marks a property that was absent from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = stringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { name = stringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { price = stringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { priceFrequency = stringAdapter.fromJson(reader); mask = mask and 8.inv() }
                // The bit is cleared whatever value the adapter returns, so a key that is present
                // with a null value overrides the default instead of falling back to it.
                4 -> { discountsData = discountsDataAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { nameFr = stringAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { description = stringAdapter.fromJson(reader); mask = mask and 64.inv() }
                7 -> { descriptionFr = stringAdapter.fromJson(reader); mask = mask and 128.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -256 means bits 0 to 7 were all cleared. If only price is missing, every bit except 4 is
        // cleared, giving -252, and the reflective constructor supplies the default for price
        // alone.
        if (mask == -256) {
            return Courier(id, name, price, priceFrequency, discountsData, nameFr, description, descriptionFr)
        } else {
            val constructor = constructorRef ?: Courier::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Storing the found constructor lets later calls skip the reflective lookup, and
            // because the field is volatile, other threads see the stored reference.
            this.constructorRef = constructor
            return constructor.newInstance(id, name, price, priceFrequency, discountsData, nameFr, description, descriptionFr, mask, null)
        }
    }

    /**
     * Although it is declared after fromJson, it is initialised with the other properties when the
     * adapter is constructed, so it is ready before any read.
     */
    private val discountsDataAdapter: JsonAdapter<List<DiscountsData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DiscountsData::class.java), emptySet(), "discountsData")

    override fun toJson(writer: JsonWriter, value_: Courier?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); writer.name("id"); stringAdapter.toJson(writer, value_.id); writer.name("name"); stringAdapter.toJson(writer, value_.name); writer.name("price"); stringAdapter.toJson(writer, value_.price); writer.name("priceFrequency"); stringAdapter.toJson(writer, value_.priceFrequency); writer.name("discountsData"); discountsDataAdapter.toJson(writer, value_.discountsData); writer.name("nameFr"); stringAdapter.toJson(writer, value_.nameFr); writer.name("description"); stringAdapter.toJson(writer, value_.description); writer.name("descriptionFr"); stringAdapter.toJson(writer, value_.descriptionFr); writer.endObject()
    }

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Courier").append(')') }
}

/*
 * Reads and writes Accessory as a JSON object through Moshi. fromJson matches each key by index,
 * decodes its value with a per-type delegate, and uses a bit mask to record which defaulted fields
 * appeared. When both defaulted fields appeared it calls the normal constructor; otherwise it
 * calls Kotlin's synthetic defaults constructor, which is found by reflection once and then
 * cached.
 */
package com.prilano.platform.nonsim.api.accessories.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccessoryJsonAdapter(moshi: Moshi) : JsonAdapter<Accessory>() {

    /**
     * selectName returns the position in this table, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skuCode",
            "name",
            "description",
            "price",
            "iconUrl",
            "quantity")

    /**
     * One adapter serves all four string fields; the last argument only names the property in
     * Moshi's error reports.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "skuCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, kotlin.collections.emptySet(), "price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "quantity")

    @Volatile
    private var constructorRef: Constructor<Accessory>? = null
    override fun fromJson(reader: JsonReader): Accessory {
        var price = 0.0
        var quantity = 0
        // Starts with all bits set; bit n stands for constructor parameter n, and clearing it
        // records that the value came from JSON.
        var mask: Int = -1
        reader.beginObject()
        var skuCode: String? = null
        var name: String? = null
        var description: String? = null
        var iconUrl: String? = null

        // A repeated key overwrites the earlier value; a key never seen leaves a string null, and
        // a primitive at its placeholder.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    skuCode = stringAdapter.fromJson(reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                }
                3 -> {
                    // A JSON null cannot fill the non-null Double, so it throws instead of falling
                    // back to -1.0.
                    price = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("price", "price", reader) as Throwable
                    mask = mask and 8.inv()
                }
                4 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                }
                5 -> {
                    quantity = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("quantity", "quantity", reader) as Throwable
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -41 is -1 with bits 3 and 5 cleared, meaning both were read; if only price is read, the
        // mask is -9 and the else branch gives quantity 0.
        return if (mask == -(32 + 8 + 1)) {
            Accessory(
                    skuCode = skuCode,
                    name = name,
                    description = description,
                    price = price,
                    iconUrl = iconUrl,
                    quantity = quantity)
        } else {
            // Signature is the six parameters, an int mask and a DefaultConstructorMarker; each
            // set bit makes the matching parameter take its declared default.
            val constructorRef = constructorRef ?: Accessory::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker slot; quantity's placeholder is ignored while bit
            // 5 is still set.
            constructorRef.newInstance(skuCode,
                    name,
                    description,
                    price,
                    iconUrl,
                    quantity,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Accessory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skuCode")
        stringAdapter.toJson(writer, value_.skuCode)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(Accessory)").toString()
    }
}

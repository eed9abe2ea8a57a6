/*
 * Converts OfferPrice to and from JSON with Moshi's streaming reader and writer. fromJson matches
 * each key against a fixed name table, decodes the value with a shared String or Int adapter, and
 * records which keys it has seen in a bitmask. Once the object closes, it calls the plain
 * constructor if all eight keys were seen. Otherwise it uses a cached reflective defaults
 * constructor. toJson writes the eight properties back in the same fixed order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferPriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferPrice>() {
    /**
     * Order matters here: selectName returns an index into this list, and that index picks both
     * the when branch below and the mask bit, with index n clearing bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price",
        "priceFrequency",
        "discountedPrice",
        "savingsAmount",
        "savingsFrequency",
        "discountDuration",
        "discountDurationUnit",
        "upSellPriceDiff",
    )

    /**
     * This one adapter decodes and encodes all seven String properties. The "price" argument only
     * names the field for Moshi's lookup; it does not limit which properties may use the adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "price",
    )

    /**
     * javaObjectType resolves the boxed Integer type, which matches the nullable Int? property,
     * instead of primitive int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "upSellPriceDiff",
    )

    @Volatile
    private var constructorRef: Constructor<OfferPrice>? = null

    override fun fromJson(reader: JsonReader): OfferPrice {
        // beginObject throws unless the next token opens an object, so an array or a primitive at
        // this position fails before any field is read.
        reader.beginObject()
        var price: String? = null
        // Each property read clears its bit; the default constructor fills in the ones still set.
        var mask0 = -1
        var priceFrequency: String? = null
        var discountedPrice: String? = null
        var savingsAmount: String? = null
        var savingsFrequency: String? = null
        var discountDuration: String? = null
        var discountDurationUnit: String? = null
        var upSellPriceDiff: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options. Both the name and its whole value,
                    // however deeply nested, are skipped so the reader stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    price = stringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already clear leaves mask0 unchanged.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    priceFrequency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    discountedPrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    savingsAmount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    savingsFrequency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    discountDuration = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    discountDurationUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    upSellPriceDiff = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        // endObject runs only after hasNext reports no more names, and it consumes the closing
        // brace.
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, which means all eight keys were present and
        // no default is needed. For example, a payload with only price and upSellPriceDiff gives
        // -1 and 1.inv() and 0x80.inv(), which is -130, so it falls through to the reflective
        // path.
        if (mask0 == -256) {
            return OfferPrice(
                price = price,
                priceFrequency = priceFrequency,
                discountedPrice = discountedPrice,
                savingsAmount = savingsAmount,
                savingsFrequency = savingsFrequency,
                discountDuration = discountDuration,
                discountDurationUnit = discountDurationUnit,
                upSellPriceDiff = upSellPriceDiff,
            )
        }
        // The parameter list mirrors Kotlin's synthetic defaults constructor: the eight
        // properties, then an int mask whose set bits select the declared defaults, then a
        // DefaultConstructorMarker slot.
        val localConstructor: Constructor<OfferPrice> = this.constructorRef
            ?: OfferPrice::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Fields that were never read are passed as null here, but the constructor swaps in their
        // defaults because their mask bits are still set. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            price,
            priceFrequency,
            discountedPrice,
            savingsAmount,
            savingsFrequency,
            discountDuration,
            discountDurationUnit,
            upSellPriceDiff,
            mask0,
            null,
        )
    }

    /**
     * Writes all eight names in declaration order on every call. A null property is still passed
     * to its adapter, and the writer's serializeNulls setting decides whether that name appears in
     * the output.
     */
    override fun toJson(writer: JsonWriter, value_: OfferPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("priceFrequency")
        stringAdapter.toJson(writer, value_.priceFrequency)
        writer.name("discountedPrice")
        stringAdapter.toJson(writer, value_.discountedPrice)
        writer.name("savingsAmount")
        stringAdapter.toJson(writer, value_.savingsAmount)
        writer.name("savingsFrequency")
        stringAdapter.toJson(writer, value_.savingsFrequency)
        writer.name("discountDuration")
        stringAdapter.toJson(writer, value_.discountDuration)
        writer.name("discountDurationUnit")
        stringAdapter.toJson(writer, value_.discountDurationUnit)
        writer.name("upSellPriceDiff")
        intAdapter.toJson(writer, value_.upSellPriceDiff)
        writer.endObject()
    }

    /**
     * The builder capacity 32 is exactly the result's length: 21 for the prefix, 10 for OfferPrice
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(32).append("GeneratedJsonAdapter(").append("OfferPrice").append(')').toString()
}

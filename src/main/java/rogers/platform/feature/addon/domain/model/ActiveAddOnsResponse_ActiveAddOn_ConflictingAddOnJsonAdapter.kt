/*
 * Turns one JSON object into a ConflictingAddOn and back. fromJson walks the keys, matches each
 * against options by position, reads it with the matching delegate adapter and clears one bit of
 * mask0 per key seen. When every key arrived it calls the constructor directly. Otherwise it
 * passes mask0 to Kotlin's synthetic defaults constructor, which it looks up by reflection once
 * and caches in constructorRef. toJson writes all four keys in a fixed order through the same
 * delegates.
 */
package rogers.platform.feature.addon.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ConflictingAddOn].
 */
class ActiveAddOnsResponse_ActiveAddOn_ConflictingAddOnJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn>() {
    /**
     * The positions here are the indices selectName returns, so the branches in fromJson must keep
     * the same order; the JSON key "name" fills the addOnsName property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "name",
        "price",
        "effectiveDate"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "code"
    )
    /**
     * Nullable, unlike the uses of stringAdapter: an explicit JSON null for "name" or "price" is
     * stored as null instead of throwing.
     */
    private val nullableActiveAddOnsNameAdapter:
            JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName?> =
        moshi.adapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName?>(
            ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName::class.java,
            emptySet(),
            "addOnsName"
        )
    private val nullableActiveAddOnsPriceAdapter:
            JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice?> =
        moshi.adapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice?>(
            ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice::class.java,
            emptySet(),
            "price"
        )

    /**
     * Filled on the first call that needs the defaults constructor and reused afterwards; it is
     * volatile so a lookup made on one thread is seen by others, and concurrent first calls may
     * each do the lookup, with the last write winning.
     */
    @Volatile
    private var constructorRef: Constructor<ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn>? = null

    override fun fromJson(reader: JsonReader): ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn {
        var code: String? = null
        var addOnsName: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName? = null
        var price: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice? = null
        var effectiveDate: String? = null
        // Each cleared bit marks a property that was read from the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for this non-null property throws the exception Util
                    // builds; a repeated key overwrites the earlier value.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    addOnsName = nullableActiveAddOnsNameAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    price = nullableActiveAddOnsPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    effectiveDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "effectiveDate",
                        "effectiveDate",
                        reader
                    )
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2, 4 and 8 cleared is -16, so this holds only when all four keys were
        // read; code and effectiveDate are then non-null, since a null would already have thrown,
        // so the casts succeed.
        if (mask0 == -16) {
            // All properties were present, call the constructor directly.
            return ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn(
                code = code as String,
                addOnsName = addOnsName,
                price = price,
                effectiveDate = effectiveDate as String
            )
        }
        // Some properties were absent: let the synthetic defaults constructor fill them in.
        val localConstructor: Constructor<ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn> =
            this.constructorRef
                ?: ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn::class.java.getDeclaredConstructor(
                    String::class.java,
                    ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName::class.java,
                    ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which parameters take their defaults; if only
        // "price" is absent, bits 1, 2 and 8 are cleared from -1, giving -12, so bit 4 asks for
        // price's default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(code, addOnsName, price, effectiveDate, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn?
    ) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableActiveAddOnsNameAdapter.toJson(writer, value_.addOnsName)
        writer.name("price")
        nullableActiveAddOnsPriceAdapter.toJson(writer, value_.price)
        writer.name("effectiveDate")
        stringAdapter.toJson(writer, value_.effectiveDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(")
        append("ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn")
        append(')')
    }
}

/*
 * Converts JSON objects to ConflictingAddOn values and back with Moshi. fromJson records which of
 * the four keys it saw in a bitmask. If all four appeared, it calls the constructor directly.
 * Otherwise it calls, through reflection, the constructor that takes default values, passing the
 * mask so that unseen parameters get their declared defaults. That reflected constructor is looked
 * up once and cached for later calls. toJson writes all four keys in a fixed order.
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ActiveAddOnsResponse_ActiveAddOn_ConflictingAddOnJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn>() {
    /**
     * The JSON key "name" is stored in the addOnsName property. The mapping is done by position,
     * at index 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name", "price", "effectiveDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    private val nameAdapter: JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName?> =
        moshi.adapter(
            ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName::class.java,
            emptySet(),
            "addOnsName",
        )

    private val priceAdapter: JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice?> =
        moshi.adapter(
            ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice::class.java,
            emptySet(),
            "price",
        )

    override fun toString(): String =
        buildString(71) {
            append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn").append(')')
        }

    /**
     * The field is volatile so that a constructor cached by one thread is visible to others. Two
     * threads that race on the first lookup may each look it up and store it.
     */
    @Volatile
    private var cachedConstructor:
            Constructor<ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn>? =
        null

    override fun fromJson(reader: JsonReader): ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn {
        var code: String? = null
        var addOnsName: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName? = null
        var price: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice? = null
        var effectiveDate: String? = null

        // -1 has every bit set. Each key that is read clears its own bit: bit 0 for code, 1 for
        // name, 2 for price and 3 for effectiveDate.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // An explicit null for "name" or "price" is accepted, and it still clears the
                    // bit, so a null is treated as provided rather than defaulted.
                    addOnsName = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    price = priceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    effectiveDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "effectiveDate",
                        "effectiveDate",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys the low four bits are clear, so the mask is 0xFFFFFFF0. If only
        // effectiveDate is missing, bit 3 stays set, giving 0xFFFFFFF8, and the reflective path is
        // taken.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn(
                code as String,
                addOnsName,
                price,
                effectiveDate as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?:
            ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn::class.java.getDeclaredConstructor(
                String::class.java,
                ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName::class.java,
                ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,

                ).also { this.cachedConstructor = it }
            // The arguments follow the lookup signature: the four fields, the mask, which tells
            // the constructor which parameters to default, and a null for the marker parameter.
            return localConstructor.newInstance(
                code,
                addOnsName,
                price,
                effectiveDate,
                mask0,
                null,

            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, under the JSON keys that fromJson reads, so this output
        // can be read back by the same adapter.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nameAdapter.toJson(writer, value_.addOnsName)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("effectiveDate")
        stringAdapter.toJson(writer, value_.effectiveDate)
        writer.endObject()
    }
}

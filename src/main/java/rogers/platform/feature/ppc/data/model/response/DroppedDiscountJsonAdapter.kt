/*
 * Reads and writes DroppedDiscount as a JSON object with a subscriptionNumber string and a
 * discounts array. Moshi builds a list adapter for the array, and that adapter converts each
 * element with the Discount adapter. Both properties are nullable, so an absent or null key yields
 * null without error. Unknown keys are read past and dropped, so they never appear when the value
 * is written back.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DroppedDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<DroppedDiscount>() {
    /**
     * Positions 0 and 1 must stay in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionNumber", "discounts")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "subscriptionNumber")

    /**
     * The parameterized type carries Discount as the element type so that each array entry is read
     * as a Discount and not as a generic map.
     */
    private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> =
            moshi.adapter<List<Discount>?>(Types.newParameterizedType(List::class.java, Discount::class.java),
                    emptySet(), "discounts")

    override fun toString(): String = "GeneratedJsonAdapter(DroppedDiscount)"

    override fun fromJson(reader: JsonReader): DroppedDiscount {
        var subscriptionNumber: String? = null
        var discounts: List<Discount>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscriptionNumber = nullableStringAdapter.fromJson(reader)
                // The array arrives as a whole list or as null; an empty JSON array gives an empty
                // list, not null.
                1 -> discounts = nullableListOfDiscountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DroppedDiscount(subscriptionNumber, discounts)
    }

    override fun toJson(writer: JsonWriter, value_: DroppedDiscount?) {
        // A null top-level value is refused; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionNumber")
        nullableStringAdapter.toJson(writer, value_.subscriptionNumber)
        writer.name("discounts")
        nullableListOfDiscountAdapter.toJson(writer, value_.discounts)
        writer.endObject()
    }
}

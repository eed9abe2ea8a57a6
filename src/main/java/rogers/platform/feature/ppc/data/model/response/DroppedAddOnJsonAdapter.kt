/*
 * Reads and writes DroppedAddOn as a JSON object holding a subscriptionNumber string and an addOns
 * array. Moshi builds a list adapter for the array, and that adapter converts each element with
 * the DroppedAddOnItem adapter. Both properties are nullable, so an absent key leaves its property
 * null. Keys outside the option table are skipped.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DroppedAddOnJsonAdapter(moshi: Moshi) : JsonAdapter<DroppedAddOn>() {
    /**
     * Index 0 matches subscriptionNumber and index 1 matches addOns in the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionNumber", "addOns")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "subscriptionNumber")

    /**
     * Types.newParameterizedType keeps DroppedAddOnItem as the element type, which a bare List
     * class would lose to erasure, so each element is read as a DroppedAddOnItem.
     */
    private val nullableListOfDroppedAddOnItemAdapter: JsonAdapter<List<DroppedAddOnItem>?> =
            moshi.adapter<List<DroppedAddOnItem>?>(Types.newParameterizedType(List::class.java,
                    DroppedAddOnItem::class.java), emptySet(), "addOns")

    override fun toString(): String = "GeneratedJsonAdapter(DroppedAddOn)"

    override fun fromJson(reader: JsonReader): DroppedAddOn {
        var subscriptionNumber: String? = null
        var addOns: List<DroppedAddOnItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscriptionNumber = nullableStringAdapter.fromJson(reader)
                // If the key appears more than once, the last value read replaces the earlier
                // ones.
                1 -> addOns = nullableListOfDroppedAddOnItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DroppedAddOn(subscriptionNumber, addOns)
    }

    override fun toJson(writer: JsonWriter, value_: DroppedAddOn?) {
        // A null top-level value is refused; a null addOns or subscriptionNumber inside a present
        // value is still written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionNumber")
        nullableStringAdapter.toJson(writer, value_.subscriptionNumber)
        writer.name("addOns")
        nullableListOfDroppedAddOnItemAdapter.toJson(writer, value_.addOns)
        writer.endObject()
    }
}

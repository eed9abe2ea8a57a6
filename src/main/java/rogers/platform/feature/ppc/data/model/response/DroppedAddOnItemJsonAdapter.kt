/*
 * Converts DroppedAddOnItem to and from a JSON object with the keys code, name, grrFee and
 * recurringCharge. Reading walks the object once and matches each key against a fixed option
 * table. Each value is handed to a child adapter that the Moshi instance supplies at construction.
 * Writing emits all four keys in a fixed order. Every property is nullable, so a missing or null
 * key leaves that property null and raises no error.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DroppedAddOnItemJsonAdapter(moshi: Moshi) : JsonAdapter<DroppedAddOnItem>() {
    /**
     * fromJson relies on this order for its branch indexes: 0 is code, 1 is name, 2 is grrFee and
     * 3 is recurringCharge, so reordering these strings without changing the branches would swap
     * values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "grrFee", "recurringCharge")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")

    private val nullableLocalizedNameAdapter: JsonAdapter<LocalizedName?> =
            moshi.adapter<LocalizedName?>(LocalizedName::class.java, emptySet(), "name")

    /**
     * javaObjectType requests the boxed Double so that a JSON null can come back as null; this one
     * adapter reads and writes both grrFee and recurringCharge.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "grrFee")

    override fun toString(): String = "GeneratedJsonAdapter(DroppedAddOnItem)"

    override fun fromJson(reader: JsonReader): DroppedAddOnItem {
        var code: String? = null
        var name: LocalizedName? = null
        var grrFee: Double? = null
        var recurringCharge: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableLocalizedNameAdapter.fromJson(reader)
                2 -> grrFee = nullableDoubleAdapter.fromJson(reader)
                3 -> recurringCharge = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key not in the table, and the key and its whole
                    // value are consumed so the loop can move on; such keys are dropped and never
                    // written back.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DroppedAddOnItem(code, name, grrFee, recurringCharge)
    }

    override fun toJson(writer: JsonWriter, value_: DroppedAddOnItem?) {
        // Only a null top-level value is rejected here; null properties inside a present value go
        // through the nullable child adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableLocalizedNameAdapter.toJson(writer, value_.name)
        writer.name("grrFee")
        nullableDoubleAdapter.toJson(writer, value_.grrFee)
        writer.name("recurringCharge")
        nullableDoubleAdapter.toJson(writer, value_.recurringCharge)
        writer.endObject()
    }
}

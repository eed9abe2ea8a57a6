/*
 * Converts a Discount to and from a JSON object with four optional keys. Values are read through a
 * shared String adapter and a Description adapter, both obtained from the given Moshi instance.
 * Because no field is required, fromJson has no null or missing-property checks, and an empty
 * object yields a Discount whose fields are all null. toJson writes the keys in the same order as
 * the name table.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<Discount>() {
    /**
     * selectName returns a position in this list: 0 for code, 1 for description, 2 for
     * effectiveDate and 3 for expiryDate. The when branches depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
      "effectiveDate", "expiryDate")

    /**
     * This one adapter reads and writes code, effectiveDate and expiryDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
        moshi.adapter<Description?>(Description::class.java, emptySet(), "description")

    /**
     * Values accumulate in locals as keys arrive, in any order. A key that appears twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): Discount {
        var code: String? = null
        var description: Description? = null
        var effectiveDate: String? = null
        var expiryDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The nested description object is parsed by the Description adapter, which tolerates
            // missing en or fr.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableDescriptionAdapter.fromJson(reader)
                2 -> effectiveDate = nullableStringAdapter.fromJson(reader)
                3 -> expiryDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Discount(
            code,
            description,
            effectiveDate,
            expiryDate
        )
    }

    /**
     * A null Discount causes a NullPointerException. Use nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: Discount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("effectiveDate")
        nullableStringAdapter.toJson(writer, value_.effectiveDate)
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.endObject()
    }

    /**
     * The capacity 30 matches the length of "GeneratedJsonAdapter(Discount)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Discount").append(')')
    }
}

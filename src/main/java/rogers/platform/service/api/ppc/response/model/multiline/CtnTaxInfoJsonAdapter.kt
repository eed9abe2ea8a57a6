/*
 * Converts CtnTaxInfo to and from a JSON object whose four integer keys are all required. One Int
 * adapter is looked up once and reused for every field. Reading stores each value in a nullable
 * local, so a key that never appears stays null. The constructor call then turns any remaining
 * null into an error. Writing emits the four keys in a fixed order.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CtnTaxInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CtnTaxInfo>() {
    /**
     * The indices match the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("planAddonsSubtotal",
        "wirelessTax", "wirelessFee", "totalMonthlyFee")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "planAddonsSubtotal")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CtnTaxInfo").append(')') }

    override fun fromJson(reader: JsonReader): CtnTaxInfo {
        var planAddonsSubtotal: Int? = null
        var wirelessTax: Int? = null
        var wirelessFee: Int? = null
        var totalMonthlyFee: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this key fails at once with an error naming the field, instead
                // of being treated as absent.
                0 -> planAddonsSubtotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planAddonsSubtotal",
                    "planAddonsSubtotal", reader)
                1 -> wirelessTax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wirelessTax",
                    "wirelessTax", reader)
                2 -> wirelessFee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wirelessFee",
                    "wirelessFee", reader)
                3 -> totalMonthlyFee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMonthlyFee",
                    "totalMonthlyFee", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order, so the first absent key is the one reported: for
        // {"wirelessTax":3} the error names planAddonsSubtotal. Unknown keys were skipped, and a
        // repeated key keeps its last value.
        return CtnTaxInfo(
            planAddonsSubtotal = planAddonsSubtotal ?: throw Util.missingProperty("planAddonsSubtotal",
                "planAddonsSubtotal", reader),
            wirelessTax = wirelessTax ?: throw Util.missingProperty("wirelessTax",
                "wirelessTax", reader),
            wirelessFee = wirelessFee ?: throw Util.missingProperty("wirelessFee",
                "wirelessFee", reader),
            totalMonthlyFee = totalMonthlyFee ?: throw Util.missingProperty("totalMonthlyFee",
                "totalMonthlyFee", reader)
        )
    }

    /**
     * A null value_ throws, while a non-null one always yields all four keys as numbers.
     */
    override fun toJson(writer: JsonWriter, value_: CtnTaxInfo?) {
        value_?.let { value ->
            writer.beginObject()
            writer.name("planAddonsSubtotal")
            intAdapter.toJson(writer, value.planAddonsSubtotal)
            writer.name("wirelessTax")
            intAdapter.toJson(writer, value.wirelessTax)
            writer.name("wirelessFee")
            intAdapter.toJson(writer, value.wirelessFee)
            writer.name("totalMonthlyFee")
            intAdapter.toJson(writer, value.totalMonthlyFee)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}

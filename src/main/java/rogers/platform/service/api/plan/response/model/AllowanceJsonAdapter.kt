/*
 * Reads and writes an Allowance as a JSON object through five delegate adapters, one per field
 * type, taken from the given Moshi instance. fromJson gathers values into local nullable variables
 * while looping over the keys. It then builds the Allowance and enforces that size and type are
 * present and non-null. toJson writes all five keys in the same order as the name table.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AllowanceJsonAdapter(moshi: Moshi) : JsonAdapter<Allowance>() {
    /**
     * The branch indices in fromJson are positions in this list, from 0 for overageRate to 4 for
     * period. Reordering it means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("overageRate", "size", "type",
      "subType", "period")

    private val nullableOverageRateAdapter: JsonAdapter<OverageRate?> =
        moshi.adapter<OverageRate?>(OverageRate::class.java, emptySet(), "overageRate")

    private val unitAdapter: JsonAdapter<Unit> =
        moshi.adapter<Unit>(Unit::class.java, emptySet(), "size")

    private val allowanceTypeAdapter: JsonAdapter<AllowanceType> =
        moshi.adapter<AllowanceType>(AllowanceType::class.java, emptySet(), "type")

    private val nullableSubTypeAdapter: JsonAdapter<SubType?> =
        moshi.adapter<SubType?>(SubType::class.java, emptySet(), "subType")

    private val nullablePeriodTypeAdapter: JsonAdapter<PeriodType?> =
        moshi.adapter<PeriodType?>(PeriodType::class.java, emptySet(), "period")

    /**
     * Missing optional keys leave their locals null. Unknown keys are skipped, and the last
     * occurrence of a repeated key wins.
     */
    override fun fromJson(reader: JsonReader): Allowance {
        var overageRate: OverageRate? = null
        var size: Unit? = null
        var type: AllowanceType? = null
        var subType: SubType? = null
        var period: PeriodType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> overageRate = nullableOverageRateAdapter.fromJson(reader)
                // A literal null for size is rejected immediately. A missing size key is reported
                // when the Allowance is built.
                1 -> {
                    size = unitAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
                // The same rule applies to type, which is also required, so a null from the
                // AllowanceType adapter raises unexpectedNull.
                2 -> {
                    type = allowanceTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> subType = nullableSubTypeAdapter.fromJson(reader)
                4 -> period = nullablePeriodTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object missing both size and type reports size
        // first.
        return Allowance(
            overageRate,
            size ?: throw Util.missingProperty("size", "size", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            subType,
            period
        )
    }

    /**
     * Passing a null Allowance throws. Callers writing nullable values must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Allowance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("overageRate")
        nullableOverageRateAdapter.toJson(writer, value_.overageRate)
        writer.name("size")
        unitAdapter.toJson(writer, value_.size)
        writer.name("type")
        allowanceTypeAdapter.toJson(writer, value_.type)
        writer.name("subType")
        nullableSubTypeAdapter.toJson(writer, value_.subType)
        writer.name("period")
        nullablePeriodTypeAdapter.toJson(writer, value_.period)
        writer.endObject()
    }

    /**
     * The capacity 31 equals the length of "GeneratedJsonAdapter(Allowance)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Allowance").append(')')
    }
}

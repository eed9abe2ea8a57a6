/*
 * Reads and writes the credit limits object of an offers eligibility response as JSON through
 * Moshi. fromJson walks the object's keys once and matches each against the options table. Each
 * matched value goes to a shared Double or String adapter, unknown keys are skipped, and any
 * missing key leaves its property null. toJson writes all four keys in a fixed order, and toString
 * gives a readable label for debugging.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OffersEligibilityResponse_CreditLimitsJsonAdapter(moshi: Moshi) : JsonAdapter<OffersEligibilityResponse.CreditLimits>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on it. Adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creditLimitAmount", "consumedCreditLimitAmount", "availableCreditLimitAmount", "creditClass")

    /**
     * One Double adapter serves all three amount fields. Using the boxed javaObjectType matches
     * the nullable Double properties.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "creditLimitAmount")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "creditClass")

    override fun fromJson(reader: JsonReader): OffersEligibilityResponse.CreditLimits {
        var creditLimitAmount: Double? = null
        var consumedCreditLimitAmount: Double? = null
        var availableCreditLimitAmount: Double? = null
        var creditClass: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For a name outside options, selectName returns -1 without consuming it, hence
            // skipName before skipValue. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> creditLimitAmount = doubleAdapter.fromJson(reader)
                1 -> consumedCreditLimitAmount = doubleAdapter.fromJson(reader)
                2 -> availableCreditLimitAmount = doubleAdapter.fromJson(reader)
                3 -> creditClass = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OffersEligibilityResponse.CreditLimits(
            creditLimitAmount = creditLimitAmount,
            consumedCreditLimitAmount = consumedCreditLimitAmount,
            availableCreditLimitAmount = availableCreditLimitAmount,
            creditClass = creditClass
        )
    }

    override fun toJson(writer: JsonWriter, value: OffersEligibilityResponse.CreditLimits?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("creditLimitAmount").apply { doubleAdapter.toJson(writer, value.creditLimitAmount) }
        writer.name("consumedCreditLimitAmount").apply { doubleAdapter.toJson(writer, value.consumedCreditLimitAmount) }
        writer.name("availableCreditLimitAmount").apply { doubleAdapter.toJson(writer, value.availableCreditLimitAmount) }
        writer.name("creditClass").apply { stringAdapter.toJson(writer, value.creditClass) }
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 60 is the exact label length: 20 for GeneratedJsonAdapter, 2 for the
        // parentheses and 38 for the type name.
        return buildString(60) {
            append("GeneratedJsonAdapter")
            append('(')
            append("OffersEligibilityResponse.CreditLimits")
            append(')')
        }
    }
}

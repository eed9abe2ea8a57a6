/*
 * Converts a JSON object with a numeric "value" and a text "unit" to and from
 * OrderUpgradeSummaryResponse.OneTimePaymentsTotal. fromJson scans the keys in any order, fills
 * the matching locals, skips unknown keys and builds the total once the object closes; toJson
 * writes "value" and then "unit".
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderUpgradeSummaryResponse_OneTimePaymentsTotalJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderUpgradeSummaryResponse.OneTimePaymentsTotal>() {
    private val options = JsonReader.Options.of("value", "unit")
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "value")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "unit")

    override fun fromJson(reader: JsonReader): OrderUpgradeSummaryResponse.OneTimePaymentsTotal {
        var value: Double? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"unit": "u", "extra": 1, "value": 9.5} gives index 1, then -1 with both
            // name and value skipped, then 0, producing value 9.5 and unit "u".
            when (reader.selectName(options)) {
                0 -> value = doubleAdapter.fromJson(reader)
                1 -> unit = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderUpgradeSummaryResponse.OneTimePaymentsTotal(value, unit)
    }

    override fun toJson(writer: JsonWriter, value_: OrderUpgradeSummaryResponse.OneTimePaymentsTotal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    /**
     * Capacity 70 matches the label exactly: 21 prefix characters, 48 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.OneTimePaymentsTotal").append(')')
    }
}

/*
 * Converts a JSON object with "type", "value", "unit" and "isWaived" keys to and from
 * OrderUpgradeSummaryResponse.OneTimePayment. The two text keys share one string adapter, "value"
 * is read through a boxed Double adapter and "isWaived" through a boxed Boolean adapter, and a
 * field stays null when its key is missing. Writing names all four keys in a fixed order, whether
 * or not the fields are null.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderUpgradeSummaryResponse_OneTimePaymentJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderUpgradeSummaryResponse.OneTimePayment>() {
    private val options = JsonReader.Options.of("type", "value", "unit", "isWaived")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")
    /**
     * javaObjectType selects java.lang.Double rather than the primitive double, so the adapter's
     * type can hold null for a missing amount.
     */
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "value")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isWaived")

    override fun fromJson(reader: JsonReader): OrderUpgradeSummaryResponse.OneTimePayment {
        var type: String? = null
        var value: Double? = null
        var unit: String? = null
        var isWaived: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                // Example: {"value": 25.0, "unit": "x"} reaches only branches 1 and 2, so type and
                // isWaived stay null in the result.
                1 -> value = doubleAdapter.fromJson(reader)
                2 -> unit = stringAdapter.fromJson(reader)
                3 -> isWaived = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderUpgradeSummaryResponse.OneTimePayment(type, value, unit, isWaived)
    }

    /**
     * Only a null payment is rejected here; null fields inside a non-null payment are passed on to
     * their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: OrderUpgradeSummaryResponse.OneTimePayment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("isWaived")
        booleanAdapter.toJson(writer, value_.isWaived)
        writer.endObject()
    }

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.OneTimePayment").append(')')
    }
}

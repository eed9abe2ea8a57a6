/*
 * Converts the ActiveAddOnsPrice model to and from a JSON object with two required string keys,
 * "unit" and "value". fromJson collects them in any order, skips unknown keys, and throws if
 * either key is null or absent once the object has been read. Errors for the value field report
 * "value__" as the property name and "value" as the JSON key. toJson writes "unit" and then
 * "value".
 */
package rogers.platform.feature.addon.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.feature.addon.domain.model.ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice

class ActiveAddOnsResponse_ActiveAddOn_ActiveAddOnsPriceJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveAddOnsPrice>() {

    /**
     * selectName returns 0 for "unit", 1 for "value" and -1 for other keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

    /**
     * This adapter reads both "unit" and "value"; "unit" is only the field name Moshi attaches to
     * the lookup. The price value is kept as a JSON string, not a number.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    override fun fromJson(reader: JsonReader): ActiveAddOnsPrice {
        var unit: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                // A null "value" throws here. If "value" appears twice, the later string replaces
                // the earlier one.
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Because selectName leaves unknown names unread, the name is skipped before
                    // its value is discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have appeared; {"unit":"x"} fails here on "value".
        return ActiveAddOnsPrice(
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActiveAddOnsPrice?,
    ) {
        // A null model throws; wrapping the adapter in nullSafe() is what allows JSON null to be
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 72 = 21 for "GeneratedJsonAdapter(" + 50 for the type name + 1 for ")".
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice").append(')')
    }
}

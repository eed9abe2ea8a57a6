/*
 * Converts JSON objects to ActiveAddOnsPrice values and back with Moshi. Both "unit" and "value"
 * are required strings and are read by one shared string adapter. fromJson fails on a null value
 * as soon as it is read, and fails on an absent key after the object closes. toJson writes "unit"
 * and then "value".
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActiveAddOnsResponse_ActiveAddOn_ActiveAddOnsPriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "unit",
    )

    override fun toString(): String =
        buildString(72) {
            append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice").append(')')
        }

    override fun fromJson(reader: JsonReader): ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice {
        var unit: String? = null
        // The local is named value__ so it cannot clash with the toJson parameter value_. The
        // errors still report the JSON key "value", because that is the second argument to the
        // Util calls.
        var value__: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unit",
                    "unit",
                    reader
                )
                // The value is kept as a string. It is not parsed as a number here.
                1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Field order in this constructor call follows the named arguments, so it is independent
        // of the order of keys in the JSON.
        return ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice(
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice?) {
        // Only a non-null price can be written. A caller must wrap the adapter with nullSafe() to
        // emit a JSON null.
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
}

/*
 * Converts Taxes to and from a JSON object with the four required keys type, value, unit and
 * description. Each key is matched by index and passed to its own adapter from Moshi. Values are
 * gathered in nullable locals, and the Taxes object is only built after the whole object is read.
 * Unknown keys are skipped, and a null or absent field throws a JsonDataException.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.UnitType

class TaxesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Taxes>() {

    /**
     * The order here fixes the indexes that fromJson switches on, 0 to 3, so it must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "value",
        "unit",
        "description",
    )

    private val taxTypeAdapter: JsonAdapter<TaxType> =
        moshi.adapter(
            TaxType::class.java,
            emptySet(),
            "type",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val unitTypeAdapter: JsonAdapter<UnitType> =
        moshi.adapter(
            UnitType::class.java,
            emptySet(),
            "unit",
        )

    private val descriptionAdapter: JsonAdapter<Description> =
        moshi.adapter(
            Description::class.java,
            emptySet(),
            "description",
        )

    /**
     * Keys may come in any order; if one is repeated, its last value wins.
     */
    override fun fromJson(reader: JsonReader): Taxes {
        var type: TaxType? = null
        var value__: String? = null
        var unit: UnitType? = null
        var description: Description? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = taxTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                // The messages name the property value__ and the JSON key value, so both can show
                // up in error text.
                1 -> value__ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> unit = unitTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unit", "unit", reader)
                3 -> description = descriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value moves past an unknown entry of any
                    // shape, including nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent field in the order type, value, unit, description decides which
        // missing-property error is thrown.
        return Taxes(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value__ ?: throw Util.missingProperty("value__", "value", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Taxes?,
    ) {
        // The nullSafe wrapper must be used to write a null Taxes.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        // Keys are written in a fixed order, and every field is always emitted.
        writer.beginObject()
        writer.name("type")
        taxTypeAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("unit")
        unitTypeAdapter.toJson(writer, value_.unit)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * 27 matches the length of the string built: 20 + 1 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter").append('(').append("Taxes").append(')')
    }
}

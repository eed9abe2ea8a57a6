/*
 * Converts ContractDurationUnit to and from a JSON object with three string keys, all read through
 * one shared String adapter. fromJson clears one mask bit for each key it finds (1, 2, 4) and
 * ignores unknown keys. If every key appeared, it calls the direct constructor. Otherwise it uses
 * a constructor found by reflection that takes the mask and applies the class defaults to the
 * flagged parameters. toJson always emits all three names in a fixed order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContractDurationUnitJsonAdapter(moshi: Moshi) : JsonAdapter<ContractDurationUnit>() {

    private val options: JsonReader.Options = JsonReader.Options.of("attributeValue", "displayNameFr", "displayName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attributeValue")

    @Volatile
    private var constructorRef: Constructor<ContractDurationUnit>? = null

    override fun fromJson(reader: JsonReader): ContractDurationUnit {
        var attributeValue: String? = null
        var displayNameFr: String? = null
        var displayName: String? = null
        // Each bit still set marks a property that was absent from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed,
            // whose name and value are then skipped.
            when (reader.selectName(options)) {
                0 -> { attributeValue = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { displayNameFr = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { displayName = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -8 is -1 with the low three bits cleared. If only displayName is present, mask is -1 and
        // not 4, which is -5, so bits 0 and 1 stay set and the first two properties take their
        // defaults.
        if (mask == -8) {
            return ContractDurationUnit(attributeValue, displayNameFr, displayName)
        } else {
            val constructor = constructorRef ?: ContractDurationUnit::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
            return constructor.newInstance(attributeValue, displayNameFr, displayName, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContractDurationUnit?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); writer.name("attributeValue"); nullableStringAdapter.toJson(writer, value_.attributeValue); writer.name("displayNameFr"); nullableStringAdapter.toJson(writer, value_.displayNameFr); writer.name("displayName"); nullableStringAdapter.toJson(writer, value_.displayName); writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("ContractDurationUnit").append(')') }
}

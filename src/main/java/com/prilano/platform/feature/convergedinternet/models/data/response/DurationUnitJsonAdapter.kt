/*
 * Reads and writes DurationUnit as a JSON object with the keys attributeValue, displayNameFr and
 * displayName, each handled by one shared string adapter. fromJson tracks which keys appeared in a
 * bitmask. When all three appeared, it builds the object directly. Otherwise it passes the mask to
 * a constructor found by reflection and cached after first use, so absent properties take their
 * declared defaults.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DurationUnitJsonAdapter(moshi: Moshi) : JsonAdapter<DurationUnit>() {
    /**
     * The order of these names fixes the indices selectName returns, and the when branches in
     * fromJson depend on that order.
     */
    val jsonOptions: JsonReader.Options = JsonReader.Options.of("attributeValue", "displayNameFr", "displayName")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attributeValue")
    @Volatile
    var constructorCache: Constructor<DurationUnit>? = null
    override fun toString(): String = "GeneratedJsonAdapter(DurationUnit)"

    override fun fromJson(reader: JsonReader): DurationUnit {
        var attributeValue: String? = null
        var displayNameFr: String? = null
        var displayName: String? = null
        // A cleared bit marks a property that was present in the JSON
        var bitmask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.jsonOptions)) {
                0 -> {
                    attributeValue = this.stringAdapter.fromJson(reader)
                    bitmask = bitmask and 1.inv()
                }
                1 -> {
                    displayNameFr = this.stringAdapter.fromJson(reader)
                    bitmask = bitmask and 2.inv()
                }
                2 -> {
                    displayName = this.stringAdapter.fromJson(reader)
                    bitmask = bitmask and 4.inv()
                }
                -1 -> {
                    // Keys outside the option list are dropped together with their values, so
                    // extra fields in the response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 of -1 gives -8, so this passes only when every key appeared; a
        // repeated key overwrites its variable and leaves the mask unchanged.
        if (bitmask == -8) {
            return DurationUnit(
                attributeValue = attributeValue,
                displayNameFr = displayNameFr,
                displayName = displayName
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val constructor = this.constructorCache ?: DurationUnit::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorCache = it
        }
        // With only attributeValue present the mask is -2, and bits 1 and 2 stay set to mark both
        // display names for defaults; the final null fills the marker parameter.
        return constructor.newInstance(
            attributeValue,
            displayNameFr,
            displayName,
            bitmask,
            null
        )
    }

    override fun toJson(jsonWriter: JsonWriter, value: DurationUnit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("attributeValue")
        this.stringAdapter.toJson(jsonWriter, value.attributeValue)
        jsonWriter.name("displayNameFr")
        this.stringAdapter.toJson(jsonWriter, value.displayNameFr)
        jsonWriter.name("displayName")
        this.stringAdapter.toJson(jsonWriter, value.displayName)
        jsonWriter.endObject()
    }
}

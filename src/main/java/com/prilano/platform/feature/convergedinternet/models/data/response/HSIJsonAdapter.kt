/*
 * Converts HSI to and from a JSON object with a single courier key, delegating the nested value to
 * a Courier adapter. fromJson reads the object and tracks with one mask bit whether courier
 * appeared. It uses the primary constructor when courier appeared, and otherwise a cached
 * reflective constructor that fills in the default. toJson always writes the courier name.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HSIJsonAdapter(moshi: Moshi) : JsonAdapter<HSI>() {
    val jsonOptions: JsonReader.Options = JsonReader.Options.of("courier")
    /**
     * Parsing and writing of the nested object go to whatever adapter Moshi resolves for Courier.
     */
    val courierAdapter: JsonAdapter<Courier?> = moshi.adapter(Courier::class.java, emptySet(), "courier")

    @Volatile
    var constructorCache: Constructor<HSI>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HSI)"

    override fun fromJson(reader: JsonReader): HSI {
        var courier: Courier? = null

        // A cleared bit marks a property that was present in the JSON
        var bitmask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.jsonOptions)) {
                0 -> {
                    courier = this.courierAdapter.fromJson(reader)
                    bitmask = bitmask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is ever cleared, so -2 means courier appeared, and the only other possible
        // value here is -1.
        if (bitmask == -2) {
            return HSI(
                courier = courier
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val constructor = this.constructorCache ?: HSI::class.java.getDeclaredConstructor(
            Courier::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorCache = it
        }
        // This is reached only with mask -1, so the constructor substitutes courier's default of
        // null.
        return constructor.newInstance(
            courier,
            bitmask,
            null
        )
    }

    override fun toJson(jsonWriter: JsonWriter, value: HSI?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("courier")
        this.courierAdapter.toJson(jsonWriter, value.courier)
        jsonWriter.endObject()
    }
}

/*
 * Reads and writes Features as a JSON object keyed name, sortOrder and group, with every value
 * going through one string adapter. fromJson clears one mask bit per key seen and uses the primary
 * constructor only when all three appeared. Otherwise it uses a cached reflective constructor that
 * applies defaults for the bits still set. toJson always emits the three names in the same order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<Features>() {
    /**
     * Index 0, 1 and 2 from selectName map to these names in this order, matching the branches
     * below.
     */
    val jsonOptions: JsonReader.Options = JsonReader.Options.of("name", "sortOrder", "group")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    @Volatile
    var constructorCache: Constructor<Features>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Features)"

    override fun fromJson(reader: JsonReader): Features {
        var name: String? = null
        var sortOrder: String? = null
        var group: String? = null

        // A cleared bit marks a property that was present in the JSON
        var bitmask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.jsonOptions)) {
                0 -> {
                    name = this.stringAdapter.fromJson(reader)
                    bitmask = bitmask and 1.inv()
                }
                1 -> {
                    sortOrder = this.stringAdapter.fromJson(reader)
                    bitmask = bitmask and 2.inv()
                }
                2 -> {
                    group = this.stringAdapter.fromJson(reader)
                    bitmask = bitmask and 4.inv()
                }
                -1 -> {
                    // Unrecognised keys and their values are skipped so that unknown fields are
                    // ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only name and group present gives -1 & ~1 & ~4 = -6, which fails this check and takes
        // the defaults path.
        if (bitmask == -8) {
            return Features(
                name = name,
                sortOrder = sortOrder,
                group = group
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val constructor = this.constructorCache ?: Features::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorCache = it
        }
        // With the -6 mask, bit 1 stays set, so sortOrder gets its default of null while name and
        // group keep their parsed values.
        return constructor.newInstance(
            name,
            sortOrder,
            group,
            bitmask,
            null
        )
    }

    override fun toJson(jsonWriter: JsonWriter, value: Features?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("name")
        this.stringAdapter.toJson(jsonWriter, value.name)
        jsonWriter.name("sortOrder")
        this.stringAdapter.toJson(jsonWriter, value.sortOrder)
        jsonWriter.name("group")
        this.stringAdapter.toJson(jsonWriter, value.group)
        jsonWriter.endObject()
    }
}

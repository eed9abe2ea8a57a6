/*
 * Reads and writes ConflictGroups as a JSON object with a single "group" key. fromJson records in
 * a bit mask whether "group" appeared. It then calls either the ordinary constructor or a cached
 * constructor that takes the mask, so a missing key leaves the class's own default in place.
 * toJson writes the key back.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConflictGroupsJsonAdapter(moshi: Moshi) : JsonAdapter<ConflictGroups>() {

    private val options: JsonReader.Options = JsonReader.Options.of("group")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "group")

    @Volatile
    private var constructorRef: Constructor<ConflictGroups>? = null

    override fun fromJson(reader: JsonReader): ConflictGroups {
        var group: String? = null
        // Each bit still set marks a property that was absent from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { group = stringAdapter.fromJson(reader); mask = mask and 1.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -2 is -1 with bit 0 cleared, which means "group" was read, even as an explicit null. If
        // the key was absent, the mask stays -1 and the reflective path runs instead.
        if (mask == -2) {
            return ConflictGroups(group)
        } else {
            val constructor = constructorRef ?: ConflictGroups::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
            return constructor.newInstance(group, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConflictGroups?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); writer.name("group"); stringAdapter.toJson(writer, value_.group); writer.endObject()
    }

    /**
     * The capacity of 36 equals the 21 + 14 + 1 characters of the resulting text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ConflictGroups").append(')') }
}

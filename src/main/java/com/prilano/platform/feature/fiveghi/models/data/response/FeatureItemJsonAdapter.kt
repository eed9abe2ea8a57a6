/*
 * Converts FeatureItem to and from a JSON object with two optional string keys, featureDescription
 * and icon. fromJson reads the keys in one pass into locals that start as null and builds the item
 * at the end. toJson writes both keys in a fixed order. One nullable string adapter from Moshi
 * serves both keys.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeatureItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("featureDescription", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "featureDescription")

    override fun fromJson(reader: JsonReader): FeatureItem {
        reader.beginObject()
        var featureDescription: String? = null
        var icon: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so branch 0 must match
            // "featureDescription" and branch 1 must match "icon". If a key appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> featureDescription = this.nullableStringAdapter.fromJson(reader)
                1 -> icon = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the unknown name has not been consumed yet, so both skipName and
                    // skipValue are needed to move past the whole pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeatureItem(featureDescription = featureDescription, icon = icon)
    }

    override fun toJson(writer: JsonWriter, value_: FeatureItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featureDescription")
        this.nullableStringAdapter.toJson(writer, value_.featureDescription)
        writer.name("icon")
        this.nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeatureItem)"
}

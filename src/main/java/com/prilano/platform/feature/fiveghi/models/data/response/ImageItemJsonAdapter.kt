/*
 * Maps ImageItem to and from a JSON object with the keys type, en and fr, each optional. fromJson
 * reads each matched key through either the enum adapter or the shared string adapter and builds
 * the item once the object closes. toJson writes the three keys in that order.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "en", "fr")

    /**
     * Moshi's enum adapter matches the JSON string to an IMAGE_TYPE constant name. For example,
     * "ICON" gives ICON and a JSON null gives null, while any other string throws a
     * JsonDataException.
     */
    private val nullableIMAGE_TYPEAdapter: JsonAdapter<IMAGE_TYPE?> =
        moshi.adapter(IMAGE_TYPE::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "en")

    override fun fromJson(reader: JsonReader): ImageItem {
        reader.beginObject()
        var type: IMAGE_TYPE? = null
        var en: String? = null
        var fr: String? = null
        while (reader.hasNext()) {
            // The key's position in options picks the branch: "type" is 0, "en" is 1 and "fr" is
            // 2.
            when (reader.selectName(this.options)) {
                0 -> type = this.nullableIMAGE_TYPEAdapter.fromJson(reader)
                1 -> en = this.nullableStringAdapter.fromJson(reader)
                2 -> fr = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageItem(type = type, en = en, fr = fr)
    }

    override fun toJson(writer: JsonWriter, value_: ImageItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.nullableIMAGE_TYPEAdapter.toJson(writer, value_.type)
        writer.name("en")
        this.nullableStringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        this.nullableStringAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageItem)"
}

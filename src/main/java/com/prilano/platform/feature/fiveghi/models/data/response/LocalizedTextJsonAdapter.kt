/*
 * Reads and writes LocalizedText as a JSON object with optional en and fr strings, using one
 * nullable string adapter for both. Keys may appear in any order. A missing key leaves its value
 * null, and an unrecognized key is skipped.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalizedTextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalizedText>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "en")

    override fun fromJson(reader: JsonReader): LocalizedText {
        // beginObject throws if the next value is not an object, and a JSON null counts as not an
        // object. Reading null therefore needs a nullSafe() wrapper.
        reader.beginObject()
        var en: String? = null
        var fr: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> en = this.nullableStringAdapter.fromJson(reader)
                1 -> fr = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalizedText(en = en, fr = fr)
    }

    override fun toJson(writer: JsonWriter, value_: LocalizedText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Under Moshi's default serializeNulls setting, a null value drops its name as well, so
        // null fields are left out of the output.
        writer.name("en")
        this.nullableStringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        this.nullableStringAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocalizedText)"
}

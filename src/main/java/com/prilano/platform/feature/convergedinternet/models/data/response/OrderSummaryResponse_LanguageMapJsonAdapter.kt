/*
 * Translates an English and French text pair between a JSON object with en and fr keys and
 * OrderSummaryResponse.LanguageMap, using one string adapter for both.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderSummaryResponse_LanguageMapJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSummaryResponse.LanguageMap>() {

    val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "en")

    override fun fromJson(reader: JsonReader): OrderSummaryResponse.LanguageMap {

        reader.beginObject()

        var en: String? = null
        var fr: String? = null

        while (reader.hasNext()) {
            // Keys may arrive in either order and each match stores its value. Either language
            // ends up null if its key is absent or its value is JSON null.
            when (reader.selectName(options)) {
                0 ->
                    en = stringAdapter.fromJson(reader)

                1 ->
                    fr = stringAdapter.fromJson(reader)

                -1 -> {
                    // Other language keys fall to -1 and are discarded, so they do not survive a
                    // read followed by a write.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return OrderSummaryResponse.LanguageMap(
            en = en,
            fr = fr,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderSummaryResponse.LanguageMap?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("en")
        stringAdapter.toJson(writer, value.en)

        writer.name("fr")
        stringAdapter.toJson(writer, value.fr)

        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("OrderSummaryResponse.LanguageMap").append(')')
    }

}

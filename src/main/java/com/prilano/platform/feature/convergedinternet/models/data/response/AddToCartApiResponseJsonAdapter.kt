/*
 * Converts AddToCartApiResponse to and from JSON with Moshi, and both string properties are
 * required. fromJson reads the object's names in one pass. It matches each name against a prebuilt
 * option table, keeps matched values in locals and skips the rest. It builds the data class only
 * after the object closes. toJson writes both names in a fixed order through one shared string
 * adapter.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddToCartApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddToCartApiResponse>() {
    /**
     * The order here sets the indexes used in fromJson: 0 is hashKey and 1 is userId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hashKey", "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "hashKey")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AddToCartApiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AddToCartApiResponse {
        var hashKey: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws here, before the missing-property check runs.
                // A repeated key overwrites the value read earlier.
                0 -> hashKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashKey",
                        "hashKey", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local null, which throws here; for example,
        // {"hashKey":"a"} fails on userId.
        return AddToCartApiResponse(
            hashKey = hashKey ?: throw Util.missingProperty("hashKey", "hashKey", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddToCartApiResponse?) {
        // Nulls are rejected; a caller that needs null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashKey")
        stringAdapter.toJson(writer, value_.hashKey)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}

/*
 * Converts AlgoliaAddressSearchResponse to and from JSON with Moshi. fromJson reads only the
 * results key and skips every other name. It leaves results null when the key is missing.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AlgoliaAddressSearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlgoliaAddressSearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    /**
     * The adapter is built for the parameterized type List<AddressResults>, so Moshi parses each
     * element with whatever adapter it resolves for AddressResults.
     */
    private val listAdapter: JsonAdapter<List<AddressResults>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AddressResults::class.java), emptySet(), "results")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AlgoliaAddressSearchResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AlgoliaAddressSearchResponse {
        var results: List<AddressResults>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null also gives a null list, and a repeated results key keeps the last
                // list read.
                0 -> results = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlgoliaAddressSearchResponse(
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlgoliaAddressSearchResponse?) {
        // The wrapper itself may not be null, though its results list may be.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}

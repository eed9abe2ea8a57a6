/*
 * Reads and writes the retrieve-address response with Moshi, mapping the JSON key Items to the
 * items list. Reading walks the object once, hands the list to an element adapter obtained from
 * the Moshi instance, and skips every other key. Writing emits only that one key, so any other
 * fields present in the input are not written back.
 */
package com.prilano.platform.feature.fiveghi.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR RETRIEVE ADDRESS CANADA POST RESPONSE.
 * THE JSON KEY OF `items` IN `RetrieveAddressCanadaPostResponse` IS `Items`.
 */

internal class RetrieveAddressCanadaPostResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RetrieveAddressCanadaPostResponse>() {

    /**
     * Index 0 from selectName below means Items; any other key yields -1.
     */
    private val options = JsonReader.Options.of("Items")

    private val listOfRetrievedAddressAdapter: JsonAdapter<List<RetrieveAddressCanadaPostResponse.RetrievedAddress>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                RetrieveAddressCanadaPostResponse.RetrievedAddress::class.java),
            emptySet(),
            "items")

    override fun fromJson(reader: JsonReader): RetrieveAddressCanadaPostResponse? {
        reader.beginObject()

        var items: List<RetrieveAddressCanadaPostResponse.RetrievedAddress>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for Items throws instead of being stored.
                0 -> items = listOfRetrievedAddressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "Items", reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so
                    // {"Items":[],"Extra":1} reads as an empty list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A missing Items key throws here, so a successful read always holds a non-null list,
        // possibly empty.
        return RetrieveAddressCanadaPostResponse(
            items ?: throw Util.missingProperty("items", "Items", reader))
    }

    override fun toJson(writer: JsonWriter, value: RetrieveAddressCanadaPostResponse?) {
        // Null is refused; callers must wrap this adapter with nullSafe to write a null value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("Items")
        listOfRetrievedAddressAdapter.toJson(writer, value.items)

        writer.endObject()
    }

    override fun toString(): String {
        // Yields a fixed label naming the response type, for debugging output.
        return StringBuilder(55).apply {
            append("GeneratedJsonAdapter(").append("RetrieveAddressCanadaPostResponse")
            append(')')
        }.toString()
    }
}

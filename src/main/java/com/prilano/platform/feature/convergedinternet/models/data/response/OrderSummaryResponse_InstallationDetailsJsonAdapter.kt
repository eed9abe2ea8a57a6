/*
 * Converts the installation details of an order summary, which hold only a nullable contact
 * number, to and from JSON.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderSummaryResponse_InstallationDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSummaryResponse.InstallationDetails>() {

    /**
     * With a single option, selectName yields 0 for contactNumber and -1 for anything else, so
     * every other key is skipped.
     */
    val options: JsonReader.Options = JsonReader.Options.of("contactNumber")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contactNumber")

    override fun fromJson(reader: JsonReader): OrderSummaryResponse.InstallationDetails {

        reader.beginObject()

        // If contactNumber is missing, the result holds null; if it is repeated, the result holds
        // the last value read.
        var contactNumber: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    contactNumber = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return OrderSummaryResponse.InstallationDetails(
            contactNumber = contactNumber,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderSummaryResponse.InstallationDetails?) {
        // Only the top-level value is checked here; a null contactNumber inside it is passed to
        // the string adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactNumber")
        stringAdapter.toJson(writer, value.contactNumber)
        writer.endObject()
    }

    /**
     * The capacity 62 matches the text exactly: 21 prefix characters, 40 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("OrderSummaryResponse.InstallationDetails").append(')')
    }

}

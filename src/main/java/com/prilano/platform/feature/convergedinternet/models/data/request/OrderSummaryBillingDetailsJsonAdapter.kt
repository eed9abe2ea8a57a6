/*
 * Converts OrderSummaryBillingDetails to and from a JSON object keyed billLanguage and
 * onlineBillEmail. Both fields go through one String adapter taken from the Moshi instance at
 * construction.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderSummaryBillingDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderSummaryBillingDetails>() {
    /**
     * The position of each name here is the index selectName returns: 0 is billLanguage and 1 is
     * onlineBillEmail, so reordering them would mismatch the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billLanguage",
        "onlineBillEmail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "billLanguage")

    override fun toString(): String = "GeneratedJsonAdapter(OrderSummaryBillingDetails)"

    override fun fromJson(reader: JsonReader): OrderSummaryBillingDetails {
        var billLanguage: String? = null
        var onlineBillEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1, and the name and its value are skipped, so extra fields
            // in the payload are ignored rather than failing the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull here, while a key that never appears
                // leaves the local null and fails later in missingProperty.
                0 -> billLanguage = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("billLanguage", "billLanguage", reader)
                1 -> onlineBillEmail = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("onlineBillEmail", "onlineBillEmail", reader)
            }
        }
        reader.endObject()
        return OrderSummaryBillingDetails(
            billLanguage = billLanguage ?: throw Util.missingProperty("billLanguage",
                "billLanguage", reader),
            onlineBillEmail = onlineBillEmail ?: throw Util.missingProperty("onlineBillEmail",
                "onlineBillEmail", reader)
        )
    }

    /**
     * Both properties are non-null, so a null value is rejected instead of being written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: OrderSummaryBillingDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billLanguage")
        stringAdapter.toJson(writer, value.billLanguage)
        writer.name("onlineBillEmail")
        stringAdapter.toJson(writer, value.onlineBillEmail)
        writer.endObject()
    }
}

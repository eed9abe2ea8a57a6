/*
 * Reads and writes SubmitSaiOrderResponse as a JSON object whose keys orderId and email are both
 * required. fromJson walks the object's keys, skips unknown ones and keeps the last value if a key
 * repeats. A JSON null fails at once, and a key that never appears fails after the object closes.
 * toJson writes both keys and throws on a null value rather than writing JSON null.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitSaiOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitSaiOrderResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderID")

    override fun fromJson(reader: JsonReader): SubmitSaiOrderResponse {
        var orderID: String? = null
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> orderID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderID", "orderId", reader)
                1 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
            }
        }
        reader.endObject()
        // A value still null here means its key was absent, since a null value already threw
        // inside the loop.
        return SubmitSaiOrderResponse(
            orderID = orderID ?: throw Util.missingProperty("orderID", "orderId", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubmitSaiOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderID)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubmitSaiOrderResponse)"
}

/*
 * Converts PromiseToPayRequest to and from a JSON object whose single field, installments, holds a
 * list of InstallmentsRequest. Reading passes the list to an adapter built for
 * List<InstallmentsRequest> and skips unknown names. It fails if installments is null or absent.
 * Writing emits that one field.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PromiseToPayRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PromiseToPayRequest>() {
    private val options = JsonReader.Options.of("installments")
    /**
     * The parameterized type keeps the element type, so each entry in the list is read through the
     * InstallmentsRequest adapter.
     */
    private val listOfInstallmentsRequestAdapter = moshi.adapter<List<InstallmentsRequest>>(Types.newParameterizedType(List::class.java, InstallmentsRequest::class.java), emptySet(), "installments")

    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("PromiseToPayRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PromiseToPayRequest {
        reader.beginObject()
        var installments: List<InstallmentsRequest>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated installments key replaces the earlier list, and an empty array is
                // accepted as a valid list.
                0 -> installments = listOfInstallmentsRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("installments", "installments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromiseToPayRequest(
                installments = installments ?: throw Util.missingProperty("installments", "installments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromiseToPayRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("installments")
        listOfInstallmentsRequestAdapter.toJson(writer, value_.installments)
        writer.endObject()
    }

}

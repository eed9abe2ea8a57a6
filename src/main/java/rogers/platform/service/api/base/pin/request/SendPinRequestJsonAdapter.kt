/*
 * Converts SendPinRequest to and from a JSON object with the keys phoneNumber, language and brand.
 * Every field is a non-null String, so fromJson fails in two ways. An explicit JSON null throws as
 * soon as it is read. A key that never appears throws only after the whole object has been read.
 * Unknown keys are skipped. toJson writes the three keys in a fixed order through one shared
 * string adapter.
 */
package rogers.platform.service.api.base.pin.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendPinRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendPinRequest>() {
    private val options = JsonReader.Options.of("phoneNumber", "language", "brand")

    /**
     * A single String adapter is reused for all three properties.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "phoneNumber")

    override fun fromJson(reader: JsonReader): SendPinRequest {
        var phoneNumber: String? = null
        var language: String? = null
        var brand: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws a JsonDataException that names the property and the reader's
                // path, so {"phoneNumber":null} fails here before the other keys are checked.
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                1 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                2 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so {"phoneNumber":"x","language":"en"}
        // reaches brand and throws missingProperty for brand.
        return SendPinRequest(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendPinRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(SendPinRequest)"
}

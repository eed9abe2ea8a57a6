/*
 * Reads and writes a SendPinRequest as a JSON object whose only required field is the string
 * phoneNumber. fromJson walks the object's keys, keeping the last phoneNumber value and discarding
 * any other key, then builds the request once the object is closed; toJson emits exactly that one
 * key.
 */
package rogers.platform.service.api.microservices.auth.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendPinRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendPinRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phoneNumber")

    /**
     * The capacity of 36 fits the label exactly: 21 characters of prefix, 14 of SendPinRequest and
     * one parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SendPinRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): SendPinRequest {
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is phoneNumber, the only entry in options; a JSON null value throws here
                // instead of being stored.
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throw fires only when phoneNumber was absent, since a null value would already
        // have thrown inside the loop.
        return SendPinRequest(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SendPinRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}

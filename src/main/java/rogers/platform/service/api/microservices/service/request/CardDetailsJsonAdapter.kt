/*
 * Converts CardDetails to and from a JSON object with five string fields. Reading loops over the
 * object's names and matches each one against the options table by index. It keeps the last value
 * seen for each field and skips unknown names. Only securityCode must be present and non-null.
 * Writing emits all five names in a fixed order.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CardDetails>() {
    /**
     * The positions here are the indices that selectName returns and that the when branches match,
     * so reordering these names would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of("number", "expiryMonth", "expiryYear", "type", "securityCode")
    /**
     * One nullable adapter serves all four optional fields, and the last argument only names the
     * field for Moshi's error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "number")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "securityCode")

    override fun toString() = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("CardDetails")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CardDetails {
        reader.beginObject()
        var number: String? = null
        var expiryMonth: String? = null
        var expiryYear: String? = null
        var type: String? = null
        var securityCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> number = nullableStringAdapter.fromJson(reader)
                1 -> expiryMonth = nullableStringAdapter.fromJson(reader)
                2 -> expiryYear = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for securityCode fails here, while a missing key fails
                // later, at construction.
                4 -> securityCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("securityCode", "securityCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields absent from the input stay null; for example, {"securityCode":"1"} yields a card
        // with only securityCode set.
        return CardDetails(
                number = number,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                type = type,
                securityCode = securityCode ?: throw Util.missingProperty("securityCode", "securityCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("expiryMonth")
        nullableStringAdapter.toJson(writer, value_.expiryMonth)
        writer.name("expiryYear")
        nullableStringAdapter.toJson(writer, value_.expiryYear)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("securityCode")
        stringAdapter.toJson(writer, value_.securityCode)
        writer.endObject()
    }

}

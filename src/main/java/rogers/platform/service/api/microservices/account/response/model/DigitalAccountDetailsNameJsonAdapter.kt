/*
 * Converts a DigitalAccountDetailsName to and from a JSON object with firstName, middleName and
 * lastName string members via Moshi. One string adapter serves all three members. fromJson fills
 * local variables as keys arrive in any order and builds the object once the JSON object ends.
 * toJson writes the three keys in that fixed order.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DigitalAccountDetailsNameJsonAdapter(moshi: Moshi) :
    JsonAdapter<DigitalAccountDetailsName>() {
    /**
     * Option positions 0, 1 and 2 map to the first, middle and last name branches below.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("firstName", "middleName", "lastName")
    /**
     * The firstName label is passed to Moshi even though this adapter is reused for all three
     * members.
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): DigitalAccountDetailsName? {
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                }

                1 -> {
                    middleName = stringAdapter.fromJson(reader)
                }

                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing names stay null, and a repeated key overwrites the earlier value.
        reader.endObject()
        return DigitalAccountDetailsName(
            firstName = firstName,
            middleName = middleName,
            lastName = lastName
        )
    }

    override fun toJson(writer: JsonWriter, value: DigitalAccountDetailsName?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("middleName")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DigitalAccountDetailsName)"
}

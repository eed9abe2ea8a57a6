/*
 * Converts between InternetEquipmentDetailsList and a JSON object holding one key,
 * "internetEquipmentDetails", and hands the list's elements to the Moshi adapter for
 * InternetEquipmentDetails. fromJson accepts keys in any order, skips unknown ones and keeps the
 * last value of a repeated key. The list must be present and non-null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InternetEquipmentDetailsListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternetEquipmentDetailsList>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("internetEquipmentDetails")

    private val listOfInternetEquipmentDetailsAdapter: JsonAdapter<List<InternetEquipmentDetails>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InternetEquipmentDetails::class.java
            ), emptySet(), "internetEquipmentDetails"
        )

    override fun fromJson(reader: JsonReader): InternetEquipmentDetailsList {
        var internetEquipmentDetails: List<InternetEquipmentDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, not as a missing key.
                0 -> internetEquipmentDetails = listOfInternetEquipmentDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "internetEquipmentDetails",
                        "internetEquipmentDetails",
                        reader
                    )
                -1 -> {
                    // selectName returns -1 and leaves the unmatched name unread, so both the name
                    // and its value must be consumed before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with null only when the key never appeared, which raises a missing-property
        // error.
        return InternetEquipmentDetailsList(
            internetEquipmentDetails = internetEquipmentDetails ?: throw Util.missingProperty("internetEquipmentDetails", "internetEquipmentDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InternetEquipmentDetailsList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("internetEquipmentDetails")
        listOfInternetEquipmentDetailsAdapter.toJson(writer, value_.internetEquipmentDetails)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 50 is the exact length: 21 characters of "GeneratedJsonAdapter(", 28 of the
        // class name and 1 for ")".
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("InternetEquipmentDetailsList").append(')')
        }
    }
}

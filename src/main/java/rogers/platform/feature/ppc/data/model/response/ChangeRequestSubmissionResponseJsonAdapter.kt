/*
 * Converts ChangeRequestSubmissionResponse to and from JSON with Moshi, handing each field to a
 * delegate adapter obtained once from the Moshi instance passed in. Reading walks the object's
 * keys in any order and matches them against a fixed name table. Writing emits both keys in a
 * fixed order.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChangeRequestSubmissionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeRequestSubmissionResponse>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is transactionId, 1 is
     * subscriptionNumbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("transactionId", "subscriptionNumbers")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transactionId")

    private val listOfStringsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "subscriptionNumbers"
        )

    override fun fromJson(reader: JsonReader): ChangeRequestSubmissionResponse {
        reader.beginObject()

        var transactionId: String? = null
        var subscriptionNumbers: List<String>? = null

        // selectName returns -1 for a key not in options, and that key's name and value are
        // skipped, so extra fields are ignored. A missing key leaves its field null, and a
        // repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> transactionId = stringAdapter.fromJson(reader)
                1 -> subscriptionNumbers = listOfStringsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ChangeRequestSubmissionResponse(transactionId, subscriptionNumbers)
    }

    override fun toJson(writer: JsonWriter, value: ChangeRequestSubmissionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("transactionId")
        stringAdapter.toJson(writer, value.transactionId)

        writer.name("subscriptionNumbers")
        listOfStringsAdapter.toJson(writer, value.subscriptionNumbers)

        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ChangeRequestSubmissionResponse").append(')')
    }
}

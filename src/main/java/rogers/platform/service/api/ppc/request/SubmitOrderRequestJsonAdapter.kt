/*
 * Converts SubmitOrderRequest to and from a JSON object with Moshi. fromJson walks the object's
 * names and matches each against options by index. It builds the request only after endObject.
 * toJson always writes both keys in a fixed order. deliveryOption must be present and non-null,
 * while feeDetails may be absent or null.
 */
package rogers.platform.service.api.ppc.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.ppc.response.model.FeeDetails

class SubmitOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitOrderRequest>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is deliveryOption and 1 is
     * feeDetails.
     */
    private val options = JsonReader.Options.of(
        "deliveryOption",
        "feeDetails")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deliveryOption")

    private val nullableListOfFeeDetailsAdapter: JsonAdapter<List<FeeDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeeDetails::class.java), emptySet(), "feeDetails")

    override fun toString(): String = "GeneratedJsonAdapter(SubmitOrderRequest)"

    override fun fromJson(reader: JsonReader): SubmitOrderRequest {
        reader.beginObject()
        var deliveryOption: String? = null
        var feeDetails: List<FeeDetails>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for deliveryOption fails here at once, before the rest
                    // of the object is read.
                    deliveryOption = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliveryOption", "deliveryOption", reader)
                }

                1 -> feeDetails = nullableListOfFeeDetailsAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key, such as an extra "total" field, has both its name and value
                    // consumed so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If deliveryOption never appeared, construction fails with a missing-property error; an
        // absent feeDetails simply stays null.
        return SubmitOrderRequest(
            deliveryOption = deliveryOption
                    ?: throw Util.missingProperty("deliveryOption", "deliveryOption", reader),
            feeDetails = feeDetails)
    }

    override fun toJson(writer: JsonWriter, value: SubmitOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryOption")
        stringAdapter.toJson(writer, value.deliveryOption)
        writer.name("feeDetails")
        nullableListOfFeeDetailsAdapter.toJson(writer, value.feeDetails)

        writer.endObject()
    }
}

/*
 * Converts VerifyPinRequest to and from a JSON object with the keys pin, deviceId, phoneNumber and
 * brand. fromJson collects each value into a nullable local and rejects an explicit null at once.
 * After endObject it requires all four keys to be present before it builds the object. Unknown
 * keys are skipped. toJson writes the four keys in declaration order and throws when given a null
 * value unless the adapter is wrapped in nullSafe().
 */
package rogers.platform.service.api.base.pin.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPinRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPinRequest>() {
    /**
     * Index order is pin 0, deviceId 1, phoneNumber 2 and brand 3. The when branches below depend
     * on this order.
     */
    private val options = JsonReader.Options.of("pin", "deviceId", "phoneNumber", "brand")

    /**
     * One String adapter serves all four properties.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "pin")

    override fun fromJson(reader: JsonReader): VerifyPinRequest {
        var pin: String? = null
        var deviceId: String? = null
        var phoneNumber: String? = null
        var brand: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the four keys throws a JsonDataException right away. A
                // repeated key overwrites the earlier value.
                0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                3 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the first absent key is reported, in the order pin, deviceId, phoneNumber, brand.
        // For example, input holding only brand throws missingProperty for pin.
        return VerifyPinRequest(
            pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader)
        )
    }

    /**
     * A null value_ is rejected here; callers that need to write nulls must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VerifyPinRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(VerifyPinRequest)"
}

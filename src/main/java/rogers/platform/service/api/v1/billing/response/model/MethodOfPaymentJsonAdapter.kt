/*
 * Reads and writes MethodOfPayment as a JSON object with one required "type" key. It delegates the
 * enum value to a PaymentType adapter that Moshi supplies once at construction. Any other key is
 * skipped.
 */
package rogers.platform.service.api.v1.billing.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MethodOfPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<MethodOfPayment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    /**
     * Whatever adapter Moshi returns for PaymentType decides how unlisted type strings are
     * handled.
     */
    private val paymentTypeAdapter: JsonAdapter<MethodOfPayment.PaymentType> = moshi.adapter(MethodOfPayment.PaymentType::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(MethodOfPayment)"

    override fun fromJson(reader: JsonReader): MethodOfPayment? {
        var type: MethodOfPayment.PaymentType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // "type": null throws here immediately. A missing key only fails after the
                    // loop.
                    type = paymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result_: MethodOfPayment?
        result_ = MethodOfPayment(type = type ?: throw Util.missingProperty("type", "type", reader))
        return result_
    }

    override fun toJson(writer: JsonWriter, value_: MethodOfPayment?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        paymentTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}

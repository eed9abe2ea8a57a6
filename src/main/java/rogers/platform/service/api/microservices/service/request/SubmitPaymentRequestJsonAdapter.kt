/*
 * Converts SubmitPaymentRequest to and from JSON with two optional fields, amount and cardDetails.
 * Reading records in a bit mask which fields appeared. When both appeared, it calls the
 * constructor directly. Otherwise it calls, by reflection, the constructor that takes the mask, so
 * missing fields get their default values. That constructor is looked up once and cached in a
 * volatile field.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import rogers.platform.service.api.plan.response.model.Unit

class SubmitPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitPaymentRequest>() {
    private val options = JsonReader.Options.of("amount", "cardDetails")
    private val nullableUnitAdapter = moshi.adapter<Unit?>(Unit::class.java, emptySet(), "amount")
    private val nullableCardDetailsAdapter = moshi.adapter<CardDetails?>(CardDetails::class.java, emptySet(), "cardDetails")

    /**
     * Volatile, so a constructor cached by one thread is seen by other threads; threads that race
     * on the first call may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<SubmitPaymentRequest>? = null

    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("SubmitPaymentRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SubmitPaymentRequest {
        reader.beginObject()
        var amount: Unit? = null
        var cardDetails: CardDetails? = null
        // All bits start set. Bit 0 is cleared when amount is read and bit 1 when cardDetails is
        // read, even if the value is null.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    cardDetails = nullableCardDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, which means both keys were present. If only
        // amount is present, the mask stays at -2 (0xFFFFFFFE) and the reflective path is taken.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SubmitPaymentRequest(
                amount = amount,
                cardDetails = cardDetails
            )
        }
        val constructorRef = constructorRef ?:
                SubmitPaymentRequest::class.java.getDeclaredConstructor(
                    Unit::class.java, CardDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults, and the
        // trailing null fills the marker parameter.
        return constructorRef.newInstance(amount, cardDetails, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SubmitPaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableUnitAdapter.toJson(writer, value_.amount)
        writer.name("cardDetails")
        nullableCardDetailsAdapter.toJson(writer, value_.cardDetails)
        writer.endObject()
    }

}

/*
 * Reads and writes PaymentDetails as a JSON object with two string keys. fromJson records in a bit
 * mask which keys appeared and chooses a constructor from it, while toJson always writes both
 * keys.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDetails>() {
    private val options: Options = Options.of("mopType", "billingMethod")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mopType")

    @Volatile
    private var constructorRef: Constructor<PaymentDetails>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaymentDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentDetails {
        var mopType: String? = null
        var billingMethod: String? = null
        // Starts with every bit set. Bit 0 is cleared when mopType is read and bit 1 when
        // billingMethod is, so a bit still set marks a parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mopType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    billingMethod = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys leaves 0xfffffffc (-4), so the plain constructor is used. If only
        // mopType arrived, the mask is -2 and the path below runs instead.
        if (mask0 == 0xfffffffc.toInt()) {
            return PaymentDetails(
                mopType = mopType,
                billingMethod = billingMethod
            )
        }
        // The reflective constructor takes both values, the mask and a trailing marker, and
        // applies the declared default for each parameter whose bit is still set. It is looked up
        // once and then kept in constructorRef.
        val localConstructor: Constructor<PaymentDetails> = this.constructorRef ?:
                PaymentDetails::class.java.getDeclaredConstructor( String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            mopType,
            billingMethod,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mopType")
        stringAdapter.toJson(writer, value_.mopType)
        writer.name("billingMethod")
        stringAdapter.toJson(writer, value_.billingMethod)
        writer.endObject()
    }
}

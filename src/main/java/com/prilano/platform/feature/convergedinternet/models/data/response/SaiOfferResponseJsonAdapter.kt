/*
 * Converts SaiOfferResponse to and from a JSON object keyed "saiOffer", "catalogFee" and
 * "paymentDetails". Each value goes through an adapter that Moshi resolves for its type when this
 * adapter is built. fromJson collects the three values and clears one mask bit per key read. It
 * uses the plain constructor only when all three keys were read; otherwise the reflective defaults
 * constructor, cached after its first lookup, fills the rest. toJson writes the keys back in the
 * same fixed order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaiOfferResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaiOfferResponse>() {
    /**
     * Order matters: the index that selectName returns picks the when branch and the bit that
     * branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "saiOffer",
        "catalogFee",
        "paymentDetails"
    )

    private val saiOfferAdapter: JsonAdapter<SaiOffer?> = moshi.adapter(
        SaiOffer::class.java,
        emptySet(), "saiOffer"
    )

    private val catalogFeeAdapter: JsonAdapter<com.prilano.platform.feature.convergedinternet.models.data.response.CatelogFee?> =
        moshi.adapter(
            com.prilano.platform.feature.convergedinternet.models.data.response.CatelogFee::class.java,
            emptySet(), "catalogFee"
        )

    private val paymentDetailsAdapter: JsonAdapter<com.prilano.platform.feature.convergedinternet.models.data.response.PaymentDetails?> =
        moshi.adapter(
            com.prilano.platform.feature.convergedinternet.models.data.response.PaymentDetails::class.java,
            emptySet(), "paymentDetails"
        )

    @Volatile
    private var cachedConstructor: Constructor<SaiOfferResponse>? = null

    override fun fromJson(reader: JsonReader): SaiOfferResponse? {
        var saiOffer: SaiOffer? = null
        var catalogFee: com.prilano.platform.feature.convergedinternet.models.data.response.CatelogFee? = null
        var paymentDetails: com.prilano.platform.feature.convergedinternet.models.data.response.PaymentDetails? =
            null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    saiOffer = saiOfferAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    catalogFee = catalogFeeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    paymentDetails = paymentDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // A name outside the options gives -1, and both the name and its value are
                    // skipped, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 has only the three low bits clear, so this holds just when every key was
        // read. A repeated key overwrites the earlier value and clears the same bit again.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return SaiOfferResponse(
                saiOffer,
                catalogFee,
                paymentDetails
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SaiOfferResponse>? = this.cachedConstructor
            val constructor: Constructor<SaiOfferResponse>
            if (localConstructor == null) {
                // The defaults constructor takes the three values, then the int mask, then a
                // DefaultConstructorMarker slot, so the parameter list must end with Integer.TYPE
                // and the marker class.
                constructor = SaiOfferResponse::class.java.getDeclaredConstructor(
                    SaiOffer::class.java,
                    com.prilano.platform.feature.convergedinternet.models.data.response.CatelogFee::class.java,
                    com.prilano.platform.feature.convergedinternet.models.data.response.PaymentDetails::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.cachedConstructor = constructor
            } else {
                constructor = localConstructor
            }

            // Example: JSON with only "saiOffer" leaves the mask at 0xFFFFFFFE, so bits 1 and 2
            // make catalogFee and paymentDetails take their null defaults.
            return constructor.newInstance(saiOffer, catalogFee, paymentDetails, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SaiOfferResponse?
    ) {
        // A null value is rejected here; callers that write nullable values need the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("saiOffer")

        saiOfferAdapter.toJson(writer, value_.saiOffer)
        writer.name("catalogFee")

        catalogFeeAdapter.toJson(writer, value_.catalogFee)
        writer.name("paymentDetails")

        paymentDetailsAdapter.toJson(writer, value_.paymentDetails)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length of "GeneratedJsonAdapter(SaiOfferResponse)": 20 + 1 + 16 + 1.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter")
        sb.append('(').append("SaiOfferResponse").append(')')


        return sb.toString()
    }


}

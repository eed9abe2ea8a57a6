/*
 * Reads and writes SaiOffer as a JSON object with the keys "en" and "fr", and one SaiOfferValue
 * adapter from Moshi handles both. fromJson clears one mask bit for each key it reads. When both
 * keys were read it calls the plain constructor. Otherwise it passes the mask to Kotlin's defaults
 * constructor, which is looked up once and cached. toJson always names both keys, in that order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaiOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaiOffer>() {
    /**
     * selectName returns 0 for "en", 1 for "fr" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    /**
     * Both properties have type SaiOfferValue, so this one adapter also reads and writes "fr".
     */
    private val enAdapter: JsonAdapter<SaiOfferValue?> = moshi.adapter(
        SaiOfferValue::class.java,
        emptySet(), "en"
    )

    @Volatile
    private var cachedConstructor: Constructor<SaiOffer>? = null

    override fun fromJson(reader: JsonReader): SaiOffer? {
        var en: SaiOfferValue? = null
        var fr: SaiOfferValue? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    en = enAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    fr = enAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when bits 0 and 1 were both cleared. A key whose value decodes to null still
        // counts as read.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return SaiOffer(en, fr)
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SaiOffer>? = this.cachedConstructor
            val constructor: Constructor<SaiOffer>
            if (localConstructor == null) {
                constructor = SaiOffer::class.java.getDeclaredConstructor(
                    SaiOfferValue::class.java, SaiOfferValue::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.cachedConstructor = constructor
            } else {
                constructor = localConstructor
            }

            // With only "en" present the mask is 0xFFFFFFFE, and the still-set bit 1 makes fr take
            // SaiOffer's declared default.
            return constructor.newInstance(en, fr, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SaiOffer?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")

        enAdapter.toJson(writer, value_.en)
        writer.name("fr")

        enAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }

    override fun toString(): String {
        // 30 is the exact length of "GeneratedJsonAdapter(SaiOffer)": 20 + 1 + 8 + 1.
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter")
        sb.append('(').append("SaiOffer").append(')')


        return sb.toString()
    }


}

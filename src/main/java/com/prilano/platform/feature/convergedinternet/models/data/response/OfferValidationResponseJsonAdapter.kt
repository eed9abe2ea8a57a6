/*
 * Converts OfferValidationResponse to and from JSON using a two-entry name table, one shared
 * nullable Boolean adapter and a two-bit mask of the keys seen. When both keys appear, fromJson
 * calls the normal constructor. Otherwise it calls a cached reflective defaults constructor so the
 * missing property takes its declared default. toJson writes both properties, validation first.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferValidationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferValidationResponse>() {
    /**
     * Index 0 is validation and index 1 is eligibility. These indices choose the when branch and
     * the mask bit, 1 or 2 respectively.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validation", "eligibility")

    /**
     * Boolean::class.javaObjectType resolves java.lang.Boolean, so both nullable properties share
     * this single adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "validation",
    )

    @Volatile
    private var constructorRef: Constructor<OfferValidationResponse>? = null

    override fun fromJson(reader: JsonReader): OfferValidationResponse {
        reader.beginObject()
        var validation: Boolean? = null
        var eligibility: Boolean? = null
        // Each property read clears its bit; the default constructor fills in the ones still set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra keys never
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    validation = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    eligibility = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read. For example, a body
        // with only validation gives -1 and 1.inv(), which is -2, so eligibility comes from its
        // default through the reflective constructor.
        if (mask0 == -4) {
            return OfferValidationResponse(
                validation = validation,
                eligibility = eligibility,
            )
        }
        val localConstructor: Constructor<OfferValidationResponse> = this.constructorRef
            ?: OfferValidationResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // mask0 tells the synthetic constructor which arguments to replace with defaults, and the
        // final null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(validation, eligibility, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: OfferValidationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validation")
        booleanAdapter.toJson(writer, value_.validation)
        writer.name("eligibility")
        booleanAdapter.toJson(writer, value_.eligibility)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length of the result: 21 for the prefix, 23 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(45).append("GeneratedJsonAdapter(").append("OfferValidationResponse").append(')').toString()
}

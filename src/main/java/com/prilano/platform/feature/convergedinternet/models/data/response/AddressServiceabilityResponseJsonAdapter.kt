/*
 * Converts AddressServiceabilityResponse to and from JSON with Moshi, and all three properties are
 * optional. fromJson loops over the names and sends each matched one, by option index, to a shared
 * Boolean or String adapter. It skips unknown names. Nothing here rejects a missing or null value,
 * so such a property stays null. toJson writes the three names in a fixed order and passes null
 * values to the adapters as they are.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressServiceabilityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressServiceabilityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gponHSI", "reasonCode", "mgig")

    /**
     * One Boolean adapter serves both gponHSI and mgig. The boxed type makes Moshi's adapter
     * null-safe, so a JSON null comes back as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "gponHSI")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "reasonCode")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AddressServiceabilityResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressServiceabilityResponse {
        var gponHSI: Boolean? = null
        var reasonCode: String? = null
        var mgig: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indexes follow the option table: 0 is gponHSI, 1 is reasonCode and 2 is mgig. A
                // repeated key keeps the last value read.
                0 -> gponHSI = booleanAdapter.fromJson(reader)
                1 -> reasonCode = stringAdapter.fromJson(reader)
                2 -> mgig = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra server fields are dropped, name first and then value, so new fields in
                    // the reply do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys reach the constructor as null; for example, {"mgig":true} gives
        // gponHSI=null, reasonCode=null and mgig=true.
        return AddressServiceabilityResponse(
            gponHSI = gponHSI,
            reasonCode = reasonCode,
            mgig = mgig
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressServiceabilityResponse?) {
        // Only the top-level object must be non-null; its null fields are still passed on for
        // writing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gponHSI")
        booleanAdapter.toJson(writer, value_.gponHSI)
        writer.name("reasonCode")
        stringAdapter.toJson(writer, value_.reasonCode)
        writer.name("mgig")
        booleanAdapter.toJson(writer, value_.mgig)
        writer.endObject()
    }
}

/*
 * Converts OfferValidationRequestBody to and from JSON using one shared String adapter. Reading
 * matches each name by its index in a fixed option list and builds the body only after the object
 * closes. All six fields must have appeared by then; if a name repeats, its last value wins.
 * Writing emits the six fields in declaration order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferValidationRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OfferValidationRequestBody>() {

    /**
     * The order of these names matters: selectName returns an index into this list, and the when
     * branches in fromJson expect 0 for bundleMaestroId through 5 for samKey.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bundleMaestroId", "bundleMaestroOfferId", "bundleOfferId", "language", "province", "samKey"
    )

    /**
     * One adapter serves all six fields because they are all String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),"bundleMaestroId"
    )

    override fun fromJson(reader: JsonReader): OfferValidationRequestBody {
        // These start as null so that a field never seen shows up as missing at the end, while an
        // explicit JSON null throws as soon as it is read.
        var bundleMaestroId: String? = null
        var bundleMaestroOfferId: String? = null
        var bundleOfferId: String? = null
        var language: String? = null
        var province: String? = null
        var samKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull right away, naming the field and the reader's
                // path.
                0 -> bundleMaestroId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bundleMaestroId", "bundleMaestroId", reader)
                1 -> bundleMaestroOfferId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bundleMaestroOfferId",
                        "bundleMaestroOfferId",
                        reader
                    )
                2 -> bundleOfferId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bundleOfferId", "bundleOfferId", reader)
                3 -> language = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("language", "language", reader)
                4 -> province = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("province", "province", reader)
                5 -> samKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("samKey", "samKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, which keeps the reader on the next
                    // key, so unknown keys are passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent field throws missingProperty here; if several are missing, the first in this
        // order is the one reported.
        return OfferValidationRequestBody(
            bundleMaestroId = bundleMaestroId
                ?: throw Util.missingProperty("bundleMaestroId", "bundleMaestroId", reader),
            bundleMaestroOfferId = bundleMaestroOfferId
                ?: throw Util.missingProperty(
                    "bundleMaestroOfferId",
                    "bundleMaestroOfferId",
                    reader
                ),
            bundleOfferId = bundleOfferId
                ?: throw Util.missingProperty("bundleOfferId", "bundleOfferId", reader),
            language = language
                ?: throw Util.missingProperty("language", "language", reader),
            province = province
                ?: throw Util.missingProperty("province", "province", reader),
            samKey = samKey
                ?: throw Util.missingProperty("samKey", "samKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OfferValidationRequestBody?) {
        // Null input is refused here; nullable values have to go through nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("bundleMaestroId")
        stringAdapter.toJson(writer, value.bundleMaestroId)
        writer.name("bundleMaestroOfferId")
        stringAdapter.toJson(writer, value.bundleMaestroOfferId)
        writer.name("bundleOfferId")
        stringAdapter.toJson(writer, value.bundleOfferId)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.name("samKey")
        stringAdapter.toJson(writer, value.samKey)
        writer.endObject()
    }

    /**
     * The result reads GeneratedJsonAdapter(OfferValidationRequestBody).
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append("(").append("OfferValidationRequestBody").append(")")
    }
}
